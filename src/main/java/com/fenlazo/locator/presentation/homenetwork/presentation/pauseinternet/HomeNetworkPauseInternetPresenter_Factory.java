/*
 * Creates a HomeNetworkPauseInternetPresenter per get() call from a FolderService provider and a
 * SmartHomeEvents provider. Both providers are queried afresh each time, folder service first by
 * left-to-right argument evaluation.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.pauseinternet;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeNetworkPauseInternetPresenter_Factory implements Factory<HomeNetworkPauseInternetPresenter> {
  public final Provider<FolderService> folderService;
  public final Provider<SmartHomeEvents> smartHomeEvents;
  public HomeNetworkPauseInternetPresenter_Factory(Provider<FolderService> folderService,
      Provider<SmartHomeEvents> smartHomeEvents) {
    this.folderService = folderService;
    this.smartHomeEvents = smartHomeEvents;
  }

  @Override
  public HomeNetworkPauseInternetPresenter get() {
    return  new HomeNetworkPauseInternetPresenter(folderService.get(), smartHomeEvents.get());
  }
}
