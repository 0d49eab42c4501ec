/*
 * Fills the view's single injected field, navigator, from a provider; the same field is filled
 * from SdkProvisions by DaggerDashboardBannerView_Injector.injectView.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import com.fenlazo.ring.navigator.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DashboardBannerView_MembersInjector implements MembersInjector<DashboardBannerView> {
  public final Provider<Navigator> navigatorProvider;

  public DashboardBannerView_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(DashboardBannerView instance) {
    // Calls the provider on each injection, so each view gets whatever the provider returns at
    // that moment.
    instance.navigator = navigatorProvider.get();
  }
}
