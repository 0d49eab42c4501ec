/*
 * Builds a ManualAddPhoneNumberPresenter from the user id held by a UserIdModule and the
 * UserFinderService exposed by SdkProvisions. A Builder must receive both modules, each non-null,
 * before build, and each buildPresenter call makes a new presenter.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker.addphonenumber;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

public final class DaggerManualAddPhoneNumberContract_Injector implements ManualAddPhoneNumberContract.Injector {
  public final UserIdModule userIdModule;

  public final SdkProvisions sdkProvisions;

  private DaggerManualAddPhoneNumberContract_Injector(UserIdModule userIdModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;

  }

  @Override
  public ManualAddPhoneNumberPresenter buildPresenter() {
    // The user id is read through UserIdModule_GetUserIdFactory on each call; the finder service
    // is null-checked before use, so a missing provision fails here with an exception.
    String userId = UserIdModule_GetUserIdFactory.get(userIdModule);
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    return new ManualAddPhoneNumberPresenter(userId, userFinderService);
  }

  public static final class Builder {
    public UserIdModule userIdModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setUserIdModule(UserIdModule value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.userIdModule = value;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = value;
      return this;
    }

    public ManualAddPhoneNumberContract.Injector build() {
      // Throws if either setter was never called, naming the missing module class.
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerManualAddPhoneNumberContract_Injector(userIdModule, sdkProvisions);
    }
  }
}
