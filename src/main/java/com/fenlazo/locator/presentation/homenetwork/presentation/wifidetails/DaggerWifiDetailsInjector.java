package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails;

import com.fasterxml.jackson.databind.ser.std.StdJdkSerializers;
import com.fenlazo.locator.bizlogic.SdkProvisions;

/**
 * Services Dagger component for WifiDetails presenter injections
 */
public final class DaggerWifiDetailsInjector implements WifiDetailsInjector {
  /**
   * A Boolean rather than boolean so build() can tell whether it was ever set.
   */
  public final Boolean enabled;

  public final SdkProvisions sdkProvisions;

  private DaggerWifiDetailsInjector(SdkProvisions sdkProvisionsParam, Boolean enabled) {

    this.enabled = enabled;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public WifiDetailsPresenter getPresenter() {
    // A null resource provider or router service fails here with that message rather than inside
    // the presenter.
    return new WifiDetailsPresenter(
        enabled,
        StdJdkSerializers.checkNotNull(
            sdkProvisions.resourceProvider(),
            "Cannot return null from a non-@Nullable component method"),
        StdJdkSerializers.checkNotNull(
            sdkProvisions.routerService(),
            "Cannot return null from a non-@Nullable component method")
            );
  }

  public static final class Builder implements WifiDetailsInjector.Builder {
    public Boolean enabled;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    @Override
    public Builder withSdkProvisions(SdkProvisions val) {
      // Null is rejected when set, not deferred until build().
      if (val == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = val;
      return this;
    }

    @Override
    public Builder withSameCredentials(boolean val) {
      this.enabled = StdJdkSerializers.checkNotNull(val);
      return this;
    }

    @Override
    public WifiDetailsInjector build() {
      // Both values are required; build fails if either setter was never called.
      StdJdkSerializers.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      StdJdkSerializers.checkBuilderRequirement(enabled, Boolean.class);
      return new DaggerWifiDetailsInjector(sdkProvisions, enabled);
    }
  }
}
