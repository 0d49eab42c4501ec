package com.fenlazo.locator.bizlogic.pcb;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The provider type matches the service field that the component injector fills on each job.
 */
public final class ProhibitedCountriesBlockJob_MembersInjector implements MembersInjector<ProhibitedCountriesBlockJob> {
  public ProhibitedCountriesBlockJob_MembersInjector(
      Provider<ProhibitedCountriesBlockService> provider0) {
  }
}
