/*
 * Wires the prohibited-countries block screen: a Builder collects an AppProvisions, build()
 * creates the injector, and getPresenter() pulls the service from those provisions to construct a
 * presenter. The AppProvisions is the injector's only state and is held for its whole lifetime,
 * and setAppProvisions must be called before build().
 */
package com.fenlazo.locator.presentation.pcb;

import com.fenlazo.locator.app.di.AppProvisions;
import com.fenlazo.locator.bizlogic.pcb.ProhibitedCountriesBlockService;

import dagger.internal.Preconditions;

public final class DaggerProhibitedCountriesBlockInjector implements ProhibitedCountriesBlockInjector {
  /**
   * The single source of dependencies, asked again on each presenter request.
   */
  public final AppProvisions appProvisions;

  /**
   * Private, so injectors come only from Builder.build().
   */
  private DaggerProhibitedCountriesBlockInjector(AppProvisions appProvisions) {
    this.appProvisions = appProvisions;
  }

  /**
   * Builds a new presenter on every call, fetching the service from appProvisions each time and
   * passing it through the Preconditions check first.
   */
  @Override
  public ProhibitedCountriesBlockPresenter getPresenter() {
    ProhibitedCountriesBlockService service = appProvisions.prohibitedCountriesBlockService();
    Preconditions.checkNotNullFromComponent(service);
    return new ProhibitedCountriesBlockPresenter(service);
  }

  public static final class Builder {
    public AppProvisions appProvisions;

    public Builder setAppProvisions(AppProvisions appProvisions) {
      // Null is rejected at set time, so the check in build() can only fail when the setter was
      // never called.
      if (appProvisions == null) {
        throw new NullPointerException();
      }
      this.appProvisions = appProvisions;
      return this;
    }

    public ProhibitedCountriesBlockInjector build() {
      // Stops with an exception if setAppProvisions was never called, instead of creating an
      // injector with no provisions.
      Preconditions.checkBuilderRequirement(appProvisions, AppProvisions.class);
      return new DaggerProhibitedCountriesBlockInjector(appProvisions);
    }
  }
}
