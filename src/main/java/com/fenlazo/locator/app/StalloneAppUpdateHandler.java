package com.fenlazo.locator.app;

import com.fenlazo.locator.util.UpdateHandler;

/**
 * Update callback that always lets the app continue.
 */
public class StalloneAppUpdateHandler implements UpdateHandler.Callback {
    @Override
    public boolean onUpdateResult(int forced, int updateNotification) {
        // Both arguments are ignored, so every update result, forced or not, returns true.
        return true;
    }
}
