package com.att.securefamilyplus.jobs;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for Play services' location on the phone, which the host has not: the settings client
 * answers that the location is on, and the fused location client answers with where the test put
 * the phone (its last fix, its current fix, and a fix to each callback that asks for updates, on
 * the callback's looper, while it is registered), as the phone's fused provider does.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    /** Where the phone is (null: it has no fix). */
    private static Location location;
    /** The callbacks that asked for updates and were not removed since. */
    private static final Set<LocationCallback> registered = Collections.synchronizedSet(new HashSet<>());

    /** The phone is here now: a fresh fix, 10 metres accurate. */
    static void phoneAt(double latitude, double longitude) {
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        location = fix;
    }

    @Resetter
    public static void reset() {
        location = null;
        registered.clear();
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return client(SettingsClient.class, (method, args) -> {
            if (method.equals("checkLocationSettings")) {
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS,
                        new LocationSettingsStates(true, true, true, true, false, false))));
            }
            throw new UnsupportedOperationException(method);
        });
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(FusedLocationProviderClient.class, (method, args) -> {
            if (method.equals("getLastLocation") && args == null || method.equals("getCurrentLocation") && args[0] instanceof Integer) {
                return Tasks.forResult(location);
            }
            if (method.equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
                LocationCallback callback = (LocationCallback) args[1];
                Location fix = location;
                registered.add(callback);
                if (fix != null) {
                    new Handler(args[2] != null ? (Looper) args[2] : Looper.getMainLooper()).post(() -> {
                        if (registered.contains(callback)) {
                            callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                        }
                    });
                }
                return Tasks.forResult(null);
            }
            if (method.equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                registered.remove(args[0]);
                return Tasks.forResult(null);
            }
            throw new UnsupportedOperationException(method);
        });
    }

    /** A client of the interface whose calls the answers take (by the method's name and its arguments). */
    private static <T> T client(Class<T> type, Answers answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(answers, args) : answers.answer(method.getName(), args)));
    }

    private interface Answers {
        Object answer(String method, Object[] args);
    }
}
