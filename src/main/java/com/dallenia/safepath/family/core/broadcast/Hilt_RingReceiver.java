/*
 * On the first broadcast, takes the AudioPlayerController from the playback controller provider
 * and stores it as the RingReceiver subclass's ringManager; a volatile flag and a lock make this
 * happen only once.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.managers.AudioPlayerController;

public abstract class Hilt_RingReceiver extends BaseBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          RingReceiverEntryPoint entryPoint = (RingReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ((RingReceiver) this).ringManager = (AudioPlayerController) ((ApplicationComponent) entryPoint).playbackControllerProvider.get();
          // Set after the assignment, so a later unlocked reader that sees true also sees
          // ringManager.
          initialized = true;
        }
      }
    }
  }
}
