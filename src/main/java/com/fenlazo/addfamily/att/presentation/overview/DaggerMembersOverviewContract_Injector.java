/*
 * Wires the members-overview screen from two sources given through the Builder: SdkProvisions for
 * the user and image services, and AttAddFamilyComponent for the two dashboard actions.
 * presenter() builds a new presenter with a new AddFamilyEvents on every call. inject() writes the
 * profile image getter and both actions directly onto the view's fields. Every value fetched from
 * either source is null-checked, so a missing provision fails with a NullPointerException when it
 * is requested.
 */
package com.fenlazo.addfamily.att.presentation.overview;

import com.fenlazo.addfamily.att.analytics.AddFamilyEvents;
import com.fenlazo.addfamily.att.internal.di.AttAddFamilyComponent;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.navigator.Action;

import dagger.internal.Preconditions;

public final class DaggerMembersOverviewContract_Injector implements MembersOverviewContract.Injector {
  public final SdkProvisions sdkProvisions;

  public final AttAddFamilyComponent addFamilyComponent;

  private DaggerMembersOverviewContract_Injector(SdkProvisions sdkProvisionsParam,
      AttAddFamilyComponent addFamilyComponentParam) {
    sdkProvisions = sdkProvisionsParam;
    addFamilyComponent = addFamilyComponentParam;
  }

  /**
   * Services are fetched in the presenter's argument order. Nothing is cached, so two calls yield
   * two independent presenters with separate event objects.
   */
  @Override
  public MembersOverviewPresenter presenter() {
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    AddFamilyEvents addFamilyEvents = new AddFamilyEvents();
    return new MembersOverviewPresenter(currentGroupAndUserService, userFinderService, addFamilyEvents);
  }

  /**
   * Fields are assigned in a fixed order: image getter, then dashboard action, then refresh
   * action. If a later null check fails, the fields assigned before it stay set on the view.
   */
  @Override
  public void inject(MembersOverviewView membersOverviewView) {
    ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
    Preconditions.checkNotNull(profileImageGetter, "Cannot return null from a non-@Nullable component method");
    membersOverviewView.profileImageGetter = profileImageGetter;
    Action dashBoardAction = addFamilyComponent.dashboardAction();
    Preconditions.checkNotNull(dashBoardAction, "Cannot return null from a non-@Nullable component method");
    membersOverviewView.dashBoardAction = dashBoardAction;
    Action dashBoardRefreshAction = addFamilyComponent.dashboardRefreshAction();
    Preconditions.checkNotNull(dashBoardRefreshAction, "Cannot return null from a non-@Nullable component method");
    membersOverviewView.dashBoardRefreshAction = dashBoardRefreshAction;
  }

  /**
   * Each setter throws a NullPointerException on null. build() checks the provisions before the
   * component and throws an IllegalStateException for the first one left unset.
   */
  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public AttAddFamilyComponent addFamilyComponent;

    public Builder() {
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public Builder addFamilyComponent(AttAddFamilyComponent addFamilyComponent) {
      if (addFamilyComponent == null) {
        throw new NullPointerException();
      }
      this.addFamilyComponent = addFamilyComponent;
      return this;
    }

    public MembersOverviewContract.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(addFamilyComponent, AttAddFamilyComponent.class);
      return new DaggerMembersOverviewContract_Injector(sdkProvisions, addFamilyComponent);
    }
  }
}
