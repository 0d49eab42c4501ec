/*
 * Dagger injector that builds a MembersContactsPresenter from an SdkProvisions component and a
 * user ID. The Builder collects both values and rejects nulls as they are set, and build checks
 * that both were supplied. createPresenter first assembles an EditUserInteractor from six
 * SdkProvisions services plus the user ID. It then adds the user creation service, the same user
 * ID and a new AddFamilyEvents. Every createPresenter call builds a new interactor and presenter;
 * nothing is cached.
 */
package com.fenlazo.addfamily.att.presentation.contacts;

import com.fenlazo.addfamily.att.analytics.AddFamilyEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.presentation.settings.managefamily.edit.EditUserInteractor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import e.p.a.e.y.ViewUtils2;

public final class DaggerMembersContactsContract_Injector implements MembersContactsContract.Injector {
  public final SdkProvisions sdkProvisions;

  public final String userId;

  private DaggerMembersContactsContract_Injector(SdkProvisions sdkProvisionsArg,
      String userIdArg) {
    this.sdkProvisions = sdkProvisionsArg;
    this.userId = userIdArg;
  }

  /**
   * Asks SdkProvisions for six services, passes each through ViewUtils2.checkNotNull, and hands
   * them with the stored user ID to the EditUserInteractor constructor in the order its parameters
   * expect.
   */
  private EditUserInteractor getEditUserInteractor() {
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    ViewUtils2.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    ViewUtils2.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
    ViewUtils2.checkNotNull(profileImageGetter, "Cannot return null from a non-@Nullable component method");
    EditUserService editUserService = sdkProvisions.editUserService();
    ViewUtils2.checkNotNull(editUserService, "Cannot return null from a non-@Nullable component method");
    AdminService adminService = sdkProvisions.adminService();
    ViewUtils2.checkNotNull(adminService, "Cannot return null from a non-@Nullable component method");
    UserImageService userImageService = sdkProvisions.userImageService();
    ViewUtils2.checkNotNull(userImageService, "Cannot return null from a non-@Nullable component method");
    return new EditUserInteractor(userFinderService, currentGroupAndUserService, profileImageGetter, editUserService, adminService, userImageService, userId);
  }

  @Override
  public MembersContactsPresenter createPresenter() {
    EditUserInteractor editUserInteractor = getEditUserInteractor();
    UserCreationService userCreationService = sdkProvisions.userCreationService();
    ViewUtils2.checkNotNull(userCreationService, "Cannot return null from a non-@Nullable component method");
    // The same userId reaches both the interactor and the presenter, so both work on one user.
    return new MembersContactsPresenter(editUserInteractor, userCreationService, userId, new AddFamilyEvents());
  }

  /**
   * No members of the view are injected; this method leaves the fragment untouched.
   */
  @Override
  public void inject(MembersContactsView fragment) {
  }

  public static final class Builder implements MembersContactsContract.Injector.Builder {
    public SdkProvisions sdkProvisions;

    public String userId;

    public Builder() {
    }

    @Override
    public DaggerMembersContactsContract_Injector.Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public DaggerMembersContactsContract_Injector.Builder setUserId(String userId) {
      // A null user ID fails here with a NullPointerException at set time, not at build.
      if (userId == null) {
        throw new NullPointerException();
      }
      this.userId = userId;
      return this;
    }

    @Override
    public MembersContactsContract.Injector build() {
      // Both values are checked through ViewUtils2.checkBuilderRequirement, which covers a setter
      // that was never called.
      ViewUtils2.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      ViewUtils2.checkBuilderRequirement((Object) userId, String.class);
      return new DaggerMembersContactsContract_Injector(sdkProvisions, userId);
    }
  }
}
