package com.fenlazo.locator.presentation.myphone;

import com.fenlazo.avengine.appshield.AppShield;
import com.fenlazo.avengine.fileshield.FileShield;
import com.fenlazo.avengine.scan.ScanResultService;
import com.fenlazo.avengine.webshield.WebShield;
import com.fenlazo.locator.app.di.AppProvisions;
import com.fenlazo.locator.data.stores.ShieldStore;

import e.p.a.e.y.x;

/**
 * Every dependency comes from AppProvisions and is read again on each call.
 */
public final class DaggerMyPhoneInjector implements MyPhoneInjector {
  public final AppProvisions appProvisions;

  private DaggerMyPhoneInjector(AppProvisions appProvisions) {
    this.appProvisions = appProvisions;
  }

  @Override
  public MyPhonePresenter buildPresenter() {
    // Provisions are fetched in the order of the presenter's constructor parameters. Update this
    // if MyPhonePresenter's parameters change.
    ShieldStore shieldStore = appProvisions.shieldStore();
    x.a(shieldStore, "Cannot return null from a non-@Nullable component method");
    ScanResultService scanResultService = appProvisions.scanResultService();
    x.a(scanResultService, "Cannot return null from a non-@Nullable component method");
    AppShield appShield = appProvisions.appShield();
    x.a(appShield, "Cannot return null from a non-@Nullable component method");
    WebShield webShield = appProvisions.webShield();
    x.a(webShield, "Cannot return null from a non-@Nullable component method");
    FileShield fileShield = appProvisions.fileShield();
    x.a(fileShield, "Cannot return null from a non-@Nullable component method");
    return new MyPhonePresenter(shieldStore, scanResultService, appShield, webShield, fileShield);
  }

  @Override
  public void injectMembers(MyPhoneView input) {
    // Only the view's fileShield field is set here.
    FileShield fileShield = appProvisions.fileShield();
    x.a(fileShield, "Cannot return null from a non-@Nullable component method");
    input.fileShield = fileShield;
  }

  public static final class Builder {
    public AppProvisions appProvisions;

    public Builder() {
    }

    public Builder setAppProvisions(AppProvisions appProvisions) {
      // A null value is rejected here, so the error points at the caller rather than at build().
      if (appProvisions == null) {
        throw new NullPointerException();
      }
      this.appProvisions = appProvisions;
      return this;
    }

    public MyPhoneInjector build() {
      // setAppProvisions must be called before build().
      x.a(appProvisions, AppProvisions.class);
      return new DaggerMyPhoneInjector(appProvisions);
    }
  }
}
