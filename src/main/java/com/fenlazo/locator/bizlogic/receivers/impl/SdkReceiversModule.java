package com.fenlazo.locator.bizlogic.receivers.impl;

import android.content.Intent;
import android.content.IntentFilter;

import com.fenlazo.android_location.LocationNotification;
import com.fenlazo.locator.android.receivers.BatteryLevelReceiver;
import com.fenlazo.locator.android.services.LocationEventService;
import com.fenlazo.locator.bizlogic.receivers.BroadcastReceiverInfo;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Dagger module of the receivers that the app registers at run time: the battery level receiver
 * (battery low and okay, and the app's own battery check), and the location event receiver, which
 * hands each location the location service found to the app's LocationEventService.
 */
@Module
public class SdkReceiversModule {

    @Provides
    @IntoSet
    public BroadcastReceiverInfo generateBatteryLevelReceiverData() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction("com.fenlazo.action.ACTION_CHECK_BATTERY");
        return new BroadcastReceiverInfo(new BatteryLevelReceiver(), filter);
    }

    @Provides
    @IntoSet
    public BroadcastReceiverInfo generateLocationEventReceiverData() {
        LocationNotification.LocationEventReceiver receiver = new LocationNotification.LocationEventReceiver() {
            @Override
            public Class<? extends LocationNotification.LocationEventService> getServiceClass() {
                return LocationEventService.class;
            }
        };
        return new BroadcastReceiverInfo(receiver, receiver.getIntentFilter());
    }
}
