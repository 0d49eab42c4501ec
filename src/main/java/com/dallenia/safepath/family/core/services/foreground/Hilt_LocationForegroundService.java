/*
 * Gives the location services their component and base injection. generatedComponent builds one
 * component manager per instance under a lock, and onCreate calls injectIfNeeded, which here sets
 * only the location manager.
 */
package com.dallenia.safepath.family.core.services.foreground;

import com.att.securefamilyplus.activities.ForegroundServiceComponent;

public abstract class Hilt_LocationForegroundService extends BaseForegroundService implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Checked outside the lock on the fast path, and again inside it so two threads can't both
    // create a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // injectIfNeeded is virtual, so a subclass override runs instead of the version below and must
    // set runtimePermissionsManager itself.
    injectIfNeeded();
    super.onCreate();
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      LocationForegroundComponent component = (LocationForegroundComponent) generatedComponent();
      ((LocationForegroundService) this).runtimePermissionsManager =
          ((ForegroundServiceComponent) component).applicationComponent.createLocationManager();
    }
  }
}
