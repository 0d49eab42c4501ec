/*
 * Wires the MyPhone screen's dependencies from a single AppProvisions object. buildPresenter
 * fetches the shield store, the scan result service and the app, web and file shields, checks each
 * for null and constructs a new MyPhonePresenter. injectMembers sets only the fileShield field on
 * a MyPhoneView. Instances come only from the nested Builder, which requires setAppProvisions
 * before build.
 */
package com.fenlazo.locator.presentation.myphone;

import com.fenlazo.avengine.appshield.AppShield;
import com.fenlazo.avengine.fileshield.FileShield;
import com.fenlazo.avengine.scan.ScanResultService;
import com.fenlazo.avengine.webshield.WebShield;
import com.fenlazo.locator.app.di.AppProvisions;
import com.fenlazo.locator.data.stores.ShieldStore;

import dagger.internal.Preconditions;

public final class DaggerMyPhoneInjector implements MyPhoneInjector {
  public final AppProvisions appProvisions;

  private DaggerMyPhoneInjector(AppProvisions appProvisions) {
    this.appProvisions = appProvisions;
  }

  @Override
  public MyPhonePresenter buildPresenter() {
    // Dependencies are fetched from AppProvisions on each call rather than cached. Each is checked
    // right after it is fetched, so a null from any provision throws before the presenter is
    // built.
    ShieldStore shieldStore = appProvisions.shieldStore();
    Preconditions.checkNotNullFromComponent(shieldStore);
    ScanResultService scanResultService = appProvisions.scanResultService();
    Preconditions.checkNotNullFromComponent(scanResultService);
    AppShield appShield = appProvisions.appShield();
    Preconditions.checkNotNullFromComponent(appShield);
    WebShield webShield = appProvisions.webShield();
    Preconditions.checkNotNullFromComponent(webShield);
    FileShield fileShield = appProvisions.fileShield();
    Preconditions.checkNotNullFromComponent(fileShield);
    return new MyPhonePresenter(shieldStore, scanResultService, appShield, webShield, fileShield);
  }

  @Override
  public void injectMembers(MyPhoneView input) {
    // Only fileShield is set on the view; the other provisions go to the presenter alone.
    FileShield fileShield = appProvisions.fileShield();
    Preconditions.checkNotNullFromComponent(fileShield);
    input.fileShield = fileShield;
  }

  public static final class Builder {
    public AppProvisions appProvisions;

    public Builder() {
    }

    public Builder setAppProvisions(AppProvisions appProvisions) {
      // Rejects null at once, so the failure points at the caller rather than at build.
      if (appProvisions == null) {
        throw new NullPointerException();
      }
      this.appProvisions = appProvisions;
      return this;
    }

    public MyPhoneInjector build() {
      // Throws if setAppProvisions was never called, since every method of the component
      // dereferences appProvisions.
      Preconditions.checkBuilderRequirement(appProvisions, AppProvisions.class);
      return new DaggerMyPhoneInjector(appProvisions);
    }
  }
}
