/*
 * Builds the cellular-data settings presenter for a family member. The Builder collects a
 * UserIdModule and SdkProvisions, both required, plus an optional contract Module, and build()
 * creates the injector from them. Each buildPresenter() call assembles a fresh
 * FamilyMemberCellularDataPresenter from the user id and two SDK services. It then hands that
 * presenter to Module.providesPresenter and returns whatever the module gives back.
 */
package com.fenlazo.locator.presentation.settings.managefamily.cellulardata;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.ring.cellulardatablock.CellularDataBlockService;

import dagger.internal.Preconditions;

public final class DaggerFamilyMemberCellularDataView_Injector implements FamilyMemberCellularDataView.Injector {
  public final UserIdModule userIdModule;

  public final SdkProvisions sdkProvisions;

  public final FamilyMemberCellularDataContract.Module module;

  private DaggerFamilyMemberCellularDataView_Injector(FamilyMemberCellularDataContract.Module moduleParam, UserIdModule userIdModuleParam, SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
    this.module = moduleParam;
  }

  /**
   * A new presenter is built on every call and nothing is cached. A new SettingsEvents is also
   * constructed each time rather than taken from the SDK.
   */
  private FamilyMemberCellularDataPresenter getFamilyMemberCellularDataPresenter() {
    String userId = UserIdModule_GetUserIdFactory.getUserId(userIdModule);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    // If the SDK returns null for either service, a NullPointerException is thrown here, before
    // the presenter is constructed.
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    CellularDataBlockService cellularDataBlockService = sdkProvisions.cellularDataBlockService();
    Preconditions.checkNotNullFromComponent(cellularDataBlockService);
    SettingsEvents settingsEvents = new SettingsEvents();
    return new FamilyMemberCellularDataPresenter(userId, currentGroupAndUserService, cellularDataBlockService, settingsEvents);
  }

  @Override
  public FamilyMemberCellularDataContract.Presenter buildPresenter() {
    // The module may wrap or replace the concrete presenter. A null result from it throws instead
    // of reaching the caller.
    FamilyMemberCellularDataContract.Presenter presenter = module.providesPresenter(getFamilyMemberCellularDataPresenter());
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class Builder {
    public FamilyMemberCellularDataContract.Module module;

    public UserIdModule userIdModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setUserIdModule(UserIdModule userIdModule) {
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public FamilyMemberCellularDataView.Injector build() {
      // The builder has no setter for module. Unless the public field is assigned directly, a
      // default Module is created at this point.
      if (module == null) {
        this.module = new FamilyMemberCellularDataContract.Module();
      }
      // A missing user-id module or missing SDK provisions throws IllegalStateException here, at
      // build time, rather than later inside buildPresenter.
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerFamilyMemberCellularDataView_Injector(module, userIdModule, sdkProvisions);
    }
  }
}
