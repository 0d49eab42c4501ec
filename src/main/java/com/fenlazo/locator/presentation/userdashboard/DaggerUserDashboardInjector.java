/*
 * Supplies user dashboard presenters for one user. The Builder collects the SDK provisions and the
 * user id, and build makes an injector that holds both. Each getPresenter call builds a new
 * UserDashboardPresenter from ten services taken from the provisions and a new SettingsEvents.
 */
package com.fenlazo.locator.presentation.userdashboard;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerUserDashboardInjector implements UserDashboardInjector {
  public final SdkProvisions provisions;

  public final String userId;

  private DaggerUserDashboardInjector(SdkProvisions provisions, String userId) {
    this.userId = userId;
    this.provisions = provisions;
  }

  @Override
  public UserDashboardPresenter getPresenter() {
    // Each provision result passes through checkNotNullFromComponent, so a provisions method that
    // returns null makes this call throw instead of giving the presenter a null service. The
    // services are looked up again on every call.
    return new UserDashboardPresenter(userId, Preconditions.checkNotNullFromComponent(provisions.userFinderService()), Preconditions.checkNotNullFromComponent(provisions.userDeletionService()), Preconditions.checkNotNullFromComponent(provisions.userCreationService()), new SettingsEvents(), Preconditions.checkNotNullFromComponent(provisions.folderService()), Preconditions.checkNotNullFromComponent(provisions.routerService()), Preconditions.checkNotNullFromComponent(provisions.homeNetworkEnrollmentService()), Preconditions.checkNotNullFromComponent(provisions.currentGroupAndUserService()), Preconditions.checkNotNullFromComponent(provisions.resourceProvider()), Preconditions.checkNotNullFromComponent(provisions.scheduleCheckService()), Preconditions.checkNotNullFromComponent(provisions.placeService()));
  }

  public static final class Builder implements UserDashboardInjector.Builder {
    public SdkProvisions provisions;

    public String userId;

    public Builder() {
    }

    @Override
    public Builder setSdkProvisions(SdkProvisions provisions) {
      // Null is rejected here at once, so build fails only for a value that was never set.
      if (provisions == null) {
        throw new NullPointerException();
      }
      this.provisions = provisions;
      return this;
    }

    @Override
    public Builder setUserId(String userId) {
      if (userId == null) {
        throw new NullPointerException();
      }
      this.userId = userId;
      return this;
    }

    @Override
    public UserDashboardInjector build() {
      // Both setters must be called before build, and these checks throw if either value is
      // missing.
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(userId, String.class);
      return new DaggerUserDashboardInjector(provisions, userId);
    }
  }
}
