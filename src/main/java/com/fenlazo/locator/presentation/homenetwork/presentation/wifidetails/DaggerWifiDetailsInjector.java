/*
 * Builds WifiDetailsPresenter instances from a guest-wifi flag and an SdkProvisions source, both
 * fixed when the builder's build() runs. Both withSdkProvisions and withGuestWifi must be called
 * before build(), or checkBuilderRequirement rejects the missing value. Each getPresenter() call
 * returns a new presenter and reads the resource provider and router service from SdkProvisions at
 * that moment.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails;

import dagger.internal.Preconditions;
import com.fenlazo.locator.bizlogic.SdkProvisions;

/**
 * Services Dagger component for WifiDetails presenter injections
 */
public final class DaggerWifiDetailsInjector implements WifiDetailsInjector {
  public final Boolean enabled;

  public final SdkProvisions sdkProvisions;

  private DaggerWifiDetailsInjector(SdkProvisions sdkProvisionsParam, Boolean enabled) {

    this.enabled = enabled;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public WifiDetailsPresenter getPresenter() {
    // If either provision returns null, checkNotNull throws a NullPointerException with this
    // message before the presenter is built.
    return new WifiDetailsPresenter(
        enabled,
        Preconditions.checkNotNull(
            sdkProvisions.resourceProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            sdkProvisions.routerService(),
            "Cannot return null from a non-@Nullable component method")
            );
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder implements WifiDetailsInjector.Builder {
    public Boolean enabled;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    @Override
    public Builder withSdkProvisions(SdkProvisions val) {
      // A null value is rejected here, before build() runs.
      if (val == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = val;
      return this;
    }

    @Override
    public Builder withGuestWifi(boolean val) {
      this.enabled = Preconditions.checkNotNull(val);
      return this;
    }

    @Override
    public WifiDetailsInjector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(enabled, Boolean.class);
      return new DaggerWifiDetailsInjector(sdkProvisions, enabled);
    }
  }
}
