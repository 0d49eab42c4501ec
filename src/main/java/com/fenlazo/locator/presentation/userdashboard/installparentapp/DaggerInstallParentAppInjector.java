/*
 * The Builder requires SDK provisions before build, but the injector keeps nothing from them.
 * Every createPresenter call returns a new InstallParentAppPresenter built with no arguments.
 */
package com.fenlazo.locator.presentation.userdashboard.installparentapp;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerInstallParentAppInjector implements InstallParentAppInjector {
  private DaggerInstallParentAppInjector(SdkProvisions provisions) {
  }

  @Override
  public InstallParentAppPresenter createPresenter() {
    return new InstallParentAppPresenter();
  }

  public static final class Builder {
    public SdkProvisions provisions;

    public Builder() {
    }

    public Builder setProvisions(SdkProvisions provisions) {
      // Null throws here, and build throws if this setter was never called.
      if (provisions == null) {
        throw new NullPointerException();
      }
      this.provisions = provisions;
      return this;
    }

    public InstallParentAppInjector build() {
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerInstallParentAppInjector(provisions);
    }
  }
}
