package com.fenlazo.locator.presentation.networklocation;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import e.p.a.e.y.x;

/**
 * Fixes the user id, flag and SDK provisions at build time. getPresenter() builds a new presenter
 * on every call.
 */
public final class DaggerNetworkLocationMoreInfoContract_Injector
    implements NetworkLocationMoreInfoContract.Injector {
  public final String name;
  public final Boolean enabled;
  public final SdkProvisions provisions;

  /**
   * Parameter order is provisions, enabled, name, the reverse of the field order. build() must
   * pass them in this same order.
   */
  private DaggerNetworkLocationMoreInfoContract_Injector(
      SdkProvisions provisionsParam, Boolean enabledParam, String nameParam) {

    this.name = nameParam;
    this.enabled = enabledParam;
    this.provisions = provisionsParam;

  }

  /**
   * The Builder constructor is private, so this is the only way to obtain one.
   */
  public static NetworkLocationMoreInfoContract.Injector.Builder builder() {
    return new DaggerNetworkLocationMoreInfoContract_Injector.Builder();
  }

  @Override
  public NetworkLocationMoreInfoPresenter getPresenter() {
    String nameValue = name;
    // Unboxing throws NullPointerException if enabled is null.
    boolean enabledValue = enabled;
    // Each service is fetched from provisions on every call, not cached in this injector.
    UserFinderService userFinderService = provisions.userFinderService();
    x.a(userFinderService, "Cannot return null from a non-@Nullable component method");
    CurrentGroupAndUserService currentGroupAndUserService = provisions.currentGroupAndUserService();
    x.a(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    EnrollmentStateManager enrollmentStateManager = provisions.enrollmentStateManager();
    x.a(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    MeService meService = provisions.meService();
    x.a(meService, "Cannot return null from a non-@Nullable component method");
    PairingActionResolver pairingActionResolver = provisions.pairingActionResolver();
    x.a(pairingActionResolver, "Cannot return null from a non-@Nullable component method");
    // CFOnboardingEvents is created here rather than taken from provisions, so each presenter gets
    // its own instance.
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

  public static final class Builder
      implements NetworkLocationMoreInfoContract.Injector.Builder {
    public Boolean enabled;
    public String name;
    public SdkProvisions provisions;

    private Builder() {
    }


    @Override
    public Builder withChild(boolean enabledParam) {
      Boolean boxed = enabledParam;
      x.a((Object) boxed);
      this.enabled = boxed;
      return this;
    }

    @Override
    public Builder withUserId(String nameParam) {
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
      x.a(enabled, Boolean.class);
      x.a((Object) name, String.class);
      x.a(provisions, SdkProvisions.class);
      return new DaggerNetworkLocationMoreInfoContract_Injector(provisions, enabled, name);
    }
  }
}
