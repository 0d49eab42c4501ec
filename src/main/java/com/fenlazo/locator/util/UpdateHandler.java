package com.fenlazo.locator.util;


/**
 * Handles the result of the check for an app update.
 */
public interface UpdateHandler {
    boolean onUpdateResult(int forced, int updateNotification);
}
