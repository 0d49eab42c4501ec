/*
 * Creates a HelpPresenter on demand: each get() asks the provider for the scout local service
 * again and passes it to a new presenter, so nothing is cached here.
 */
package com.fenlazo.locator.presentation.settings.help;

import com.fenlazo.locator.bizlogic.router.ScoutLocalService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {

  public final Provider<ScoutLocalService> scoutLocalServiceProvider;

  public HelpPresenter_Factory(Provider<ScoutLocalService> scoutLocalServiceProvider) {
    this.scoutLocalServiceProvider = scoutLocalServiceProvider;
  }

  @Override
  public HelpPresenter get() {
    return new HelpPresenter(scoutLocalServiceProvider.get());
  }
}
