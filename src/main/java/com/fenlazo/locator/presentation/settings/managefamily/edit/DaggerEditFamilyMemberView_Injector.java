/*
 * Builds the edit screen's presenter from a UserEditModule, which supplies the user key and role
 * name, and an SdkProvisions, which supplies services. createPresenter() reads the role name
 * first, then calls getEditUserInteractor() to assemble an interactor from six services plus the
 * user key. It adds a ResourceProvider and a fresh SettingsEvents. Nothing is cached, so each
 * createPresenter call yields a new interactor and presenter.
 */
package com.fenlazo.locator.presentation.settings.managefamily.edit;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.dagger.UserEditModule;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import dagger.internal.Preconditions;

public final class DaggerEditFamilyMemberView_Injector implements EditFamilyMemberView.Injector {
  public final UserEditModule userEditModule;
  
  public final SdkProvisions sdkProvisions;
  
  /**
   * Services are checked with checkNotNullFromComponent and the user key with
   * checkNotNullFromProvides. Both throw NullPointerException, so a module built with a null user
   * key fails only after all six services have been fetched.
   */
  private EditUserInteractor getEditUserInteractor() {
    UserFinderService userFinderService = this.sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    ProfileImageGetter profileImageGetter = this.sdkProvisions.profileImageGetter();
    Preconditions.checkNotNullFromComponent(profileImageGetter);
    EditUserService editUserService = this.sdkProvisions.editUserService();
    Preconditions.checkNotNullFromComponent(editUserService);
    AdminService adminService = this.sdkProvisions.adminService();
    Preconditions.checkNotNullFromComponent(adminService);
    UserImageService userImageService = this.sdkProvisions.userImageService();
    Preconditions.checkNotNullFromComponent(userImageService);
    // The key is read here rather than held in a field, so it reflects the module's current value
    // on each call.
    String userKey = this.userEditModule.getUserKey();
    Preconditions.checkNotNullFromProvides((Object) userKey);
    return new EditUserInteractor(userFinderService, currentGroupAndUserService, profileImageGetter, editUserService, adminService, userImageService, userKey);
  }
  
  /**
   * The role name is checked before the interactor is built, so a null role fails without touching
   * any service.
   */
  @Override
  public EditFamilyMemberPresenter createPresenter() {
    String roleName = this.userEditModule.getRoleName();
    Preconditions.checkNotNullFromProvides((Object) roleName);
    EditUserInteractor editUserInteractor = getEditUserInteractor();
    ResourceProvider resourceProvider = this.sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    return new EditFamilyMemberPresenter(roleName, editUserInteractor, resourceProvider, new SettingsEvents());
  }
  
  private DaggerEditFamilyMemberView_Injector(UserEditModule userEditModule, SdkProvisions sdkProvisions) {
    this.userEditModule = userEditModule;
    this.sdkProvisions = sdkProvisions;
  }
  
  public static final class Builder {
    public UserEditModule userEditModule;
    
    public SdkProvisions sdkProvisions;
    
    public Builder setUserEditModule(UserEditModule userEditModule) {
      if (userEditModule == null)
        throw new NullPointerException();
      this.userEditModule = userEditModule;
      return this;
    }
    
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null)
        throw new NullPointerException();
      this.sdkProvisions = sdkProvisions;
      return this;
    }
    
    /**
     * Both modules must be set. A missing one throws IllegalStateException naming its class.
     */
    public EditFamilyMemberView.Injector build() {
      Preconditions.checkBuilderRequirement(this.userEditModule, UserEditModule.class);
      Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
      return new DaggerEditFamilyMemberView_Injector(this.userEditModule, this.sdkProvisions);
    }
  }
}
