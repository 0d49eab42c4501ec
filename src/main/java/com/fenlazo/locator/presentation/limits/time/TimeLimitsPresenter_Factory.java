/*
 * Builds a TimeLimitsPresenter from eight providers, one for each constructor argument. Each get()
 * call asks every provider once for a value and returns a new presenter, so whether values are
 * shared depends on what the providers themselves return.
 */
package com.fenlazo.locator.presentation.limits.time;

import com.fenlazo.locator.presentation.limits.analytics.TimeLimitsAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.ring.limits.LimitsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLimitsPresenter_Factory implements Factory<TimeLimitsPresenter> {
  /**
   * Providers are stored in the presenter constructor's argument order, which get() follows when
   * it calls them.
   */
  public final Provider<String> groupIdProvider;

  public final Provider<String> userIdProvider;

  public final Provider<String> displayNameProvider;

  public final Provider<Boolean> isKidsPlanProvider;

  public final Provider<LimitsService> limitsServiceProvider;

  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public final Provider<FeedbackService> feedbackServiceProvider;

  public final Provider<TimeLimitsAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so values are fetched only inside get().
   */
  public TimeLimitsPresenter_Factory(Provider<String> groupIdProvider,
      Provider<String> userIdProvider, Provider<String> displayNameProvider,
      Provider<Boolean> isKidsPlanProvider, Provider<LimitsService> limitsServiceProvider,
      Provider<EnrollmentStateManager> enrollmentStateManagerProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<TimeLimitsAnalytics> analyticsProvider) {
    this.groupIdProvider = groupIdProvider;
    this.userIdProvider = userIdProvider;
    this.displayNameProvider = displayNameProvider;
    this.isKidsPlanProvider = isKidsPlanProvider;
    this.limitsServiceProvider = limitsServiceProvider;
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TimeLimitsPresenter get() {
    // The Boolean from isKidsPlanProvider is unboxed into the constructor's boolean parameter, so
    // a provider that returns null throws a NullPointerException here before any presenter exists.
    return new TimeLimitsPresenter(groupIdProvider.get(), userIdProvider.get(), displayNameProvider.get(), isKidsPlanProvider.get(), limitsServiceProvider.get(), enrollmentStateManagerProvider.get(), feedbackServiceProvider.get(), analyticsProvider.get());
  }
}
