package e.p.a.e.y;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import java.util.Collection;

/**
 * The app's helpers that the shrinker moved into this class. Here: the start of the location and
 * geofence services, which run in the foreground while they work, and the reading of a server
 * error's body.
 */
public final class x {

    private x() {}

    /** Starts the service that the intent names, as a foreground service where the platform asks for one. */
    public static void a(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** The JSON body of the server's error response as the class, or null when it has none or it does not parse. */
    public static <T> T a(HttpException exception, Class<T> clazz) {
        try {
            Response<?> response = exception.response();
            ResponseBody body = response != null ? response.errorBody() : null;
            return body != null ? new Gson().fromJson(body.string(), clazz) : null;
        } catch (Exception e) {
            return null;
        }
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
