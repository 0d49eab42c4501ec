/*
 * Each get() returns a newly constructed ProhibitedCountriesBlockJobCreator, which takes no
 * dependencies; the factory itself holds no state.
 */
package com.fenlazo.locator.bizlogic.pcb;

import dagger.internal.Factory;
public final class ProhibitedCountriesBlockJobCreator_Factory implements Factory<ProhibitedCountriesBlockJobCreator> {
  static {
    new ProhibitedCountriesBlockJobCreator_Factory();
  }

  @Override
  public ProhibitedCountriesBlockJobCreator get() {
    return new ProhibitedCountriesBlockJobCreator();
  }
}
