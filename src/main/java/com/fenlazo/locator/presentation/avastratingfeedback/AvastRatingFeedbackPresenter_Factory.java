/*
 * Dagger factory that builds an AvastRatingFeedbackPresenter from two providers, the feedback
 * service and the analytics object. Both providers are fixed at construction, and each get() call
 * asks both for a value and passes them to a new presenter, so nothing is cached between calls.
 */
package com.fenlazo.locator.presentation.avastratingfeedback;

import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvastRatingFeedbackPresenter_Factory implements Factory<AvastRatingFeedbackPresenter> {
  public final Provider<FeedbackService> feedbackServiceProvider;

  public final Provider<BurgerSpecificAnalytics> burgerSpecificAnalyticsProvider;

  public AvastRatingFeedbackPresenter_Factory(
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<BurgerSpecificAnalytics> burgerSpecificAnalyticsProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.burgerSpecificAnalyticsProvider = burgerSpecificAnalyticsProvider;
  }

  @Override
  public AvastRatingFeedbackPresenter get() {
    return new AvastRatingFeedbackPresenter(feedbackServiceProvider.get(), burgerSpecificAnalyticsProvider.get());
  }
}
