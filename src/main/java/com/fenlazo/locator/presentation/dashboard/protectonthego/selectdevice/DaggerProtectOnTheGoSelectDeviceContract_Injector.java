/*
 * Builds the select-device presenter for one folder and fills the view's device icon getter. The
 * Builder needs both an SdkProvisions and a non-null folderId before build. providePresenter then
 * passes the stored folderId, a fresh ProtectOnTheGoDevicesHelper and the logical device UI helper
 * to a new presenter. inject writes the device icon getter straight into the view's field, and
 * both methods read the provisions anew on each call, so they can run in either order.
 */
package com.fenlazo.locator.presentation.dashboard.protectonthego.selectdevice;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.presentation.dashboard.protectonthego.ProtectOnTheGoDevicesHelper;

import dagger.internal.Preconditions;

public final class DaggerProtectOnTheGoSelectDeviceContract_Injector implements ProtectOnTheGoSelectDeviceContract.Injector {
  public final SdkProvisions sdkProvisions;

  public final String folderId;

  private DaggerProtectOnTheGoSelectDeviceContract_Injector(SdkProvisions sdkProvisions,
      String folderId) {
    this.sdkProvisions = sdkProvisions;
    this.folderId = folderId;
  }

  /**
   * Both services come from the provisions, and a null result from either fails fast with a
   * NullPointerException before the helper is built.
   */
  private ProtectOnTheGoDevicesHelper getProtectOnTheGoDevicesHelper() {
    RouterService routerService = sdkProvisions.routerService();
    Preconditions.checkNotNullFromComponent(routerService);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    return new ProtectOnTheGoDevicesHelper(routerService, folderService);
  }

  @Override
  public ProtectOnTheGoSelectDevicePresenter providePresenter() {
    String folderId = this.folderId;
    ProtectOnTheGoDevicesHelper devicesHelper = getProtectOnTheGoDevicesHelper();
    LogicalDeviceUiHelper deviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
    Preconditions.checkNotNullFromComponent(deviceUiHelper);
    return new ProtectOnTheGoSelectDevicePresenter(folderId, devicesHelper, deviceUiHelper);
  }

  @Override
  public void inject(ProtectOnTheGoSelectDeviceView view) {
    // The getter is checked for null before it reaches the view field, so the view never receives
    // a null through this path.
    DeviceIconGetter deviceIconGetter = sdkProvisions.deviceIconGetter();
    Preconditions.checkNotNullFromComponent(deviceIconGetter);
    view.deviceIconGetter = deviceIconGetter;
  }

  public static final class Builder implements ProtectOnTheGoSelectDeviceContract.Injector.Builder {
    public SdkProvisions sdkProvisions;

    public String folderId;

    @Override
    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public Builder folderId(String folderId) {
      // Null is rejected at once in the setter, and build also throws if folderId was never set at
      // all.
      if (folderId == null) {
        throw new NullPointerException();
      }
      this.folderId = folderId;
      return this;
    }

    @Override
    public ProtectOnTheGoSelectDeviceContract.Injector build() {
      Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(this.folderId, String.class);
      return new DaggerProtectOnTheGoSelectDeviceContract_Injector(sdkProvisions, folderId);
    }
  }
}
