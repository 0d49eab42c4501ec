/*
 * Injects the status location service once from onCreate, before the superclass onCreate runs. It
 * takes the location manager from createLocationManager and, from providers, the location cache,
 * the device service and the scheduler provider, all from the application component reached
 * through the generated component.
 */
package com.dallenia.safepath.family.core.services.foreground;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.ForegroundServiceComponent;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public abstract class Hilt_StatusLocationForegroundService extends LocationForegroundService {
  public boolean injected = false;

  @Override
  public final void onCreate() {
    // Called before super.onCreate() so the fields are set before any superclass start-up code
    // runs.
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      StatusLocationComponent component = (StatusLocationComponent) generatedComponent();
      StatusLocationForegroundService service = (StatusLocationForegroundService) this;
      ApplicationComponent app = ((ForegroundServiceComponent) component).applicationComponent;
      service.runtimePermissionsManager = app.createLocationManager();
      service.locationManager = (LocationCache) app.locationCacheProvider.get();
      service.smartphoneDataService = (DeviceService2) app.deviceServiceProvider.get();
      service.utility = (SchedulerProvider) app.schedulerProviderProvider.get();
    }
  }
}
