/*
 * Builds a component that creates the device-detail banner presenter from one SdkProvisions and
 * three strings. The Builder requires SdkProvisions and the value given to setUserId, while
 * setSource and setDeviceId may be left null. The values are stored under other names: setUserId
 * fills deviceId, setSource fills contextId and setDeviceId fills tagId. getPresenter() passes
 * them on to the presenter in that order.
 */
package com.fenlazo.locator.presentation.device.devicedetail.banner;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.ring.common.analytics.TamperAnalytics;
import com.fenlazo.ring.common.locator.data.stores.BannerStatusStore;

import dagger.internal.Preconditions;

public final class DaggerDeviceDetailBannerContract_Injector implements DeviceDetailBannerContract.Injector {
  public final String contextId;

  public final String deviceId;

  public final String tagId;

  public final SdkProvisions sdkProvider;

  private DaggerDeviceDetailBannerContract_Injector(SdkProvisions sdkProviderParam,
      String userIdParam, String sourceParam, String deviceIdParam) {
    this.contextId = sourceParam;
    this.deviceId = userIdParam;
    this.tagId = deviceIdParam;
    this.sdkProvider = sdkProviderParam;
  }

  @Override
  public DeviceDetailBannerPresenter getPresenter() {
    // A new BannerStatusStore and a new TamperAnalytics are constructed on each call instead of
    // being taken from sdkProvider, so separate presenters never share these two objects.
    BannerStatusStore bannerStatusStore = new BannerStatusStore();
    TamperAnalytics tamperAnalytics = new TamperAnalytics();
    MultiDeviceService multiDeviceService = sdkProvider.multiDeviceService();
    Preconditions.checkNotNullFromComponent(multiDeviceService);
    FolderService folderService = sdkProvider.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    // contextId and tagId reach the presenter unchecked and may be null.
    return new DeviceDetailBannerPresenter(deviceId, contextId, tagId, bannerStatusStore, tamperAnalytics, multiDeviceService, folderService);
  }

  /**
   * Leaves the banner view untouched; this component gives it nothing.
   */
  @Override
  public void inject(
      DeviceDetailBannerView deviceDetailBannerView) {
  }

  public static final class Builder implements DeviceDetailBannerContract.Injector.Builder {
    public String contextId;

    public String deviceId;

    public String tagId;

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
    public Builder setUserId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException();
      }
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public Builder setSource(String contextId) {
      this.contextId = contextId;
      return this;
    }

    @Override
    public Builder setDeviceId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    @Override
    public DeviceDetailBannerContract.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvider, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) deviceId, String.class);
      // Arguments follow the constructor's positions, so the setUserId value goes into the
      // userIdParam slot, which the constructor stores as deviceId.
      return new DaggerDeviceDetailBannerContract_Injector(sdkProvider, deviceId, contextId, tagId);
    }
  }
}
