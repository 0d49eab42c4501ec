/*
 * The first time a broadcast arrives, sets runtimePermissionsManager on the
 * PowerSaveModeChangedReceiver subclass from the application component's permission manager; later
 * calls do nothing.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public abstract class Hilt_PowerSaveModeChangedReceiver extends BaseBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // The volatile read lets an initialized receiver skip the lock; the inner recheck stops a
    // second thread from repeating the lookup.
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          PowerSaveModeChangedReceiverEntryPoint entryPoint = (PowerSaveModeChangedReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ((PowerSaveModeChangedReceiver) this).runtimePermissionsManager = ((ApplicationComponent) entryPoint).getPermissionManager();
          initialized = true;
        }
      }
    }
  }
}
