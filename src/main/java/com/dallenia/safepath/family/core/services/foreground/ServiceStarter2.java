/*
 * Starts a service as a foreground service, absorbing the refusal that API level S and later can
 * raise.
 */
package com.dallenia.safepath.family.core.services.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class ServiceStarter2 {
    public static void start(Context context, Intent intent) {
        // ForegroundServiceStartNotAllowedException exists only from API level S, hence the
        // version check. When it is caught, the service is not started and callers are not told.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                androidx.core.content.ContextCompat.startForegroundService(context, intent);
            } catch (ForegroundServiceStartNotAllowedException e) {
                timber.log.Timber.e(e);
            }
        } else {
            androidx.core.content.ContextCompat.startForegroundService(context, intent);
        }
    }
}
