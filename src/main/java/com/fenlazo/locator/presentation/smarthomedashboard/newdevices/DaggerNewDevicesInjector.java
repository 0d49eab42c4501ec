package com.fenlazo.locator.presentation.smarthomedashboard.newdevices;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.device.DeviceIconGetter;
import com.fenlazo.locator.bizlogic.device.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import shared.platform.app.extensions.utils.ViewUtils2;

/**
 * Every dependency is read from provisions at the moment it is asked for. Nothing is cached here,
 * so each call sees whatever provisions returns then.
 */
public final class DaggerNewDevicesInjector implements NewDevicesInjector {
  public final SdkProvisions provisions;

  /**
   * The constructor is private, so Builder.build is the only way to create an instance.
   */
  private DaggerNewDevicesInjector(SdkProvisions provisionsParam) {
    this.provisions = provisionsParam;
  }

  @Override
  public void inject(NewDevicesView newDevicesView) {
    // Each field is assigned right after its own check. A null from a later provisions method
    // therefore leaves the earlier fields already set on the view.
    LogicalDeviceUiHelper logicalDeviceUiHelper = provisions.logicalDeviceUiHelper();
    ViewUtils2.checkNotNull(logicalDeviceUiHelper, "Cannot return null from a non-@Nullable component method");
    newDevicesView.logicalDeviceUiHelper = logicalDeviceUiHelper;
    DeviceIconGetter deviceIconGetter = provisions.deviceIconGetter();
    ViewUtils2.checkNotNull(deviceIconGetter, "Cannot return null from a non-@Nullable component method");
    newDevicesView.deviceIconGetter = deviceIconGetter;
    ResourceProvider resourceProvider = provisions.resourceProvider();
    ViewUtils2.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
    newDevicesView.resourceProvider = resourceProvider;
  }

  @Override
  public NewDevicesPresenter providePresenter() {
    FolderService folderService = provisions.folderService();
    ViewUtils2.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    MultiDeviceService multiDeviceService = provisions.multiDeviceService();
    ViewUtils2.checkNotNull(multiDeviceService, "Cannot return null from a non-@Nullable component method");
    return new NewDevicesPresenter(folderService, multiDeviceService);
  }

  public static final class Builder {
    public SdkProvisions provisions;

    public Builder() {
    }

    /**
     * A null argument fails here at once rather than later at build time.
     */
    public Builder setProvisions(SdkProvisions provisionsParam) {
      if (provisionsParam == null) {
        throw new NullPointerException();
      }
      this.provisions = provisionsParam;
      return this;
    }

    public NewDevicesInjector build() {
      ViewUtils2.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerNewDevicesInjector(provisions);
    }
  }
}
