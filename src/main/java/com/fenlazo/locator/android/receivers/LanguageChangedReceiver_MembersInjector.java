/*
 * No-op MembersInjector for LanguageChangedReceiver: it drops the provider passed in and
 * injectMembers changes nothing, because DaggerLanguageChangedReceiver_Injector sets
 * languageService.
 */
package com.fenlazo.locator.android.receivers;

import com.fenlazo.locator.bizlogic.language.LanguageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageChangedReceiver_MembersInjector implements MembersInjector<LanguageChangedReceiver> {

  public LanguageChangedReceiver_MembersInjector(Provider<LanguageService> languageServiceProvider) {
  }

  // fields are set by the generated components
  @Override
  public void injectMembers(LanguageChangedReceiver instance) {
  }

}
