/*
 * Builds the feedback presenter from three providers: one for the current group and user, one for
 * features, and one for the feedback service. All three are stored at construction and each is
 * asked once per get(), so every call yields a new presenter.
 */
package com.fenlazo.locator.presentation.settings.feedback;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.presentation.settings.feedback.service.AvastFeedbackService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvastFeedbackPresenter_Factory implements Factory<AvastFeedbackPresenter> {
  public final Provider<CurrentGroupAndUserService> groupAndUserServiceProvider;

  public final Provider<FeaturesService> featuresServiceProvider;

  public final Provider<AvastFeedbackService> feedbackServiceProvider;

  public AvastFeedbackPresenter_Factory(
      Provider<CurrentGroupAndUserService> groupAndUserServiceProvider,
      Provider<FeaturesService> featuresServiceProvider,
      Provider<AvastFeedbackService> feedbackServiceProvider) {
    this.groupAndUserServiceProvider = groupAndUserServiceProvider;
    this.featuresServiceProvider = featuresServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public AvastFeedbackPresenter get() {
    // Arguments are passed in the constructor's order: group-and-user service, features service,
    // then feedback service.
    return new AvastFeedbackPresenter(groupAndUserServiceProvider.get(), featuresServiceProvider.get(), feedbackServiceProvider.get());
  }
}
