package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Reached through one shared INSTANCE; the factory needs no dependencies, and each get() call
 * creates a new NoOpBurgerSpecificAnalytics object.
 */
public final class NoOpBurgerSpecificAnalytics_Factory implements Factory<NoOpBurgerSpecificAnalytics> {
  public static final NoOpBurgerSpecificAnalytics_Factory INSTANCE = new NoOpBurgerSpecificAnalytics_Factory();

  @Override
  public NoOpBurgerSpecificAnalytics get() {
    return new NoOpBurgerSpecificAnalytics();
  }
}
