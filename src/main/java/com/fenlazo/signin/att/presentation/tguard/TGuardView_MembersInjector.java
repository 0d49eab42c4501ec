/*
 * Implements Dagger's MembersInjector for TGuardView. The constructor provider is ignored and
 * injectMembers does nothing, so calling it leaves the view unchanged.
 */
package com.fenlazo.signin.att.presentation.tguard;

import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TGuardView_MembersInjector implements MembersInjector<TGuardView> {
  // The view's members are set by DaggerTGuardContract_Injector.
  public TGuardView_MembersInjector(Provider<Action<?>> dashBoardActionProvider) {
  }

  @Override
  public void injectMembers(TGuardView instance) {
  }
}
