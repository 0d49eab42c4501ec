/*
 * On the first broadcast, writes devModeManager, taken from the preferences holder provider, and
 * sessionManager into the UsbReceiver subclass, using a double-checked volatile flag; the base
 * onReceive is not called.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.managers.PreferencesHolder;
import com.dallenia.safepath.family.core.managers.session.SessionManager;

public abstract class Hilt_UsbReceiver extends BaseBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          UsbReceiverEntryPoint entryPoint = (UsbReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ApplicationComponent component = (ApplicationComponent) entryPoint;
          ((UsbReceiver) this).devModeManager = (PreferencesHolder) component.preferencesHolderProvider.get();
          ((UsbReceiver) this).sessionManager = (SessionManager) component.sessionManagerProvider.get();
          // Because this is cast to UsbReceiver, any subclass outside UsbReceiver's hierarchy
          // fails with ClassCastException on its first broadcast.
          initialized = true;
        }
      }
    }
  }
}
