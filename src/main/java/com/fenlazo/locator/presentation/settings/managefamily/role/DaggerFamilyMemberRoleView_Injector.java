/*
 * Assembles the role screen's presenter for one member without any contract module. Each
 * getPresenter call reads the user id from UserIdModule, takes CurrentGroupAndUserService from
 * SdkProvisions after a null check, and creates a new SettingsEvents object. It then returns a new
 * FamilyMemberRolePresenter. The Builder requires both modules and rejects null arguments to its
 * setters.
 */
package com.fenlazo.locator.presentation.settings.managefamily.role;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;

import dagger.internal.Preconditions;

public final class DaggerFamilyMemberRoleView_Injector implements
        FamilyMemberRoleView.Injector {
  public final UserIdModule userIdModule;

  public final SdkProvisions sdkProvisions;

  private DaggerFamilyMemberRoleView_Injector(UserIdModule userIdModuleParam, SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  /**
   * The concrete FamilyMemberRolePresenter is returned directly, since there is no module step to
   * wrap it.
   */
  @Override
  public FamilyMemberRolePresenter getPresenter() {
    String userId 
        = UserIdModule_GetUserIdFactory.proxyGetUserId(userIdModule);
    CurrentGroupAndUserService currentGroupAndUserService 
        = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    SettingsEvents settingsEvent 
        = new SettingsEvents();
    return new FamilyMemberRolePresenter(userId, currentGroupAndUserService, settingsEvent);
  }

  public static final class Builder {
    public UserIdModule userIdModule;

    public SdkProvisions sdkProvisions;

    public Builder() {}

    public Builder setUserIdModule(UserIdModule userIdModuleParam) {
      if (userIdModuleParam == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModuleParam;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    /**
     * A missing userIdModule or sdkProvisions makes checkBuilderRequirement throw; there is no
     * module to default.
     */
    public FamilyMemberRoleView.Injector build() {
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerFamilyMemberRoleView_Injector(
          userIdModule, sdkProvisions);
    }
  }
}
