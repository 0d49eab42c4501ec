package com.fenlazo.locator.events;

/** Asks the map screen to show or hide its floating action button. */
public class RequestFabVisibilityEvent {
    public static final RequestFabVisibilityEvent VISIBLE = new RequestFabVisibilityEvent(true);
    public static final RequestFabVisibilityEvent INVISIBLE = new RequestFabVisibilityEvent(false);

    public final boolean fabVisible;

    public RequestFabVisibilityEvent(boolean fabVisible) {
        this.fabVisible = fabVisible;
    }
}
