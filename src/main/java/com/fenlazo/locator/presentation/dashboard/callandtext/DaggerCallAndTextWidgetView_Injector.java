/*
 * Generated injector that supplies a CallAndTextWidgetPresenter built around the user finder
 * service from SdkProvisions; the builder needs a non-null SdkProvisions.
 */
package com.fenlazo.locator.presentation.dashboard.callandtext;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

public final class DaggerCallAndTextWidgetView_Injector implements CallAndTextWidgetView.Injector {
  public final SdkProvisions sdkProvisions;

  @Override()
  public CallAndTextWidgetPresenter getPresenter() {
    // Every call fetches the service again, null-checks it and returns a new presenter instance.
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    return new CallAndTextWidgetPresenter(userFinderService);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public CallAndTextWidgetView.Injector build() {
      // Throws if sdkProvisions was never set; passing null to the setter already throws
      // NullPointerException.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerCallAndTextWidgetView_Injector(sdkProvisions);
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }

  private DaggerCallAndTextWidgetView_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }
}
