/*
 * Builds the protect-on-the-go link presenter from one SdkProvisions source. A caller sets the
 * provisions on the Builder, calls build, then create. Each create call pulls the router, folder
 * and feature services, wraps the first two in a new ProtectOnTheGoDevicesHelper and passes
 * everything to a new ProtectOnTheGoLinkPresenter, with nothing cached between calls.
 */
package com.fenlazo.locator.presentation.dashboard.protectonthego;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.presentation.dashboard.protectonthego.store.ProtectionOnTheGoStore;

import dagger.internal.Preconditions;

public final class DaggerProtectOnTheGoLinkContract_Injector implements ProtectOnTheGoLinkContract.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerProtectOnTheGoLinkContract_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  /**
   * Makes a new helper on each call; checkNotNullFromComponent throws a NullPointerException when
   * the provisions return null for either service, so a missing service fails here rather than
   * inside the helper.
   */
  private ProtectOnTheGoDevicesHelper getProtectOnTheGoDevicesHelper() {
    RouterService routerService = sdkProvisions.routerService();
    Preconditions.checkNotNullFromComponent(routerService);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    return new ProtectOnTheGoDevicesHelper(routerService, folderService);
  }

  @Override
  public ProtectOnTheGoLinkPresenter create() {
    ProtectOnTheGoDevicesHelper devicesHelper = getProtectOnTheGoDevicesHelper();
    FeaturesService featuresService = sdkProvisions.featuresService();
    Preconditions.checkNotNullFromComponent(featuresService);
    // The folder service is requested a second time for the presenter itself; whether it matches
    // the helper's instance depends on what SdkProvisions returns.
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    return new ProtectOnTheGoLinkPresenter(devicesHelper, featuresService, folderService, new ProtectionOnTheGoStore(), new ParentPairingEvents());
  }

  @Override
  public void inject(ProtectOnTheGoLinkView view) {
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public ProtectOnTheGoLinkContract.Injector build() {
      // Throws if sdkProvisions was never set, so build never returns an injector whose create
      // would fail later on a null field.
      Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
      return new DaggerProtectOnTheGoLinkContract_Injector(sdkProvisions);
    }
  }
}
