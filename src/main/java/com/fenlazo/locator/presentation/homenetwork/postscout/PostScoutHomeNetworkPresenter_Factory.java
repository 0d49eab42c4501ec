/*
 * Creates a PostScoutHomeNetworkPresenter per get() call from a router service provider and a
 * folder service provider, asking each provider again every time instead of holding a result.
 */
package com.fenlazo.locator.presentation.homenetwork.postscout;

import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostScoutHomeNetworkPresenter_Factory implements Factory<PostScoutHomeNetworkPresenter> {
  public final Provider<RouterService> routerService;
  public final Provider<FolderService> folderService;
  public PostScoutHomeNetworkPresenter_Factory(
      Provider<RouterService> routerService, Provider<FolderService> folderService) {
    this.routerService = routerService;
    this.folderService = folderService;
  }

  @Override
  public PostScoutHomeNetworkPresenter get() {
    // Java evaluates arguments left to right, so the router provider is queried before the folder
    // provider.
    return  new PostScoutHomeNetworkPresenter(routerService.get(), folderService.get());
  }
}
