/*
 * Supplies a MarkerAnimator by calling the module's createMarkerAnimator on each get and throwing
 * if it returns null.
 */
package com.fenlazo.locator.presentation.map.conductor.di;

import com.fenlazo.locator.presentation.map.animation.MarkerAnimator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class MapViewModule_ProvideMarkerAnimatorFactory implements Factory<MarkerAnimator> {
  public final MapViewModule module;

  public MapViewModule_ProvideMarkerAnimatorFactory(MapViewModule module) {
    this.module = module;
  }

  @Override
  public MarkerAnimator get() {
    MarkerAnimator animator = module.createMarkerAnimator();
    Preconditions.checkNotNullFromProvides(animator);
    return animator;
  }
}
