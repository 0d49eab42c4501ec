package e.p.a.e.y;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * The app's helpers that the shrinker moved into this class. Here: the start of the location and
 * geofence services, which run in the foreground while they work.
 */
public final class x {

    private x() {}

    /** Starts the service that the intent names, as a foreground service where the platform asks for one. */
    public static void a(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
