package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.ImproveLocationActivity;
import com.fenlazo.finder.android.core.injection.module.ImproveLocationModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the ImproveLocationActivity.
 */
@Subcomponent(modules = ImproveLocationModule.class)
public interface ImproveLocationComponent {

  /**
   * Injects the objects provided by the ImproveLocationModule.
   */
  ImproveLocationActivity inject(ImproveLocationActivity improveLocationActivity);
}
