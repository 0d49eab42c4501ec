/*
 * Injects a device service and an EventBus into the ClearSosReceiver subclass on the first
 * broadcast only, under a double-checked lock, and does not call the base receiver's onReceive.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ClearSosReceiver extends BaseBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          ClearSosReceiverEntryPoint entryPoint = (ClearSosReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ApplicationComponent component = (ApplicationComponent) entryPoint;
          ((ClearSosReceiver) this).deviceService = (com.dallenia.safepath.family.core.data.service.DeviceService) component.deviceServiceProvider.get();
          ((ClearSosReceiver) this).eventBus = (EventBus) component.eventBusProvider.get();
          // Set last, after both fields are written, so a thread that sees true through the
          // volatile read also sees the injected values.
          initialized = true;
        }
      }
    }
  }
}
