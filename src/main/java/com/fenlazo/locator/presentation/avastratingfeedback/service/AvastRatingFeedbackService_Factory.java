/*
 * Dagger factory for AvastRatingFeedbackService that holds a Context provider and a
 * ResourceProvider provider. Each get() call reads both providers once and constructs a new
 * service with them, context first and resources second.
 */
package com.fenlazo.locator.presentation.avastratingfeedback.service;

import android.content.Context;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvastRatingFeedbackService_Factory implements Factory<AvastRatingFeedbackService> {
  public final Provider<Context> contextProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public AvastRatingFeedbackService_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AvastRatingFeedbackService get() {
    return new AvastRatingFeedbackService(contextProvider.get(), resourceProvider.get());
  }
}
