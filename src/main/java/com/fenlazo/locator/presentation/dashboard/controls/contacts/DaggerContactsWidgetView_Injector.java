/*
 * Implements ContactsWidgetView.Injector by reading the presenter's three dependencies from an
 * SdkProvisions instance and building a new ContactsWidgetPresenter on each getPresenter call. The
 * constructor is private, so instances come only from Builder, where setSdkProvisions must run
 * before build.
 */
package com.fenlazo.locator.presentation.dashboard.controls.contacts;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerContactsWidgetView_Injector implements ContactsWidgetView.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerContactsWidgetView_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public ContactsWidgetPresenter getPresenter() {
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    // checkNotNullFromComponent throws if SdkProvisions hands back null, so a missing dependency
    // fails here, before the presenter is built.
    Preconditions.checkNotNullFromComponent(userFinderService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    return new ContactsWidgetPresenter(userFinderService, currentGroupAndUserService, resourceProvider);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public ContactsWidgetView.Injector build() {
      // Throws IllegalStateException when setSdkProvisions was never called.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerContactsWidgetView_Injector(sdkProvisions);
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // Null is rejected at set time with a NullPointerException rather than later in build.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }
}
