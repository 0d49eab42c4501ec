/*
 * Builds the presenter for the user activity web card from a single SdkProvisions instance. The
 * nested Builder must receive SdkProvisions through setSdkProvisions before build is called. Each
 * createPresenter call then pulls the needed services from those provisions and adds a fresh
 * DashboardAnalytics.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.web;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.cni.activity.services.DnsActivityService;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.mefeature.MeFeatureService;

import dagger.internal.Preconditions;

public final class DaggerUserActivityCardWebView_Injector implements UserActivityCardWebView.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerUserActivityCardWebView_Injector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public UserActivityCardWebPresenter createPresenter() {
    // Every call returns a new presenter with its own DashboardAnalytics. Each
    // checkNotNullFromComponent throws if a provision method returns null. The argument order must
    // match the UserActivityCardWebPresenter constructor.
    return new UserActivityCardWebPresenter(Preconditions.checkNotNullFromComponent(sdkProvisions.userFinderService()), Preconditions.checkNotNullFromComponent(sdkProvisions.currentGroupAndUserService()), Preconditions.checkNotNullFromComponent(sdkProvisions.dnsActivityService()), new DashboardAnalytics(), Preconditions.checkNotNullFromComponent(sdkProvisions.meFeatureService()), Preconditions.checkNotNullFromComponent(sdkProvisions.singleDeviceService()), Preconditions.checkNotNullFromComponent(sdkProvisions.activationFlagsService()), Preconditions.checkNotNullFromComponent(sdkProvisions.pairingActionResolver()));
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {}

    public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
      // Rejects null when it is set, so the failure shows up at this call rather than later in
      // build.
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    public UserActivityCardWebView.Injector build() {
      // Throws IllegalStateException when setSdkProvisions was never called, so an injector never
      // holds a null SdkProvisions.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerUserActivityCardWebView_Injector(sdkProvisions);
    }
  }
}
