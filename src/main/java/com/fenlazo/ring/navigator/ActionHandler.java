package com.fenlazo.ring.navigator;

import android.app.Activity;

/**
 * Opens the screens of one part of the app: handle returns true when it took the action.
 * clearUntil, when not null, names the action whose screen stays on the back stack while those
 * above it are dropped.
 */
public interface ActionHandler {
    boolean handle(Activity activity, Action<?> action, Class<? extends Action<?>> clearUntil);
}
