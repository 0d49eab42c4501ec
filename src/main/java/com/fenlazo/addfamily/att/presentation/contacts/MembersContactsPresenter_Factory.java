/*
 * Dagger factory that builds a MembersContactsPresenter from four providers: the edit-user
 * interactor, the user creation service, the user ID and the analytics events. The providers are
 * stored as given and are read only when get runs.
 */
package com.fenlazo.addfamily.att.presentation.contacts;

import com.fenlazo.addfamily.att.analytics.AddFamilyEvents;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.presentation.settings.managefamily.edit.EditUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersContactsPresenter_Factory implements Factory<MembersContactsPresenter> {
  public final Provider<EditUserInteractor> editUserInteractorProvider;

  public final Provider<UserCreationService> userCreationServiceProvider;

  public final Provider<String> userIdProvider;

  public final Provider<AddFamilyEvents> addFamilyEventsProvider;

  public MembersContactsPresenter_Factory(
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<UserCreationService> userCreationServiceProvider,
      Provider<String> userIdProvider,
      Provider<AddFamilyEvents> addFamilyEventsProvider) {
    this.editUserInteractorProvider = editUserInteractorProvider;
    this.userCreationServiceProvider = userCreationServiceProvider;
    this.userIdProvider = userIdProvider;
    this.addFamilyEventsProvider = addFamilyEventsProvider;
  }

  @Override
  public MembersContactsPresenter get() {
    // Each get call pulls a fresh value from all four providers and creates a new presenter, so
    // whether a dependency is shared across calls depends on the providers passed in, not on this
    // factory.
    return new MembersContactsPresenter(editUserInteractorProvider.get(), userCreationServiceProvider.get(), userIdProvider.get(), addFamilyEventsProvider.get());
  }
}
