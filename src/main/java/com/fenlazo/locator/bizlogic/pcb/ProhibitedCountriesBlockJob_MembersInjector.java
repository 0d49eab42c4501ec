/*
 * Fills the prohibitedCountriesBlockService field of a ProhibitedCountriesBlockJob with the value
 * from provider0. The assignment has no null check, so the job receives exactly what provider0
 * returns on that call.
 */
package com.fenlazo.locator.bizlogic.pcb;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProhibitedCountriesBlockJob_MembersInjector implements MembersInjector<ProhibitedCountriesBlockJob> {
  public final Provider<ProhibitedCountriesBlockService> provider0;

  public ProhibitedCountriesBlockJob_MembersInjector(
      Provider<ProhibitedCountriesBlockService> provider0) {
    this.provider0 = provider0;
  }

  @Override
  public void injectMembers(ProhibitedCountriesBlockJob instance) {
    instance.prohibitedCountriesBlockService = provider0.get();
  }
}
