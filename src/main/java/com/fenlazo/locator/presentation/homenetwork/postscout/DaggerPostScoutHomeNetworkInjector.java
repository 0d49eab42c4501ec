/*
 * Builds post-scout home-network presenters from an SdkProvisions component. The nested Builder
 * must receive the component before build() succeeds. Each getPresenter() call then pulls a
 * RouterService and a FolderService from the component, null-checks each right after fetching it,
 * and passes both to a new PostScoutHomeNetworkPresenter. Nothing is cached between calls.
 */
package com.fenlazo.locator.presentation.homenetwork.postscout;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;

import dagger.internal.Preconditions;

public final class DaggerPostScoutHomeNetworkInjector implements PostScoutHomeNetworkInjector {
  public final SdkProvisions sdkProvisions;

  private DaggerPostScoutHomeNetworkInjector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public PostScoutHomeNetworkPresenter getPresenter() {
    RouterService routerService = sdkProvisions.routerService();
    // throws if the component handed back null
    Preconditions.checkNotNullFromComponent(routerService);
    // Reached only when the router service was non-null; a null router service fails first, and
    // the folder service is never requested.
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    return new PostScoutHomeNetworkPresenter(routerService, folderService);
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

    public PostScoutHomeNetworkInjector build() {
      // throws if the provisions were never set
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerPostScoutHomeNetworkInjector(sdkProvisions);
    }
  }
}
