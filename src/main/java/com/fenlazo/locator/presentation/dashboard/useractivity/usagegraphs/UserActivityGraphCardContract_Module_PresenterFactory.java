/*
 * Supplies UserActivityGraphCardContract.Presenter. Every get() takes a presenter from
 * presenterProvider, passes it through Module.bindPresenter and rejects a null result. This
 * factory keeps no instance, so whether calls share a presenter depends only on presenterProvider.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserActivityGraphCardContract_Module_PresenterFactory implements Factory<UserActivityGraphCardContract.Presenter> {
  public final UserActivityGraphCardContract.Module module;

  public final Provider<UserActivityGraphCardPresenter> presenterProvider;

  public UserActivityGraphCardContract_Module_PresenterFactory(UserActivityGraphCardContract.Module module,
      Provider<UserActivityGraphCardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserActivityGraphCardContract.Presenter get() {
    UserActivityGraphCardContract.Presenter presenter = module.bindPresenter(presenterProvider.get());
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
