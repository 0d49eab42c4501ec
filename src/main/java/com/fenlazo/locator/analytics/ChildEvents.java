package com.fenlazo.locator.analytics;

import javax.inject.Inject;

/**
 * The analytics events of a child's card on the map. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class ChildEvents {
    @Inject
    public ChildEvents() {
    }

    public void trackCall() {
    }

    public void trackNavigate() {
    }

    public void trackShowUser() {
    }

    public void trackText() {
    }
}
