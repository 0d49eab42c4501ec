/*
 * Builds TamperPresenter instances for TamperView from three inputs: a UserIdModule, a
 * TamperModule and SdkProvisions. The Builder collects these inputs. Each setter rejects null, and
 * build refuses to run until all three are set. On each createPresenter call, the injector reads
 * the user id, the tamper state and two services from the held inputs. It then constructs a fresh
 * presenter with its own new TamperAnalytics, so no presenter state is shared between calls.
 */
package com.fenlazo.locator.presentation.tamper;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.dagger.TamperModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.ring.common.analytics.TamperAnalytics;

import dagger.internal.Preconditions;

public final class DaggerTamperView_Injector implements TamperView.Injector {
  public final SdkProvisions sdkProvisions;

  public final UserIdModule userIdModule;

  public final TamperModule tamperModule;

  private DaggerTamperView_Injector(
      UserIdModule userIdModuleParam,
      TamperModule tamperModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
    this.userIdModule = userIdModuleParam;
    this.tamperModule = tamperModuleParam;
  }

  @Override
  public TamperPresenter createPresenter() {
    // The user id is read through the module's factory proxy and is passed on without a null check
    // here.
    String userId = UserIdModule_GetUserIdFactory.proxyGetUserId(userIdModule);
    Integer tamperState = tamperModule.getTamperState();
    // The tamper state arrives boxed, so it is checked before the unboxing on the next line. A
    // null then fails with a descriptive message instead of a bare NullPointerException.
    Preconditions.checkNotNullFromProvides(tamperState);
    int tamperStateValue = tamperState;
    LastKnownLocationService lastKnownLocationService = sdkProvisions.lastKnownLocationService();
    // Both services must be non-null; a null from SdkProvisions fails at these checks before any
    // presenter is built.
    Preconditions.checkNotNullFromComponent(lastKnownLocationService);
    // Analytics is not taken from the component: every presenter gets its own instance.
    TamperAnalytics analytics = new TamperAnalytics();
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    Preconditions.checkNotNullFromComponent(singleDeviceService);
    return new TamperPresenter(userId, tamperStateValue, lastKnownLocationService, analytics, singleDeviceService);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public UserIdModule userIdModule;

    public TamperModule tamperModule;

    public Builder() {
    }

    public TamperView.Injector build() {
      // All three inputs are required. The first missing one, checked in the order user id,
      // tamper, provisions, makes build fail.
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(tamperModule, TamperModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerTamperView_Injector(userIdModule, tamperModule, sdkProvisions);
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // Null is rejected as soon as it is passed rather than later at build, so the failure points
      // at the wrong setter call.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public Builder setUserIdModule(UserIdModule userIdModule) {
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public Builder setTamperModule(TamperModule tamperModule) {
      if (tamperModule == null) {
        throw new NullPointerException();
      }
      this.tamperModule = tamperModule;
      return this;
    }
  }
}
