package com.fenlazo.locator.presentation.usernotifications;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import e.p.a.e.y.x;

public final class DaggerUserNotificationsInjector implements UserNotificationsInjector {
  public final SdkProvisions provisions;

  private DaggerUserNotificationsInjector(SdkProvisions provisions) {
    this.provisions = provisions;
  }

  /**
   * Fills only the two fields the view declares for injection; the view must already exist, as
   * this injector never constructs it.
   */
  @Override
  public void inject(UserNotificationsView userNotificationsView) {
    UserNotificationsView_MembersInjector.injectResourceProvider(userNotificationsView, x.a(provisions.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    UserNotificationsView_MembersInjector.injectUserFinderService(userNotificationsView, x.a(provisions.userFinderService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public UserNotificationsPresenter getPresenter() {
    // A new presenter per call. It also receives the resource provider and user finder service
    // that inject() supplies to the view, read again from provisions.
    return new UserNotificationsPresenter(x.a(provisions.userNotificationsService(), "Cannot return null from a non-@Nullable component method"), x.a(provisions.currentGroupAndUserService(), "Cannot return null from a non-@Nullable component method"), x.a(provisions.resourceProvider(), "Cannot return null from a non-@Nullable component method"), x.a(provisions.userFinderService(), "Cannot return null from a non-@Nullable component method"));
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
      x.a(provisions, SdkProvisions.class);
      return new DaggerUserNotificationsInjector(provisions);
    }
  }
}
