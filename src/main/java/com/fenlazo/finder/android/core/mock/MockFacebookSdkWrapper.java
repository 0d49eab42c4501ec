package com.fenlazo.finder.android.core.mock;

import android.app.Application;
import android.content.Context;

import com.fenlazo.finder.android.core.util.FacebookSdkWrapper;

/**
 * Facebook SDK wrapper for mock builds; every call does nothing.
 */
public class MockFacebookSdkWrapper extends FacebookSdkWrapper {
    /**
     * Does nothing in the mock.
     */
    @Override
    public void initialize(Application application) {
        if (useFacebookSdk) {
            // do nothing for mock app against facebook
        }
    }

    /**
     * Does nothing whether or not useFacebookSdk is set, so no app event is ever logged.
     */
    @Override
    public void logFacebookAppEvent(Context context, String appEventId) {
        if (useFacebookSdk) {
            // do nothing for mock app against facebook
        }
    }

    /**
     * Does nothing in the mock, whatever the flag.
     */
    @Override
    public void onResume(Context context) {
        if (useFacebookSdk) {
            // do nothing for mock app against facebook
        }
    }

    @Override
    public void onPause(Context context) {
        if (useFacebookSdk) {
            // do nothing for mock app against facebook
        }
    }
}
