/*
 * Builds pre-scout home-network presenters from an SdkProvisions component. Unlike the other
 * home-network injectors here, its presenter needs only a SmartHomeEvents object. getPresenter()
 * fetches that object from the component on every call and hands it to a new
 * PreScoutHomeNetworkPresenter.
 */
package com.fenlazo.locator.presentation.homenetwork.prescout;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerPreScoutHomeNetworkInjector implements PreScoutHomeNetworkInjector {
  public final SdkProvisions sdkProvisions;

  private DaggerPreScoutHomeNetworkInjector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public PreScoutHomeNetworkPresenter getPresenter() {
    SmartHomeEvents smartHomeEvents = sdkProvisions.smartHomeEvents();
    // throws if the component handed back null
    Preconditions.checkNotNullFromComponent(smartHomeEvents);
    return new PreScoutHomeNetworkPresenter(smartHomeEvents);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * Fails fast with NullPointerException on null, so a later build() failure can only mean that
     * this setter was never called.
     */
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if(sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public PreScoutHomeNetworkInjector build() {
      // throws if the provisions were never set
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerPreScoutHomeNetworkInjector(sdkProvisions);
    }
  }
}
