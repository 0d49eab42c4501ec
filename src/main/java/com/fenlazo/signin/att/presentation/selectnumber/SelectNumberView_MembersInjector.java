/*
 * Satisfies Dagger's MembersInjector type for SelectNumberView; the view's dashboard action is
 * assigned through DaggerSelectNumberContract_Injector.inject instead.
 */
package com.fenlazo.signin.att.presentation.selectnumber;

import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectNumberView_MembersInjector implements MembersInjector<SelectNumberView> {
  public SelectNumberView_MembersInjector(Provider<Action<?>> mDashboardActionProvider) {
  }

  @Override
  public void injectMembers(SelectNumberView instance) {
  }
}
