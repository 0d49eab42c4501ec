package com.fenlazo.locator.app.listeners;

/**
 * Tells whether the app is in the background (none of its activities started).
 */
public interface IAppBackgroundDetector {
    boolean isInBackground();
}
