/*
 * Injects the locate service once from onCreate, before the superclass onCreate runs. The
 * application component, reached through the generated component, supplies the location manager
 * from createLocationManager. Providers give the device service, scheduler provider and client
 * configuration service, and direct calls give the device initializer and file helper.
 */
package com.dallenia.safepath.family.core.services.foreground;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.ForegroundServiceComponent;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public abstract class Hilt_LocateForegroundService extends LocationForegroundService {
  public boolean injected = false;

  @Override
  public final void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // The component must implement both this type and ForegroundServiceComponent, or one of the
      // casts here throws ClassCastException.
      LocateComponent component = (LocateComponent) generatedComponent();
      LocateForegroundService service = (LocateForegroundService) this;
      ApplicationComponent app = ((ForegroundServiceComponent) component).applicationComponent;
      service.runtimePermissionsManager = app.createLocationManager();
      service.deviceService = (DeviceService2) app.deviceServiceProvider.get();
      service.schedulerProvider = (SchedulerProvider) app.schedulerProviderProvider.get();
      service.clientConfigurationService = (ApptentiveSettingsProvider) app.apptentiveSettingsProviderProvider.get();
      service.locateHelper = app.deviceInitializer();
      service.fileHelper = app.fileHelper();
    }
  }
}
