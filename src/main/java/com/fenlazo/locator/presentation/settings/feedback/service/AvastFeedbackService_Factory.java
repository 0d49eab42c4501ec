/*
 * Turns a provider of an Android Context into a factory for the feedback service, building a new
 * service from a freshly requested context on every get().
 */
package com.fenlazo.locator.presentation.settings.feedback.service;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvastFeedbackService_Factory implements Factory<AvastFeedbackService> {
  public final Provider<Context> contextProvider;

  public AvastFeedbackService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvastFeedbackService get() {
    return new AvastFeedbackService(contextProvider.get());
  }
}
