/*
 * Supplies UserActivityCardContract.Presenter on demand. Every get() asks presenterProvider for a
 * UserActivityCardPresenter, passes it through Module.providePresenter and rejects a null result.
 * Both collaborators are fixed at construction, so whether calls share a presenter depends only on
 * presenterProvider.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserActivityCardContract_Module_PresenterFactory implements Factory<UserActivityCardContract.Presenter> {
  public final UserActivityCardContract.Module module;

  public final Provider<UserActivityCardPresenter> presenterProvider;

  public UserActivityCardContract_Module_PresenterFactory(UserActivityCardContract.Module module,
      Provider<UserActivityCardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserActivityCardContract.Presenter get() {
    UserActivityCardContract.Presenter presenter = module.providePresenter(presenterProvider.get());
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
