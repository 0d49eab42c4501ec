/*
 * Wires the new-devices screen from one SdkProvisions source. The nested Builder collects that
 * source and build() checks it was set before creating the injector. inject() fills three fields
 * on a NewDevicesView, and providePresenter() creates a new NewDevicesPresenter from the folder
 * and multi-device services. Each dependency is fetched from provisions at call time and passed
 * through Preconditions.checkNotNullFromComponent, so a null from provisions throws before it
 * reaches the view or presenter. Nothing is cached, so every call asks provisions again.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.newdevices;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerNewDevicesInjector implements NewDevicesInjector {
  /**
   * This is the only source of dependencies. The private constructor sets it once, and only
   * Builder.build() calls that constructor.
   */
  public final SdkProvisions provisions;

  private DaggerNewDevicesInjector(SdkProvisions provisionsParam) {
    this.provisions = provisionsParam;
  }

  @Override
  public void inject(NewDevicesView newDevicesView) {
    LogicalDeviceUiHelper logicalDeviceUiHelper = provisions.logicalDeviceUiHelper();
    Preconditions.checkNotNullFromComponent(logicalDeviceUiHelper);
    newDevicesView.logicalDeviceUiHelper = logicalDeviceUiHelper;
    DeviceIconGetter deviceIconGetter = provisions.deviceIconGetter();
    Preconditions.checkNotNullFromComponent(deviceIconGetter);
    newDevicesView.deviceIconGetter = deviceIconGetter;
    ResourceProvider resourceProvider = provisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    newDevicesView.resourceProvider = resourceProvider;
  }

  @Override
  public NewDevicesPresenter providePresenter() {
    FolderService folderService = provisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    MultiDeviceService multiDeviceService = provisions.multiDeviceService();
    Preconditions.checkNotNullFromComponent(multiDeviceService);
    // Each call builds a new presenter, so two calls give two presenters even when provisions
    // returns the same service objects.
    return new NewDevicesPresenter(folderService, multiDeviceService);
  }

  public static final class Builder {
    public SdkProvisions provisions;

    public Builder() {
    }

    /**
     * Rejecting null here means the builder never holds a null source.
     */
    public Builder setProvisions(SdkProvisions provisionsParam) {
      if (provisionsParam == null) {
        throw new NullPointerException();
      }
      this.provisions = provisionsParam;
      return this;
    }

    public NewDevicesInjector build() {
      // setProvisions already rejects null, so this check fails only when build() runs before
      // setProvisions was called.
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerNewDevicesInjector(provisions);
    }
  }
}
