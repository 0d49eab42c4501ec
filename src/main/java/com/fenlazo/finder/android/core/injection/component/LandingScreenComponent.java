package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.LandingScreenActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.LandingScreenModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the LandingScreenActivity.
 */
@ActivityScope
@Subcomponent(modules = {LandingScreenModule.class})
public interface LandingScreenComponent {

  /**
   * Injects the objects provided by the LandingScreenModule.
   */
  LandingScreenActivity inject(LandingScreenActivity landingScreenActivity);
}
