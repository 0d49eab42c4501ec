/*
 * Component that builds an AllControlsPresenter from services exposed by SdkProvisions. The
 * builder requires non-null provisions before build. Each presenter() call creates a new
 * presenter. If SdkProvisions returns null for any of the three services, Preconditions throws a
 * NullPointerException with the component-method message.
 */
package com.fenlazo.locator.presentation.dashboard.controls;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

public final class DaggerAllControlsContract_Injector implements AllControlsContract.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerAllControlsContract_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;

  }

  @Override
  public AllControlsContract.Presenter presenter() {
    return getAllControlsPresenter();
  }

  /**
   * There is no caching, so two presenter() calls give two separate presenters.
   */
  private AllControlsPresenter getAllControlsPresenter() {
    return new AllControlsPresenter(
        Preconditions.checkNotNull(
            sdkProvisions.currentGroupAndUserService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            sdkProvisions.homeNetworkEnrollmentService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            sdkProvisions.userFinderService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {}

    /**
     * A null argument is rejected here at once rather than at build time.
     */
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      this.sdkProvisions = Preconditions.checkNotNull(sdkProvisions);
      return this;
    }

    public AllControlsContract.Injector build() {
      // Calling build without setSdkProvisions fails here, because checkBuilderRequirement throws
      // when the field is still null.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAllControlsContract_Injector(sdkProvisions);
    }
  }
}
