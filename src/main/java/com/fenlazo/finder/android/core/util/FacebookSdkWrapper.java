/*
 * Routes SDK setup, event logging and app activation through one object, so each call is skipped
 * when useFacebookSdk is false. The constructor sets it to true, so every call here reaches the
 * SDK.
 */
package com.fenlazo.finder.android.core.util;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class FacebookSdkWrapper {
    public final boolean useFacebookSdk;

    public FacebookSdkWrapper() {
        this.useFacebookSdk = true;
    }

    public void initialize(Application application) {
        if (useFacebookSdk) {
            FacebookSdk.sdkInitialize(application);
        }
    }

    public void logFacebookAppEvent(Context context, String event) {
        if (useFacebookSdk) {
            // A new logger is created for each event rather than kept.
            AppEventsLogger.newLogger(context).logEvent(event);
        }
    }

    public void onResume(Context context) {
        if (useFacebookSdk) {
            AppEventsLogger.activateApp(context);
        }
    }

    public void onPause(Context context) {
        if (useFacebookSdk) {
            AppEventsLogger.deactivateApp(context);
        }
    }
}
