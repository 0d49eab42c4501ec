/*
 * Supplies ManageFamilyPresenter instances from four providers that match the presenter's
 * constructor: group-and-user service, add-permission service, flavored interactor and settings
 * events. Each get() resolves every provider anew and builds a fresh presenter, so per-instance
 * state such as the first-load flag starts over with each instance.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManageFamilyPresenter_Factory implements Factory<ManageFamilyPresenter> {

  public final Provider<CurrentGroupAndUserService> groupAndUserServiceProvider;

  public final Provider<CanAddUserService> canAddUserServiceProvider;

  public final Provider<FlavoredManageFamilyInteractor> interactorProvider;

  public final Provider<SettingsEvents> settingsEventsProvider;

  public ManageFamilyPresenter_Factory(
      Provider<CurrentGroupAndUserService> groupAndUserServiceProvider,
      Provider<CanAddUserService> canAddUserServiceProvider,
      Provider<FlavoredManageFamilyInteractor> interactorProvider,
      Provider<SettingsEvents> settingsEventsProvider) {
    this.groupAndUserServiceProvider = groupAndUserServiceProvider;
    this.canAddUserServiceProvider = canAddUserServiceProvider;
    this.interactorProvider = interactorProvider;
    this.settingsEventsProvider = settingsEventsProvider;
  }

  @Override
  public ManageFamilyPresenter get() {
    // Nothing is cached, so two calls give two separate presenters.
    return new ManageFamilyPresenter(groupAndUserServiceProvider.get(), canAddUserServiceProvider.get(), interactorProvider.get(), settingsEventsProvider.get());
  }
}
