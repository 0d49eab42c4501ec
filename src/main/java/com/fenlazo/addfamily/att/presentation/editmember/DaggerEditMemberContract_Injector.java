/*
 * Builds the edit-member presenter from two inputs given once through the nested Builder: an
 * SdkProvisions, which supplies every service, and a FamilyMemberModule, which supplies the edited
 * member's id. Each presenter() call creates a new presenter, a new EditUserInteractor and a new
 * SettingsEvents, and caches nothing between calls. Every service returned by SdkProvisions is
 * null-checked before use. A provision that yields null therefore fails with a
 * NullPointerException when the presenter is requested, not later inside it.
 */
package com.fenlazo.addfamily.att.presentation.editmember;

import com.fenlazo.addfamily.att.internal.di.FamilyMemberModule;
import com.fenlazo.addfamily.att.internal.di.FamilyMemberModule_ProvideUserIdFactory;
import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserDeletionService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.settings.managefamily.edit.EditUserInteractor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import dagger.internal.Preconditions;

public final class DaggerEditMemberContract_Injector implements EditMemberContract.Injector {
  /**
   * Both fields are set once in the constructor and read on every presenter() call, so every
   * presenter this injector builds is backed by the same provisions and module.
   */
  public final SdkProvisions sdkProvisions;
  public final FamilyMemberModule familyMemberModule;

  /**
   * Reachable only through Builder.build(), which has already ensured both arguments are non-null.
   */
  private DaggerEditMemberContract_Injector(FamilyMemberModule familyMemberModuleParam,
      SdkProvisions sdkProvisionsParam) {
    sdkProvisions = sdkProvisionsParam;
    familyMemberModule = familyMemberModuleParam;
  }

  @Override
  public EditMemberPresenter presenter() {
    UserCreationService userCreationService = sdkProvisions.userCreationService();
    // checkNotNull throws a NullPointerException with this message if the provision returned null;
    // the same guard follows each service fetched below.
    Preconditions.checkNotNull(userCreationService, "Cannot return null from a non-@Nullable component method");
    // The interactor fetches its own CurrentGroupAndUserService from sdkProvisions, so the
    // presenter and the interactor each receive whatever their separate call returns.
    EditUserInteractor editUserInteractor = getEditUserInteractor();
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
    UserDeletionService userDeletionService = sdkProvisions.userDeletionService();
    Preconditions.checkNotNull(userDeletionService, "Cannot return null from a non-@Nullable component method");
    SettingsEvents settingsEvents = new SettingsEvents();
    // The id is resolved again here, apart from the call inside getEditUserInteractor. Both calls
    // read the same module, so the presenter and the interactor get the same id whenever
    // provideUserId returns a consistent value.
    String userId = FamilyMemberModule_ProvideUserIdFactory.provideUserId(familyMemberModule);
    return new EditMemberPresenter(userCreationService, editUserInteractor, currentGroupAndUserService,
        resourceProvider, userDeletionService, settingsEvents, userId);
  }

  /**
   * Assembles the interactor from six null-checked services and the member id. It is called once
   * per presenter(), so each presenter owns its own interactor.
   */
  private EditUserInteractor getEditUserInteractor() {
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
    Preconditions.checkNotNull(profileImageGetter, "Cannot return null from a non-@Nullable component method");
    EditUserService editUserService = sdkProvisions.editUserService();
    Preconditions.checkNotNull(editUserService, "Cannot return null from a non-@Nullable component method");
    AdminService adminService = sdkProvisions.adminService();
    Preconditions.checkNotNull(adminService, "Cannot return null from a non-@Nullable component method");
    UserImageService userImageService = sdkProvisions.userImageService();
    Preconditions.checkNotNull(userImageService, "Cannot return null from a non-@Nullable component method");
    String userId = FamilyMemberModule_ProvideUserIdFactory.provideUserId(familyMemberModule);
    return new EditUserInteractor(userFinderService, currentGroupAndUserService, profileImageGetter,
        editUserService, adminService, userImageService, userId);
  }

  /**
   * Collects the two required dependencies. Each setter throws a NullPointerException on null at
   * once, and build() rejects any dependency that was never set.
   */
  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public FamilyMemberModule familyMemberModule;

    public Builder() {
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public Builder familyMemberModule(FamilyMemberModule familyMemberModule) {
      if (familyMemberModule == null) {
        throw new NullPointerException();
      }
      this.familyMemberModule = familyMemberModule;
      return this;
    }

    public EditMemberContract.Injector build() {
      // checkBuilderRequirement throws an IllegalStateException if the field is still null; the
      // module is checked first, so a builder missing both dependencies reports the module.
      Preconditions.checkBuilderRequirement(familyMemberModule, FamilyMemberModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerEditMemberContract_Injector(familyMemberModule, sdkProvisions);
    }
  }
}
