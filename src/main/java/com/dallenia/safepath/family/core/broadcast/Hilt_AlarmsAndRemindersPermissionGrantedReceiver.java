/*
 * On the first broadcast, fetches a device service, a VPN manager and ownUdid from the application
 * component and writes them into the AlarmsAndRemindersPermissionGrantedReceiver subclass; later
 * broadcasts skip this step. It does not call BaseBroadcastReceiver's onReceive.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;

public abstract class Hilt_AlarmsAndRemindersPermissionGrantedReceiver extends BaseBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked: the volatile flag lets later calls skip the lock, and the recheck inside it
    // stops two threads from injecting at once. Casting this to the subclass throws
    // ClassCastException for any other subclass.
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          AlarmsAndRemindersPermissionGrantedReceiverEntryPoint entryPoint = (AlarmsAndRemindersPermissionGrantedReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ApplicationComponent component = (ApplicationComponent) entryPoint;
          ((AlarmsAndRemindersPermissionGrantedReceiver) this).deviceService = (com.dallenia.safepath.family.core.data.service.DeviceService) component.deviceServiceProvider.get();
          ((AlarmsAndRemindersPermissionGrantedReceiver) this).vpnManager = (ParentalControlVpnManager) component.parentalControlVpnManagerProvider.get();
          ((AlarmsAndRemindersPermissionGrantedReceiver) this).ownUdid = (String) component.ownUdidProvider.get();
          initialized = true;
        }
      }
    }
  }
}
