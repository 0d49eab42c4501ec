/*
 * Constructs a new FamilyMemberChangeRolePresenter on each get from four providers: user id,
 * CurrentGroupAndUserService, GroupService and SettingsEvents. Each provider is read again on
 * every call, and no null checks are made. The arguments are passed in the constructor's order, so
 * reordering the providers would mismatch them.
 */
package com.fenlazo.locator.presentation.settings.managefamily.role.changerole;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.group.GroupService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} generated from FamilyMemberChangeRolePresenter
 */
public final class FamilyMemberChangeRolePresenter_Factory 
    implements Factory<FamilyMemberChangeRolePresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<GroupService> groupServiceProvider;

  public final Provider<SettingsEvents> settingsEventsProvider;

  public FamilyMemberChangeRolePresenter_Factory(Provider<String> userIdProvider2, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider2, Provider<GroupService> groupServiceProvider2, Provider<SettingsEvents> settingsEventsProvider2) {
    this.userIdProvider = userIdProvider2;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider2;
    this.groupServiceProvider = groupServiceProvider2;
    this.settingsEventsProvider = settingsEventsProvider2;
  }

  @Override
  public FamilyMemberChangeRolePresenter get() {
    return new FamilyMemberChangeRolePresenter(userIdProvider.get(), currentGroupAndUserServiceProvider.get(), groupServiceProvider.get(), settingsEventsProvider.get());
  }
}
