/*
 * Assembles the page presenter for WebAppUsagePageViewContract. User id, group id, time zone and
 * day offset come from the module, the DNS activity and user finder services come from
 * MainComponent, and a new ActivityAnalytics is created directly. The resulting
 * WebAppUsagePageViewPresenter is passed through module.providePresenter, and that result is what
 * callers get. Nothing is cached, so each getPresenter call builds a new presenter and reads every
 * value again.
 */
package com.fenlazo.cni.activity.presentation.viewholder;

import com.fenlazo.cni.activity.analytics.ActivityAnalytics;
import com.fenlazo.cni.activity.dagger.MainComponent;
import com.fenlazo.cni.activity.services.DnsActivityService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

public final class DaggerWebAppUsagePageViewContract_Component implements WebAppUsagePageViewContract.Component {
  public final WebAppUsagePageViewContract.Module module;

  public final MainComponent mainComponent;

  private DaggerWebAppUsagePageViewContract_Component(WebAppUsagePageViewContract.Module moduleParam, MainComponent mainComponentParam) {
    this.module = moduleParam;
    this.mainComponent = mainComponentParam;
  }

  private WebAppUsagePageViewPresenter getWebAppUsagePageViewPresenter() {
    // Each string and service is checked as it is read, so a null fails with NullPointerException
    // naming the kind of method that returned it. dayOffset is an int and goes unchecked.
    String userId = module.userIdValue();
    Preconditions.checkNotNull((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
    String groupId = module.groupIdValue();
    Preconditions.checkNotNull((Object) groupId, "Cannot return null from a non-@Nullable @Provides method");
    String timeZone = module.timeZoneValue();
    Preconditions.checkNotNull((Object) timeZone, "Cannot return null from a non-@Nullable @Provides method");
    int dayOffset = module.dayOffsetValue();
    DnsActivityService dnsActivityService = mainComponent.getDnsActivityService();
    Preconditions.checkNotNull(dnsActivityService, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = mainComponent.getUserFinderService();
    Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    return new WebAppUsagePageViewPresenter(userId, groupId, timeZone, dayOffset, dnsActivityService, userFinderService, new ActivityAnalytics());
  }

  @Override
  public WebAppUsagePageViewContract.Presenter getPresenter() {
    WebAppUsagePageViewContract.Presenter presenter = module.providePresenter(getWebAppUsagePageViewPresenter());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static final class Builder {
    public WebAppUsagePageViewContract.Module module;

    public MainComponent mainComponent;

    public Builder() {
    }

    public Builder setModule(WebAppUsagePageViewContract.Module module) {
      if (module == null) {
        throw new NullPointerException();
      }
      this.module = module;
      return this;
    }

    public Builder setMainComponent(MainComponent mainComponent) {
      if (mainComponent == null) {
        throw new NullPointerException();
      }
      this.mainComponent = mainComponent;
      return this;
    }

    /**
     * Both setters reject null at once, and build fails if either was never set, so a component
     * always has a module and a main component.
     */
    public WebAppUsagePageViewContract.Component build() {
      Preconditions.checkBuilderRequirement(module, WebAppUsagePageViewContract.Module.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerWebAppUsagePageViewContract_Component(module, mainComponent);
    }
  }
}
