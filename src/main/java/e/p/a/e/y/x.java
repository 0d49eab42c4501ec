package e.p.a.e.y;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.fenlazo.ring.commons.entities.EnrollmentState;

import java.util.List;

/**
 * The app's helpers that the shrinker moved into this class. Here: the start of the location and
 * geofence services, which run in the foreground while they work, and the look-ups in a member's
 * enrollment states.
 */
public final class x {

    private x() {}

    /** Starts the service that the intent names, as a foreground service where the platform asks for one. */
    public static void a(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** Whether any of the states is of one of the classes. */
    @SafeVarargs
    public static boolean b(List<EnrollmentState> states, Class<? extends EnrollmentState>... classes) {
        for (EnrollmentState state : states) {
            for (Class<? extends EnrollmentState> type : classes) {
                if (type.isInstance(state)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether any of the states is of one of the classes (the classes given as an array). */
    public static boolean a(List<EnrollmentState> states, Class<? extends EnrollmentState>[] classes) {
        return b(states, classes);
    }
}
