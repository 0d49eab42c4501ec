/*
 * Implements Dagger's MembersInjector for SignupWelcomeActivity. injectMembers reads a fresh value
 * from the provider on each call and assigns it to the activity's package-private
 * adConversionManager, rejecting a null activity with a NullPointerException. create wraps a
 * provider in a new injector, and injectAdConversionManager makes the same assignment without the
 * null check.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.AdConversionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected ad conversion manager of a SignupWelcomeActivity from its provider.
 */
public final class SignupWelcomeActivity_MembersInjector implements MembersInjector<SignupWelcomeActivity> {
  private final Provider<AdConversionManager> adConversionManagerProvider;

  public SignupWelcomeActivity_MembersInjector(Provider<AdConversionManager> adConversionManagerProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException on the first injection.
    assert adConversionManagerProvider != null;
    this.adConversionManagerProvider = adConversionManagerProvider;
  }

  public static MembersInjector<SignupWelcomeActivity> create(
      Provider<AdConversionManager> adConversionManagerProvider) {
    return new SignupWelcomeActivity_MembersInjector(adConversionManagerProvider);
  }

  @Override
  public void injectMembers(SignupWelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adConversionManager = adConversionManagerProvider.get();
  }

  public static void injectAdConversionManager(SignupWelcomeActivity instance,
      Provider<AdConversionManager> adConversionManagerProvider) {
    instance.adConversionManager = adConversionManagerProvider.get();
  }
}
