/*
 * Pauses the location stream when the device enters idle (doze) mode and resumes it when the
 * device leaves. On its first idle-mode broadcast the receiver fills its own fields from the
 * shared SDK provisions. It reads the idle state from the power manager rather than from the
 * intent, so every broadcast acts on the state at the moment it is handled.
 */
package com.fenlazo.locator.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.fenlazo.locator.analytics.PowerSaverEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.ring.common.dagger.AppScope;
import com.fenlazo.ring.common.logging.Log;

import dagger.Lazy;

/**
 * Hears the device enter and leave its idle (doze) mode: the location stream pauses while the
 * device dozes and resumes when it wakes.
 */
public class DozeReceiver extends BroadcastReceiver {

    /**
     * Component interface. DaggerDozeReceiver_Injector implements it to fill the fields.
     */
    @AppScope
    public interface Injector {
        void inject(DozeReceiver dozeReceiver);
    }

    public Lazy<LocationStreamController> locationStreamController;
    public Lazy<LocationStore> locationStore;
    public Lazy<PowerSaverEvents> powerSaverEvents;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns before injection, so the fields stay empty until an idle-mode
        // broadcast arrives.
        if (!PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // The controller's null check decides whether to inject, and later broadcasts reuse the
        // fields already set.
        if (locationStreamController == null) {
            new DaggerDozeReceiver_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).build().inject(this);
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // When there is no power manager, the device counts as not idle, so the stream resumes.
        boolean idle = powerManager != null && powerManager.isDeviceIdleMode();
        Log.d("device idle mode: %s", idle);
        if (idle) {
            locationStreamController.get().pause();
        } else {
            locationStreamController.get().resume();
        }
    }
}
