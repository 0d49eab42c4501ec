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

import e.p.a.e.y.x;

/**
 * Holds the SdkProvisions given to the Builder. Every presenter this injector creates draws its
 * services from that one instance.
 */
public final class DaggerUserActivityCardWebView_Injector implements UserActivityCardWebView.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerUserActivityCardWebView_Injector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public UserActivityCardWebPresenter createPresenter() {
    // Each call builds a new presenter with a new DashboardAnalytics. The services are read from
    // sdkProvisions at call time. The argument order must match the UserActivityCardWebPresenter
    // constructor.
    return new UserActivityCardWebPresenter(x.a(sdkProvisions.userFinderService(), "Cannot return null from a non-@Nullable component method"), x.a(sdkProvisions.currentGroupAndUserService(), "Cannot return null from a non-@Nullable component method"), x.a(sdkProvisions.dnsActivityService(), "Cannot return null from a non-@Nullable component method"), new DashboardAnalytics(), x.a(sdkProvisions.meFeatureService(), "Cannot return null from a non-@Nullable component method"), x.a(sdkProvisions.singleDeviceService(), "Cannot return null from a non-@Nullable component method"), x.a(sdkProvisions.activationFlagsService(), "Cannot return null from a non-@Nullable component method"), x.a(sdkProvisions.pairingActionResolver(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {}

    /**
     * A null argument throws NullPointerException at once and leaves the field unchanged.
     */
    public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    /**
     * Each call returns a new injector sharing the same SdkProvisions.
     */
    public UserActivityCardWebView.Injector build() {
      x.a(sdkProvisions, SdkProvisions.class);
      return new DaggerUserActivityCardWebView_Injector(sdkProvisions);
    }
  }
}
