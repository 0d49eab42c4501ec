/*
 * On the first broadcast, looks up the geocoding service through the entry point cast to
 * LocaleChangedReceiverEntryPoint and stores it on the LocaleChangedReceiver subclass; the
 * volatile flag and the lock make this happen only once.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

public abstract class Hilt_LocaleChangedReceiver extends BaseBroadcastReceiver {
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          LocaleChangedReceiverEntryPoint entryPoint = (LocaleChangedReceiverEntryPoint) ComposeUpdater.getEntryPoint(context);
          ((LocaleChangedReceiver) this).geocoding = (GeocodingService) ((ApplicationComponent) entryPoint).geocodingServiceProvider.get();
          // Later broadcasts read this flag without locking and skip straight past the lookup.
          initialized = true;
        }
      }
    }
  }
}
