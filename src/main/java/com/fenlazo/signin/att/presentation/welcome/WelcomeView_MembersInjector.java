/*
 * Implements Dagger's MembersInjector for WelcomeView. Both constructor providers are discarded
 * and injectMembers does nothing, so calling it leaves the view's diagnosticsAction and
 * attSupportAction unchanged.
 */
package com.fenlazo.signin.att.presentation.welcome;

import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeView_MembersInjector implements MembersInjector<WelcomeView> {
  // The view's members are set by DaggerWelcomeContract_Injector.
  public WelcomeView_MembersInjector(Provider<Action<?>> diagnosticsActionProvider,
      Provider<Action<?>> attSupportActionProvider) {
  }

  @Override
  public void injectMembers(WelcomeView instance) {
  }
}
