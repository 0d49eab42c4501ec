/*
 * Dagger factory with no dependencies: create returns the shared INSTANCE, while newInstance and
 * get each construct a fresh CFUnenrollAnalytics object.
 */
package com.fenlazo.locator.events;

import dagger.internal.Factory;
public final class CFUnenrollAnalytics_Factory implements Factory<CFUnenrollAnalytics> {
  public static final CFUnenrollAnalytics_Factory INSTANCE = new CFUnenrollAnalytics_Factory();

  public static CFUnenrollAnalytics_Factory create() {
    return INSTANCE;
  }

  public static CFUnenrollAnalytics newInstance() {
    return new CFUnenrollAnalytics();
  }

  @Override
  public CFUnenrollAnalytics get() {
    return new CFUnenrollAnalytics();
  }
}
