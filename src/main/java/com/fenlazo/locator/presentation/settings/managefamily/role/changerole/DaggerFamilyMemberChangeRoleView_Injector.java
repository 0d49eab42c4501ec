/*
 * Assembles the change-role presenter for one member. Each buildPresenter call reads the user id
 * and takes CurrentGroupAndUserService and GroupService from SdkProvisions, checking each for
 * null. It adds a new SettingsEvents object and constructs FamilyMemberChangeRolePresenter. The
 * result is then passed through the contract module's providePresenter. The Builder needs
 * UserIdModule and SdkProvisions and creates the module itself when unset.
 */
package com.fenlazo.locator.presentation.settings.managefamily.role.changerole;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.group.GroupService;

import dagger.internal.Preconditions;

public final class DaggerFamilyMemberChangeRoleView_Injector implements
        FamilyMemberChangeRoleView.Injector {
  public final UserIdModule userIdModule;

  public final SdkProvisions sdkProvisions;

  public final FamilyMemberChangeRoleContract.Module module;

  private DaggerFamilyMemberChangeRoleView_Injector(FamilyMemberChangeRoleContract.Module moduleParam, UserIdModule userIdModuleParam, SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
    this.module = moduleParam;
  }

  @Override
  public FamilyMemberChangeRoleContract.Presenter buildPresenter() {
    // The module maps the concrete presenter to the contract type; a null return fails
    // checkNotNullFromProvides.
    FamilyMemberChangeRoleContract.Presenter presenter
        = module.providePresenter(getFamilyMemberChangeRolePresenter());
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Unlike the role screen, this presenter also receives GroupService, and every dependency is
   * fetched again on each call.
   */
  private FamilyMemberChangeRolePresenter getFamilyMemberChangeRolePresenter() {
    String userId 
        = UserIdModule_GetUserIdFactory.proxyGetUserId(userIdModule);
    CurrentGroupAndUserService currentGroupAndUserService 
        = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    GroupService groupService 
        = sdkProvisions.groupService();
    Preconditions.checkNotNullFromComponent(groupService);
    SettingsEvents settingsEvent 
        = new SettingsEvents();
    return new FamilyMemberChangeRolePresenter(userId, currentGroupAndUserService, groupService, settingsEvent);
  }

  public static final class Builder {
    public FamilyMemberChangeRoleContract.Module module;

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
     * The module falls back to a new default instance, and the two required modules are checked
     * before construction.
     */
    public FamilyMemberChangeRoleView.Injector build() {
      if (module == null) {
        this.module = new FamilyMemberChangeRoleContract.Module();
      }
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerFamilyMemberChangeRoleView_Injector(
          module, userIdModule, sdkProvisions);
    }
  }
}
