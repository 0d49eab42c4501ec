/*
 * Assembles the presenter for one member's location settings. Each getPresenter call builds a new
 * FamilyMemberLocationSettingsPresenter from the user id module and the services in SdkProvisions,
 * together with new SettingsEvents and PermissionEvents. It then passes that presenter through the
 * contract module's providePresenter. The Builder requires UserIdModule and SdkProvisions and
 * creates a default module when none is set.
 */
package com.fenlazo.locator.presentation.settings.managefamily.locsettings;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.group.GroupService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.analytics.PermissionEvents;

import dagger.internal.Preconditions;

public final class DaggerFamilyMemberLocationSettingsView_Injector implements
        FamilyMemberLocationSettingsView.Injector {
  public final UserIdModule userIdModule;

  public final SdkProvisions sdkProvisions;

  public final FamilyMemberLocationSettingsContract.Module module;

  private DaggerFamilyMemberLocationSettingsView_Injector(FamilyMemberLocationSettingsContract.Module moduleParam, UserIdModule userIdModuleParam, SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
    this.module = moduleParam;
  }

  @Override
  public FamilyMemberLocationSettingsContract.Presenter getPresenter() {
    // The module decides which Presenter is exposed; a null result fails checkNotNullFromProvides.
    FamilyMemberLocationSettingsContract.Presenter presenter
        = module.providePresenter(getFamilyMemberLocationSettingsPresenter());
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Nothing is cached, so every call reads the user id and services again and creates new
   * analytics objects.
   */
  private FamilyMemberLocationSettingsPresenter getFamilyMemberLocationSettingsPresenter(
      ) {
    String userId 
        = UserIdModule_GetUserIdFactory.proxyGetUserId(userIdModule);
    CurrentGroupAndUserService currentGroupAndUserService 
        = sdkProvisions.currentGroupAndUserService();
    // Each service from SdkProvisions is null-checked, so a missing provision fails here rather
    // than later inside the presenter.
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    UserFinderService userFinderService 
        = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    GroupService groupService 
        = sdkProvisions.groupService();
    Preconditions.checkNotNullFromComponent(groupService);
    SettingsEvents settingsEvent 
        = new SettingsEvents();
    PermissionEvents permissionEvent 
        = new PermissionEvents();
    return new FamilyMemberLocationSettingsPresenter(userId, currentGroupAndUserService, userFinderService, groupService, settingsEvent, permissionEvent);
  }

  /**
   * The setters reject null with NullPointerException. The module has no setter but is a public
   * field, so it can be assigned before build.
   */
  public static final class Builder {
    public FamilyMemberLocationSettingsContract.Module module;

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
     * A module left unset is replaced with a new default one. A missing userIdModule or
     * sdkProvisions makes checkBuilderRequirement throw.
     */
    public FamilyMemberLocationSettingsView.Injector build() {
      if (module == null) {
        this.module = new FamilyMemberLocationSettingsContract.Module();
      }
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerFamilyMemberLocationSettingsView_Injector(
          module, userIdModule, sdkProvisions);
    }
  }
}
