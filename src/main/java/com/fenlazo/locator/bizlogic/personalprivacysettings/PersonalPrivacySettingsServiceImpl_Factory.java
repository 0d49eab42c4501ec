/*
 * Dagger factory that creates a PersonalPrivacySettingsServiceImpl on each get() call, passing it
 * the Application obtained from the provider.
 */
package com.fenlazo.locator.bizlogic.personalprivacysettings;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalPrivacySettingsServiceImpl_Factory implements Factory<PersonalPrivacySettingsServiceImpl> {
  public final Provider<Application> applicationProvider;

  public PersonalPrivacySettingsServiceImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalPrivacySettingsServiceImpl get() {
    // No instance is kept, so two calls give two separate service objects.
    return new PersonalPrivacySettingsServiceImpl(applicationProvider.get());
  }
}
