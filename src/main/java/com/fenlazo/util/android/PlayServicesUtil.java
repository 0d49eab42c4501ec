/*
 * Checks whether Google Play services is usable and, when the problem is one the user can fix,
 * prompts them to fix it. It returns true only for ConnectionResult.SUCCESS.
 */
package com.fenlazo.util.android;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesUtil {

    public static boolean checkPlayServices(Context context, boolean dialog, int requestCode) {
        boolean available = true;
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            if (api.isUserResolvableError(status)) {
                // A dialog needs an Activity, and its result comes back to that Activity's
                // onActivityResult with requestCode. Any other context gets a system notification
                // instead.
                if (dialog && context instanceof Activity) {
                    Activity activity = (Activity)context;
                    android.app.Dialog d = api.getErrorDialog(activity, status, requestCode);
                    d.show();
                } else {
                    api.showErrorNotification(context, status);
                }
                available = false;
            } else {
                available = false;
            }
        }
        return available;
    }

}
