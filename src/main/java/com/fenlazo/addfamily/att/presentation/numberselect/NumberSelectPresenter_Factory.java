/*
 * Creates a NumberSelectPresenter on each get() by asking each of its four providers for a value,
 * in constructor-argument order: contact id, user-creation service, interactor, user id. The
 * factory keeps no presenter, so whether presenters share values depends only on the providers
 * passed in.
 */
package com.fenlazo.addfamily.att.presentation.numberselect;

import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.presentation.settings.managefamily.edit.EditUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberSelectPresenter_Factory implements Factory<NumberSelectPresenter> {
  /**
   * Holds the contact id as a boxed Long; the other three providers match the remaining
   * constructor arguments in order.
   */
  public final Provider<Long> longProvider;

  public final Provider<UserCreationService> userCreationServiceProvider;

  public final Provider<EditUserInteractor> editUserInteractorProvider;

  public final Provider<String> userIdProvider;

  public NumberSelectPresenter_Factory(Provider<Long> longProvider,
      Provider<UserCreationService> userCreationServiceProvider,
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<String> userIdProvider) {
    this.longProvider = longProvider;
    this.userCreationServiceProvider = userCreationServiceProvider;
    this.editUserInteractorProvider = editUserInteractorProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Provider results are not null-checked here; whatever each one returns goes straight into the
   * constructor.
   */
  @Override
  public NumberSelectPresenter get() {
    return new NumberSelectPresenter(this.longProvider.get(), this.userCreationServiceProvider.get(), this.editUserInteractorProvider.get(), this.userIdProvider.get());
  }
}
