/*
 * Builds the bottom navigation presenter from a single AppProvisions object. The builder takes
 * AppProvisions, build() checks that it was supplied, and the resulting injector keeps it; each
 * providePresenter() call then fetches the presenter's eight dependencies, one of which,
 * MyPhoneIssuesCountHelper, is assembled here from five further provisions. Every fetched value is
 * null-checked before use, so a provision returning null stops construction with an exception
 * instead of reaching the presenter.
 */
package com.fenlazo.locator.presentation.bottomnavigation.smarthome.di;

import com.fenlazo.avengine.appshield.AppShield;
import com.fenlazo.avengine.fileshield.FileShield;
import com.fenlazo.avengine.scan.ScanResultService;
import com.fenlazo.avengine.webshield.WebShield;
import com.fenlazo.locator.app.di.AppProvisions;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.ShippingInfoService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserNotificationsService;
import com.fenlazo.locator.data.stores.ShieldStore;
import com.fenlazo.locator.presentation.bottomnavigation.smarthome.BottomNavigationPresenter;
import com.fenlazo.locator.presentation.bottomnavigation.smarthome.BottomNavigationView;
import com.fenlazo.locator.presentation.myphone.MyPhoneIssuesCountHelper;

import dagger.internal.Preconditions;

public final class DaggerBottomNavigationInjector implements BottomNavigationInjector {

  public final AppProvisions appProvisions;

  private DaggerBottomNavigationInjector(AppProvisions appProvisions) {
    this.appProvisions = appProvisions;
  }

  @Override
  public void inject(BottomNavigationView bottomNavigationView) {}

  @Override
  public BottomNavigationPresenter providePresenter() {
    // Dependencies are fetched in constructor-argument order; a null from any provision throws
    // NullPointerException at its check, so all earlier lookups have already run when a later one
    // fails.
    RouterService routerService = appProvisions.routerService();
    Preconditions.checkNotNullFromComponent(routerService);
    UserFinderService userFinderService = appProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    // The helper is built at this point, so a null among its shield provisions fails before
    // userNotificationsService and the later provisions are even requested.
    MyPhoneIssuesCountHelper myPhoneIssuesCountHelper = getMyPhoneIssuesCountHelper();
    UserNotificationsService userNotificationsService = appProvisions.userNotificationsService();
    Preconditions.checkNotNullFromComponent(userNotificationsService);
    CurrentGroupAndUserService currentGroupAndUserService = appProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    LocationStreamController locationStreamController = appProvisions.locationStreamController();
    Preconditions.checkNotNullFromComponent(locationStreamController);
    FolderService folderService = appProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    ShippingInfoService shippingInfoService = appProvisions.shippingInfoService();
    Preconditions.checkNotNullFromComponent(shippingInfoService);
    // Argument order must match the presenter constructor; the helper goes third, between the user
    // finder and the notifications service.
    return new BottomNavigationPresenter(routerService, userFinderService, myPhoneIssuesCountHelper,
            userNotificationsService, currentGroupAndUserService, locationStreamController,
            folderService, shippingInfoService);
  }

  /**
   * Creates a new helper on every call rather than caching one, so each presenter gets its own
   * MyPhoneIssuesCountHelper built from whatever AppProvisions returns at that moment.
   */
  private MyPhoneIssuesCountHelper getMyPhoneIssuesCountHelper() {
    ShieldStore shieldStore = appProvisions.shieldStore();
    Preconditions.checkNotNullFromComponent(shieldStore);
    ScanResultService scanResultService = appProvisions.scanResultService();
    Preconditions.checkNotNullFromComponent(scanResultService);
    WebShield webShield = appProvisions.webShield();
    Preconditions.checkNotNullFromComponent(webShield);
    FileShield fileShield = appProvisions.fileShield();
    Preconditions.checkNotNullFromComponent(fileShield);
    AppShield appShield = appProvisions.appShield();
    Preconditions.checkNotNullFromComponent(appShield);
    return new MyPhoneIssuesCountHelper(shieldStore, scanResultService, webShield, fileShield, appShield);
  }

  public static final class Builder implements BottomNavigationInjector.Builder {

    public AppProvisions appProvisions;

    public Builder() {}

    @Override
    public BottomNavigationInjector build() {
      // Throws IllegalStateException if appProvisions(...) was never called with a value.
      Preconditions.checkBuilderRequirement(appProvisions, AppProvisions.class);
      return new DaggerBottomNavigationInjector(appProvisions);
    }

    @Override
    public Builder appProvisions(AppProvisions appProvisions) {
      // Rejects null immediately, so build() can only see a missing value, never an explicit null.
      if (appProvisions == null) {
        throw new NullPointerException();
      }
      this.appProvisions = appProvisions;
      return this;
    }
  }
}
