package e.p.a.e.y;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.Collection;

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

    /** Whether the collection holds an element of one of the given classes (a null collection holds none). */
    public static boolean b(Collection<?> items, Class<?>... classes) {
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            for (Class<?> type : classes) {
                if (type.isInstance(item)) {
                    return true;
                }
            }
        }
        return false;
    }
}
