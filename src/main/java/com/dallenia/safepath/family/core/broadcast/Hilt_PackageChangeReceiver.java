/*
 * On the first broadcast, sets the PackageChangeReceiver subclass's sessionManager from the
 * application component and marks itself initialized; the base receiver's onReceive is not invoked
 * here.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.managers.session.SessionManager;

public abstract class Hilt_PackageChangeReceiver extends BaseBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Unlocked fast path; the check is repeated inside the lock so that only one thread performs
    // the lookup.
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          PackageChangeReceiverEntryPoint entryPoint = (PackageChangeReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ((PackageChangeReceiver) this).sessionManager = (SessionManager) ((ApplicationComponent) entryPoint).sessionManagerProvider
                  .get();
          initialized = true;
        }
      }
    }
  }
}
