/*
 * Builds NetworkLocationMoreInfoPresenter objects from a string, a flag and an SdkProvisions set.
 * Callers get a Builder from builder(), supply all three values, and call build(). The injector
 * keeps those values, and each getPresenter() call pulls five services from the provisions,
 * null-checks each one, and creates a new presenter together with a freshly made
 * CFOnboardingEvents.
 */
package com.fenlazo.locator.presentation.networklocation;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerNetworkLocationMoreInfoContract_Injector
    implements NetworkLocationMoreInfoContract.Injector {
  /**
   * Holds the value given to withUserId and becomes the presenter's first argument. enabled holds
   * the withChild value, and provisions is where getPresenter() looks up its services.
   */
  public final String name;
  public final Boolean enabled;
  public final SdkProvisions provisions;

  private DaggerNetworkLocationMoreInfoContract_Injector(
      SdkProvisions provisionsParam, Boolean enabledParam, String nameParam) {

    this.name = nameParam;
    this.enabled = enabledParam;
    this.provisions = provisionsParam;

  }

  /**
   * The Builder constructor is private, so this is the only way to get one.
   */
  public static NetworkLocationMoreInfoContract.Injector.Builder builder() {
    return new DaggerNetworkLocationMoreInfoContract_Injector.Builder();
  }

  @Override
  public NetworkLocationMoreInfoPresenter getPresenter() {
    String nameValue = name;
    // build() rejected a null flag, so unboxing cannot throw.
    boolean enabledValue = enabled;
    UserFinderService userFinderService = provisions.userFinderService();
    // Each service is checked as soon as it is fetched, so a null from the provisions stops
    // construction before any presenter exists.
    Preconditions.checkNotNullFromComponent(userFinderService);
    CurrentGroupAndUserService currentGroupAndUserService = provisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    EnrollmentStateManager enrollmentStateManager = provisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    MeService meService = provisions.meService();
    Preconditions.checkNotNullFromComponent(meService);
    PairingActionResolver pairingActionResolver = provisions.pairingActionResolver();
    Preconditions.checkNotNullFromComponent(pairingActionResolver);
    // Five services come from the provisions, but the onboarding events object is constructed
    // here, so no two presenters share one.
    return new NetworkLocationMoreInfoPresenter(
        nameValue,
        enabledValue,
        userFinderService,
        currentGroupAndUserService,
        enrollmentStateManager,
        meService,
        pairingActionResolver,
        new CFOnboardingEvents());
  }

  /**
   * All three setters must run before build(). The last value given to each setter is the one
   * kept.
   */
  public static final class Builder
      implements NetworkLocationMoreInfoContract.Injector.Builder {
    public Boolean enabled;
    public String name;
    public SdkProvisions provisions;

    private Builder() {
    }


    @Override
    public Builder withChild(boolean enabledParam) {
      // Boxing lets the field stay null until this method is called, which build() uses to detect
      // the missing flag.
      Boolean boxed = enabledParam;
      Preconditions.checkNotNull((Object) boxed);
      this.enabled = boxed;
      return this;
    }

    @Override
    public Builder withUserId(String nameParam) {
      // A null is rejected here with NullPointerException, so build() finds this field null only
      // when withUserId was never called.
      if (nameParam == null) {
        throw new NullPointerException();
      }
      this.name = nameParam;
      return this;
    }

    @Override
    public Builder withSdkProvisions(SdkProvisions provisionsParam) {
      if (provisionsParam == null) {
        throw new NullPointerException();
      }
      this.provisions = provisionsParam;
      return this;
    }

    @Override
    public NetworkLocationMoreInfoContract.Injector build() {
      // The checks run in the order flag, string, provisions, so when several values are missing
      // the exception names the flag first.
      Preconditions.checkBuilderRequirement(enabled, Boolean.class);
      Preconditions.checkBuilderRequirement((Object) name, String.class);
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      // Arguments follow the constructor's order (provisions, flag, string), which differs from
      // the order of the checks above.
      return new DaggerNetworkLocationMoreInfoContract_Injector(provisions, enabled, name);
    }
  }
}
