/*
 * Turns Android permission outcomes into analytics events. trackPermissionsResults walks the
 * parallel permission and grant-result arrays from a runtime request. For each recognised
 * permission it sends one Google Analytics event through the shared private helper and one
 * Amplitude permission-prompt event. trackModifySystemPermissionResult reads the system-settings
 * write ability instead of a request result and sends only the Google Analytics event. The helper
 * reads the category and action from Conf, so both paths share the same Google Analytics event
 * shape.
 */
package com.fenlazo.finder.android.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.analytics.HitBuilders;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.gavfour.android.FenlaZoGAApplication;
import com.fenlazo.util.java.Conf;

/**
 *  This class holds utility methods for tracking permissions with GA and Amplitude.
 */
public class PermissionsAnalytics {

    /**
     * Reduces any grant result to a 0/1 event value: PERMISSION_GRANTED gives 1, and every other
     * value, such as PERMISSION_DENIED, gives 0.
     */
    private static void trackPermissionEvent(String eventLabel, int grantResult) {
        boolean isAllow = (grantResult == PackageManager.PERMISSION_GRANTED);

        // Each needStr lookup runs on every event, so a missing configuration key fails at send
        // time, not at class load.
        FenlaZoGAApplication.getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(Conf.needStr("GA_CATEGORY_M_PERMISSIONS"))
                .setAction(Conf.needStr("GA_ACTION_TAP"))
                .setLabel(eventLabel)
                .setValue(isAllow ? 1 : 0)
                .build()
        );
    }

    public static void trackPermissionsResults(String[] permissions, int[] grantResults) {

        // Index i in one array must describe index i in the other; on a length mismatch nothing is
        // tracked at all. Empty arrays, which Android delivers when a request is interrupted, pass
        // the check and send nothing.
        if(permissions.length == grantResults.length) {

            for (int i = 0; i < permissions.length; i++) {
                // A String switch compares with equals; any permission not listed reaches default
                // and produces no events.
                switch(permissions[i]) {

                    case Manifest.permission.READ_CONTACTS: {

                        trackPermissionEvent(Conf.needStr("GA_LABEL_PERMISSION_CONTACTS"), grantResults[i]);

                        // The Amplitude event carries the raw grant result, not the 0/1 value sent
                        // to Google Analytics.
                        AmplitudeTrackerFactory.getInstance()
                                .getOSPermissionPromptTrackerBuilder()
                                .permission("readContacts")
                                .grantValue(grantResults[i])
                                .send();
                        break;
                    }

                    // Coarse and fine location share one Google Analytics label and differ only in
                    // the Amplitude name. A request for both therefore sends two Google Analytics
                    // events with the same label, for example values 1 and 0 if only coarse was
                    // granted.
                    case Manifest.permission.ACCESS_COARSE_LOCATION: {

                        trackPermissionEvent(Conf.needStr("GA_LABEL_PERMISSION_LOCATION"), grantResults[i]);

                        AmplitudeTrackerFactory.getInstance()
                                .getOSPermissionPromptTrackerBuilder()
                                .permission("accessCoarseLocation")
                                .grantValue(grantResults[i])
                                .send();
                        break;
                    }

                    case Manifest.permission.ACCESS_FINE_LOCATION: {

                        trackPermissionEvent(Conf.needStr("GA_LABEL_PERMISSION_LOCATION"), grantResults[i]);

                        AmplitudeTrackerFactory.getInstance()
                                .getOSPermissionPromptTrackerBuilder()
                                .permission("accessFineLocation")
                                .grantValue(grantResults[i])
                                .send();
                        break;
                    }

                    case Manifest.permission.READ_PHONE_STATE: {

                        trackPermissionEvent(Conf.needStr("GA_LABEL_PERMISSION_PHONE"), grantResults[i]);

                        AmplitudeTrackerFactory.getInstance()
                                .getOSPermissionPromptTrackerBuilder()
                                .permission("readPhoneState")
                                .grantValue(grantResults[i])
                                .send();
                        break;
                    }

                    case Manifest.permission.RECEIVE_SMS: {

                        trackPermissionEvent(Conf.needStr("GA_LABEL_PERMISSION_SMS"), grantResults[i]);

                        AmplitudeTrackerFactory.getInstance()
                                .getOSPermissionPromptTrackerBuilder()
                                .permission("receiveSMS")
                                .grantValue(grantResults[i])
                                .send();
                        break;
                    }

                    case Manifest.permission.WRITE_EXTERNAL_STORAGE: {

                        trackPermissionEvent(Conf.needStr("GA_LABEL_PERMISSION_STORAGE"), grantResults[i]);

                        AmplitudeTrackerFactory.getInstance()
                                .getOSPermissionPromptTrackerBuilder()
                                .permission("writeExternalStorage")
                                .grantValue(grantResults[i])
                                .send();
                        break;
                    }

                    // Unlisted permissions are ignored, so a newly requested permission needs its
                    // own case here to be tracked.
                    default:
                        break;
                }
            }
        }
    }

    public static void trackModifySystemPermissionResult(Activity activity) {
        // Settings.System.canWrite exists only from API 23; on older devices the method sends
        // nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Converts the boolean into a grant constant so the shared helper and its 0/1 mapping
            // can be reused unchanged.
            int grantResult = Settings.System.canWrite(activity)
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;

            // Only Google Analytics is told here; no Amplitude event is built for this permission.
            trackPermissionEvent(Conf.needStr("GA_LABEL_PERMISSION_MODIFY_SYSTEM"), grantResult);
        }
    }
}
