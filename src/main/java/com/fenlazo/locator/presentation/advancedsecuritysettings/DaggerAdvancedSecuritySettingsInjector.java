/*
 * Creates the advanced security settings presenter from an SdkProvisions instance, which the
 * nested Builder must receive before build succeeds. getPresenter asks SdkProvisions for the
 * router on every call and wraps it in a new presenter.
 */
package com.fenlazo.locator.presentation.advancedsecuritysettings;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerAdvancedSecuritySettingsInjector implements AdvancedSecuritySettingsInjector {
  public final SdkProvisions sdkProvisions;

  private DaggerAdvancedSecuritySettingsInjector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public AdvancedSecuritySettingsPresenter getPresenter() {
    // Throws NullPointerException with this message if SdkProvisions hands back a null router.
    return new AdvancedSecuritySettingsPresenter(Preconditions.checkNotNull(sdkProvisions.routerService(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // A null argument is rejected here, before build is reached.
      this.sdkProvisions = Preconditions.checkNotNull(sdkProvisions);
      return this;
    }

    public AdvancedSecuritySettingsInjector build() {
      // Throws IllegalStateException when setSdkProvisions was never called.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAdvancedSecuritySettingsInjector(sdkProvisions);
    }
  }
}
