/*
 * Constructs a ManualAddPhoneNumberPresenter on demand from two providers. Each get call reads
 * both providers afresh and returns a new presenter; nothing is cached here.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker.addphonenumber;

import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualAddPhoneNumberPresenter_Factory implements Factory<ManualAddPhoneNumberPresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public ManualAddPhoneNumberPresenter_Factory(Provider<String> userIdProvider,
      Provider<UserFinderService> userFinderServiceProvider) {
    this.userIdProvider = userIdProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
  }

  @Override
  public ManualAddPhoneNumberPresenter get() {
    return new ManualAddPhoneNumberPresenter(userIdProvider.get(), userFinderServiceProvider.get());
  }
}
