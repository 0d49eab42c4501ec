/*
 * Supplies the number-selection presenter from three inputs given through the Builder: an
 * SdkProvisions for services, a ContactModule for the contact id, and the member's user id as a
 * plain string. On every call, presenter() reads the contact id, null-checks the user-creation
 * service and builds a new EditUserInteractor. The single userId field feeds both the interactor
 * and the presenter. inject() assigns nothing on the view.
 */
package com.fenlazo.addfamily.att.presentation.numberselect;

import com.fenlazo.addfamily.att.internal.di.ContactModule;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.presentation.settings.managefamily.edit.EditUserInteractor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import dagger.internal.Preconditions;

public final class DaggerNumberSelectContract_Injector implements NumberSelectContract.Injector {
  public final ContactModule contactModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Fixed at build time and passed to both the interactor and the presenter, so the two always
   * carry the same id.
   */
  public final String userId;

  private DaggerNumberSelectContract_Injector(ContactModule contactModuleParam,
      SdkProvisions sdkProvisionsParam, String userIdParam) {
    contactModule = contactModuleParam;
    sdkProvisions = sdkProvisionsParam;
    userId = userIdParam;
  }

  /**
   * Assigns nothing; calling it leaves the view unchanged.
   */
  @Override
  public void inject(NumberSelectView numberSelectView) {
  }

  @Override
  public NumberSelectPresenter presenter() {
    // Read from the module on every call rather than stored at build time.
    long contactId = contactModule.getContactId();
    UserCreationService userCreationService = sdkProvisions.userCreationService();
    Preconditions.checkNotNull(userCreationService, "Cannot return null from a non-@Nullable component method");
    EditUserInteractor editUserInteractor = getEditUserInteractor();
    return new NumberSelectPresenter(contactId, userCreationService, editUserInteractor, userId);
  }

  /**
   * Assembles the interactor the same way as the edit-member injector does, except that the user
   * id comes from the builder-supplied field instead of a module.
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
    return new EditUserInteractor(userFinderService, currentGroupAndUserService, profileImageGetter,
        editUserService, adminService, userImageService, userId);
  }

  /**
   * Each setter throws a NullPointerException on null. build() throws an IllegalStateException if
   * any of the three values was never set.
   */
  public static final class Builder implements NumberSelectContract.Injector.Builder {
    public SdkProvisions sdkProvisions;

    public ContactModule contactModule;

    public String userId;

    public Builder() {
    }

    @Override
    public Builder contactModule(ContactModule contactModule) {
      if (contactModule == null) {
        throw new NullPointerException();
      }
      this.contactModule = contactModule;
      return this;
    }

    @Override
    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public Builder userId(String userId) {
      if (userId == null) {
        throw new NullPointerException();
      }
      this.userId = userId;
      return this;
    }

    @Override
    public NumberSelectContract.Injector build() {
      // The checks run in the order provisions, contact module, user id, so the first unset one in
      // that order is the one reported.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(contactModule, ContactModule.class);
      Preconditions.checkBuilderRequirement((Object) userId, String.class);
      return new DaggerNumberSelectContract_Injector(contactModule, sdkProvisions, userId);
    }
  }
}
