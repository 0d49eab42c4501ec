/*
 * Factory that assembles an EditFamilyMemberPresenter from four providers. get() calls each
 * provider on every invocation, in the presenter's constructor order. Whether the role name,
 * interactor and other arguments are shared between presenters therefore depends on the providers
 * passed in, not on this class.
 */
package com.fenlazo.locator.presentation.settings.managefamily.edit;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditFamilyMemberPresenter_Factory implements Factory<EditFamilyMemberPresenter> {
  public final Provider<String> roleNameProvider;
  
  public final Provider<EditUserInteractor> editUserInteractorProvider;
  
  public final Provider<ResourceProvider> resourceProviderProvider;
  
  public final Provider<SettingsEvents> settingsEventsProvider;
  
  public EditFamilyMemberPresenter_Factory(Provider<String> roleNameProvider, Provider<EditUserInteractor> editUserInteractorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<SettingsEvents> settingsEventsProvider) {
    this.roleNameProvider = roleNameProvider;
    this.editUserInteractorProvider = editUserInteractorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.settingsEventsProvider = settingsEventsProvider;
  }
  
  /**
   * No null checks are made here, so a provider returning null passes null straight to the
   * presenter constructor.
   */
  @Override
  public EditFamilyMemberPresenter get() {
    return new EditFamilyMemberPresenter(this.roleNameProvider.get(), this.editUserInteractorProvider.get(), this.resourceProviderProvider.get(), this.settingsEventsProvider.get());
  }
}
