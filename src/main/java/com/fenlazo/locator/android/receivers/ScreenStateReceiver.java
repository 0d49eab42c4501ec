/*
 * Logs the action of each broadcast it receives, such as the screen turning on or off. On first
 * use it injects its analytics field from the shared SDK provisions.
 */
package com.fenlazo.locator.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlazo.locator.analytics.PowerSaverEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.AppScope;
import com.fenlazo.ring.common.logging.Log;

/**
 * Hears the screen turn on and off.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * Component interface. DaggerScreenStateReceiver_Injector implements it to fill the fields.
     */
    @AppScope
    public interface Injector {
        void inject(ScreenStateReceiver screenStateReceiver);
    }

    public PowerSaverEvents powerSaverEvents;

    @Override
    public void onReceive(Context context, Intent intent) {
        // No action check comes first, so every broadcast that reaches this receiver can trigger
        // injection and always gets a log line.
        if (powerSaverEvents == null) {
            new DaggerScreenStateReceiver_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).build().inject(this);
        }
        Log.d("screen state: %s", intent.getAction());
    }
}
