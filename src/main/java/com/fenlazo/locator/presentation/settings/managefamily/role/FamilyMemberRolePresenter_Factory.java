/*
 * Builds a new FamilyMemberRolePresenter on each get from the current values of its three
 * providers. Unlike the injector, it performs no null checks, so whatever the providers return is
 * passed straight to the constructor.
 */
package com.fenlazo.locator.presentation.settings.managefamily.role;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} generated from FamilyMemberRolePresenter
 */
public final class FamilyMemberRolePresenter_Factory implements Factory<FamilyMemberRolePresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<SettingsEvents> settingsEventsProvider;

  public FamilyMemberRolePresenter_Factory(Provider<String> userIdProvider2, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider2, Provider<SettingsEvents> settingsEventsProvider2) {
    this.userIdProvider = userIdProvider2;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider2;
    this.settingsEventsProvider = settingsEventsProvider2;
  }

  @Override
  public FamilyMemberRolePresenter get() {
    return new FamilyMemberRolePresenter(userIdProvider.get(), currentGroupAndUserServiceProvider.get(), settingsEventsProvider.get());
  }
}
