/*
 * Builds a component that creates assign-device presenters for one device, taking the folder,
 * multi-device and router services from an SdkProvisions instance. The Builder needs both
 * SdkProvisions and the device id. Each setter rejects null at once, and build() rejects values
 * that were never set. getPresenter() fetches the three services on every call and returns a new
 * presenter.
 */
package com.fenlazo.locator.presentation.device.devicedetail.presentation.assigndevice;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerAssignDeviceInjector implements AssignDeviceInjector {
  public final String deviceId;

  public final SdkProvisions sdkProvider;

  private DaggerAssignDeviceInjector(SdkProvisions sdkProviderParam, String deviceIdParam) {
    this.deviceId = deviceIdParam;
    this.sdkProvider = sdkProviderParam;
  }

  @Override
  public AssignDevicePresenter getPresenter() {
    FolderService folderService = sdkProvider.folderService();
    // A null from the provisions throws NullPointerException here, before the presenter is
    // constructed.
    Preconditions.checkNotNullFromComponent(folderService);
    MultiDeviceService multiDeviceService = sdkProvider.multiDeviceService();
    Preconditions.checkNotNullFromComponent(multiDeviceService);
    RouterService routerService = sdkProvider.routerService();
    Preconditions.checkNotNullFromComponent(routerService);
    return new AssignDevicePresenter(deviceId, folderService, multiDeviceService, routerService);
  }

  public static final class Builder implements AssignDeviceInjector.Builder {
    public String deviceId;

    public SdkProvisions sdkProvider;

    public Builder() {
    }

    @Override
    public Builder setSdkProvisions(SdkProvisions sdkProvider) {
      if (sdkProvider == null) {
        throw new NullPointerException();
      }
      this.sdkProvider = sdkProvider;
      return this;
    }

    @Override
    public Builder setDeviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException();
      }
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public AssignDeviceInjector build() {
      // Throws IllegalStateException naming SdkProvisions or String when the matching setter was
      // skipped.
      Preconditions.checkBuilderRequirement(sdkProvider, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) deviceId, String.class);
      return new DaggerAssignDeviceInjector(sdkProvider, deviceId);
    }
  }
}
