/*
 * Injects the geofence refine service once from onCreate, before the superclass onCreate runs. The
 * application component, reached through the generated component, supplies the location manager
 * from createLocationManager and, from providers, the service callback, location cache and
 * scheduler provider.
 */
package com.dallenia.safepath.family.core.services.foreground;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.ForegroundServiceComponent;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public abstract class Hilt_GeofenceRefineLocationForegroundService extends LocationForegroundService {
  public boolean injected = false;

  @Override
  public final void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // Set before the fields are filled, so any later call on this instance returns at once.
      injected = true;
      GeofenceRefineComponent component = (GeofenceRefineComponent) generatedComponent();
      GeofenceRefineLocationForegroundService service = (GeofenceRefineLocationForegroundService) this;
      ApplicationComponent app = ((ForegroundServiceComponent) component).applicationComponent;
      service.runtimePermissionsManager = app.createLocationManager();
      service.geofenceService = (ServiceCallback) app.serviceCallbackProvider.get();
      service.locationManager = (LocationCache) app.locationCacheProvider.get();
      service.schedulerProvider = (SchedulerProvider) app.schedulerProviderProvider.get();
    }
  }
}
