/*
 * Builds the help screen's dependencies from one AppProvisions instance. The nested Builder takes
 * the provisions, and build() checks that they were set before wrapping them. presenter() then
 * pulls the scout local service from those provisions to create a presenter.
 */
package com.fenlazo.locator.presentation.settings.help;

import com.fenlazo.locator.app.di.AppProvisions;
import com.fenlazo.locator.bizlogic.router.ScoutLocalService;

import dagger.internal.Preconditions;

public final class DaggerHelpInjector implements HelpInjector {

  public final AppProvisions appProvisions;

  private DaggerHelpInjector(AppProvisions appProvisions) {
    this.appProvisions = appProvisions;
  }

  @Override
  public void inject(HelpView view) {
  }

  @Override
  public HelpPresenter presenter() {
    ScoutLocalService scoutLocalService = appProvisions.scoutLocalService();
    Preconditions.checkNotNullFromComponent(scoutLocalService);
    return new HelpPresenter(scoutLocalService);
  }

  public static final class Builder {
    public AppProvisions provisions;

    public Builder() {
    }

    public HelpInjector build() {
      // Throws if setProvisions was never called, so a built injector always holds non-null
      // provisions.
      Preconditions.checkBuilderRequirement(provisions, AppProvisions.class);
      return new DaggerHelpInjector(provisions);
    }

    public Builder setProvisions(AppProvisions provisions) {
      if (provisions == null) {
        throw new NullPointerException();
      }
      this.provisions = provisions;
      return this;
    }
  }
}
