/*
 * Builds pause-internet presenters for HomeNetworkPauseInternetView from an SdkProvisions
 * component. Once build() has checked that the component was set, each getPresenter() call fetches
 * a FolderService and then a SmartHomeEvents from it. Each value is null-checked right after it is
 * fetched, and both go into a new HomeNetworkPauseInternetPresenter. Nothing is cached, so two
 * calls yield two presenters.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.pauseinternet;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerHomeNetworkPauseInternetView_Injector implements HomeNetworkPauseInternetView.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerHomeNetworkPauseInternetView_Injector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public HomeNetworkPauseInternetPresenter getPresenter() {
    FolderService folderService = sdkProvisions.folderService();
    // throws if the component handed back null
    Preconditions.checkNotNullFromComponent(folderService);
    SmartHomeEvents smartHomeEvents = sdkProvisions.smartHomeEvents();
    // Runs only after the folder service passed its check; either null ends the call with an
    // exception before any presenter exists.
    Preconditions.checkNotNullFromComponent(smartHomeEvents);
    return new HomeNetworkPauseInternetPresenter(folderService, smartHomeEvents);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if(sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public HomeNetworkPauseInternetView.Injector build() {
      // throws if the provisions were never set
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerHomeNetworkPauseInternetView_Injector(sdkProvisions);
    }
  }
}
