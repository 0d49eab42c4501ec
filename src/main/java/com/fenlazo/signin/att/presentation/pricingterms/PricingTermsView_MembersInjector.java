/*
 * Satisfies Dagger's MembersInjector type for PricingTermsView; the view's dashboard action is
 * assigned through DaggerPricingTermsContract_Injector.inject instead.
 */
package com.fenlazo.signin.att.presentation.pricingterms;

import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricingTermsView_MembersInjector implements MembersInjector<PricingTermsView> {
  public PricingTermsView_MembersInjector(Provider<Action<?>> mDashBoardActionProvider) {
  }

  @Override
  public void injectMembers(PricingTermsView instance) {
  }
}
