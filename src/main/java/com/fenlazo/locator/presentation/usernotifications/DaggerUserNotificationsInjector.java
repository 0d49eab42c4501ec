/*
 * Wires the user notifications screen from SDK provisions in two ways. inject sets the resource
 * provider and the user finder service on a view that already exists. getPresenter builds a new
 * presenter from four services in the provisions. The Builder must receive non-null provisions
 * before build.
 */
package com.fenlazo.locator.presentation.usernotifications;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerUserNotificationsInjector implements UserNotificationsInjector {
  public final SdkProvisions provisions;

  private DaggerUserNotificationsInjector(SdkProvisions provisions) {
    this.provisions = provisions;
  }

  @Override
  public void inject(UserNotificationsView userNotificationsView) {
    // The fields are set through the static members-injector helpers, resource provider first and
    // user finder service second, and each value is null-checked before it is written.
    UserNotificationsView_MembersInjector.injectResourceProvider(userNotificationsView, Preconditions.checkNotNullFromComponent(provisions.resourceProvider()));
    UserNotificationsView_MembersInjector.injectUserFinderService(userNotificationsView, Preconditions.checkNotNullFromComponent(provisions.userFinderService()));
  }

  @Override
  public UserNotificationsPresenter getPresenter() {
    // Services are looked up again on each call, so each presenter gets whatever the provisions
    // return at that time.
    return new UserNotificationsPresenter(Preconditions.checkNotNullFromComponent(provisions.userNotificationsService()), Preconditions.checkNotNullFromComponent(provisions.currentGroupAndUserService()), Preconditions.checkNotNullFromComponent(provisions.resourceProvider()), Preconditions.checkNotNullFromComponent(provisions.userFinderService()));
  }

  public static final class Builder {
    public SdkProvisions provisions;

    public Builder() {
    }

    public Builder setProvisions(SdkProvisions provisions) {
      if (provisions == null) {
        throw new NullPointerException();
      }
      this.provisions = provisions;
      return this;
    }

    public UserNotificationsInjector build() {
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerUserNotificationsInjector(provisions);
    }
  }
}
