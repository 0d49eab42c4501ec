package com.fenlazo.android_location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The PendingIntents through which Play services hands location results and geofence events back
 * to the service that asked for them. They are mutable: Play services adds its result to the intent.
 */
public final class PendingIntentUtil {

    private PendingIntentUtil() {}

    /** A PendingIntent that starts the intent's service, replacing the extras of an earlier one. */
    public static PendingIntent create(Context context, Intent intent) {
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /** The geofence events' PendingIntent, made like {@link #create}. */
    public static PendingIntent createPendingIntent(Context context, Intent intent) {
        return create(context, intent);
    }
}
