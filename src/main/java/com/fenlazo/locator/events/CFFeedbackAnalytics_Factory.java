/*
 * Dagger factory with no dependencies: create returns the shared INSTANCE, while newInstance and
 * get each construct a fresh CFFeedbackAnalytics object.
 */
package com.fenlazo.locator.events;

import dagger.internal.Factory;
public final class CFFeedbackAnalytics_Factory implements Factory<CFFeedbackAnalytics> {
  public static final CFFeedbackAnalytics_Factory INSTANCE = new CFFeedbackAnalytics_Factory();

  public static CFFeedbackAnalytics_Factory create() {
    return INSTANCE;
  }

  public static CFFeedbackAnalytics newInstance() {
    return new CFFeedbackAnalytics();
  }

  @Override
  public CFFeedbackAnalytics get() {
    return new CFFeedbackAnalytics();
  }
}
