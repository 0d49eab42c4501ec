/*
 * The first time a broadcast arrives, gives the MultiUserReceiver subclass its multiUserManager
 * and sessionManager from the application component, using a volatile flag checked both before and
 * inside a lock. The base receiver's onReceive is not called.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.managers.PreferencesHolder;
import com.dallenia.safepath.family.core.managers.session.SessionManager;

public abstract class Hilt_MultiUserReceiver extends BaseBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          MultiUserReceiverEntryPoint entryPoint = (MultiUserReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ApplicationComponent component = (ApplicationComponent) entryPoint;
          ((MultiUserReceiver) this).multiUserManager = (PreferencesHolder) component.multiUserManagerProvider.get();
          ((MultiUserReceiver) this).sessionManager = (SessionManager) component.sessionManagerProvider.get();
          // Written only after both assignments, so a true flag means both fields are set.
          initialized = true;
        }
      }
    }
  }
}
