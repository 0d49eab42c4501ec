package androidx.compose.foundation;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import com.dallenia.safepath.family.core.services.foreground.LocateForegroundService;
import com.dallenia.safepath.family.core.workers.RegisterWorker;
import com.dallenia.safepath.family.core.workers.WorkerScheduler;
import com.dallenia.safepath.family.core.workers.location.LocateWorker;

/**
 * One of the app's Dagger modules that the application's component is built with (the shrinker
 * moved it under this name). Its bindings are made by the component itself, so the module keeps no
 * state. Under the same name stand the locate service's timeout helpers: u schedules the timeout
 * check, G cancels it, and an instance made with (5, 0) stops the locate service. A starts this
 * phone's registration (RegisterWorker).
 */
public final class q0 {
    public final int kind;
    public final int flags;

    public q0() {
        this(0, 0);
    }

    public q0(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * Starts this phone's registration with the account once a network is up (RegisterWorker): the
     * device is confirmed under the given name, and the result comes as a sticky
     * DeviceRegisteredEvent or ErrorEvent tagged DEVICE_REGISTERED.
     */
    public static void A(Context context, String deviceName) {
        WorkerScheduler.enqueue(context, RegisterWorker.class, RegisterWorker.TAG,
                java.util.Collections.singletonMap(RegisterWorker.EXTRA_NAME, deviceName == null ? "" : deviceName));
    }

    /** Schedules the locate timeout check (LocateWorker) to run once the timeout has passed. */
    public static void u(Context context, int timeoutSeconds) {
        LocateWorker.Companion.schedule(context, timeoutSeconds);
    }

    /** Cancels the pending locate timeout checks and forgets the first failed patch. */
    public static void G(Context context) {
        com.android.billingclient.api.x.h0(0L);
        WorkManager.getInstance(context).cancelAllWorkByTag(LocateWorker.class.getName());
    }

    /** Stops the locate service (its timeout has been reached); its timeout ends with it. */
    public final void stop(Context context) {
        G(context);
        context.stopService(new Intent(context, LocateForegroundService.class));
    }

    /**
     * The sign-in method that the stored third-party tokens tell, as (method, provider): the
     * carrier's EAP token (HaloC) first, else the Snap token; null while neither is stored (the
     * token request clears both before it runs).
     */
    public static kotlin.Pair<String, String> x(android.content.SharedPreferences preferences) {
        if (preferences.getString("PREFS_CARRIER_AUTH_TOKEN_VALUE", null) != null) {
            return new kotlin.Pair<>("HaloC", "EAP");
        }
        if (preferences.getString("PREFS_THIRD_PARTY_AUTH_TOKEN_VALUE", null) != null) {
            return new kotlin.Pair<>("Snap", "Snap");
        }
        return null;
    }
}
