/*
 * Builds ProhibitedCountriesBlockPresenter objects, and each get() pulls a
 * ProhibitedCountriesBlockService from the stored Provider and hands it to a fresh presenter.
 */
package com.fenlazo.locator.presentation.pcb;

import com.fenlazo.locator.bizlogic.pcb.ProhibitedCountriesBlockService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProhibitedCountriesBlockPresenter_Factory implements Factory<ProhibitedCountriesBlockPresenter> {
  public final Provider<ProhibitedCountriesBlockService> prohibitedCountriesBlockService;

  public ProhibitedCountriesBlockPresenter_Factory(
      Provider<ProhibitedCountriesBlockService> prohibitedCountriesBlockService) {
    this.prohibitedCountriesBlockService = prohibitedCountriesBlockService;
  }

  @Override
  public ProhibitedCountriesBlockPresenter get() {
    // Each call returns a distinct presenter, and the factory keeps no presenter or service
    // between calls.
    return new ProhibitedCountriesBlockPresenter(prohibitedCountriesBlockService.get());
  }
}
