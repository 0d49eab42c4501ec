/*
 * Implements ProhibitedCountriesBlockJob.Injector on top of SdkProvisions. The nested Builder must
 * receive provisions through setSdkProvisions before build(), and inject() then copies
 * prohibitedCountriesBlockService from those provisions into the job's field.
 */
package com.fenlazo.locator.bizlogic.pcb;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerProhibitedCountriesBlockJob_Injector implements ProhibitedCountriesBlockJob.Injector {

  public final SdkProvisions sdkProvisions;

  /**
   * Private, so instances come only from Builder.build(), which guarantees that sdkProvisions is
   * non-null.
   */
  private DaggerProhibitedCountriesBlockJob_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(ProhibitedCountriesBlockJob instance) {
    // The provisions are asked on each inject call, so every job receives whatever service the
    // provisions return at that time.
    ProhibitedCountriesBlockService service = sdkProvisions.prohibitedCountriesBlockService();
    // fails when the component hands out null
    Preconditions.checkNotNullFromComponent(service);
    instance.prohibitedCountriesBlockService = service;
  }

  public static final class Builder {

    public SdkProvisions sdkProvisions;

    public Builder() {
    }


    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public ProhibitedCountriesBlockJob.Injector build() {
      // fails when no provisions were set
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerProhibitedCountriesBlockJob_Injector(sdkProvisions);
    }
  }

}
