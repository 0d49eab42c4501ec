/*
 * Injects the receivers manager and the permission manager into the NetworkStateReceiver subclass
 * once, then always passes the broadcast on to the session-aware base receiver. onReceive is
 * final, so subclasses cannot change this order.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseSessionBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.managers.ReceiversManager;

public abstract class Hilt_NetworkStateReceiver extends BaseSessionBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          NetworkStateReceiverEntryPoint entryPoint = (NetworkStateReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ApplicationComponent component = (ApplicationComponent) entryPoint;
          ((NetworkStateReceiver) this).receiversManager = (ReceiversManager) component.receiversManagerProvider.get();
          ((NetworkStateReceiver) this).runtimePermissionsManager = component.getPermissionManager();
          initialized = true;
        }
      }
    }
    // Runs on every broadcast and always after injection, so any subclass code reached from the
    // base finds its fields already set.
    super.onReceive(context, intent);
  }
}
