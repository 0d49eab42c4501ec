/*
 * Injector that turns one SdkProvisions object into AvastRatingFeedbackPresenter instances. The
 * builder must receive SdkProvisions before build(); the injector then keeps it and, on each
 * getPresenter() call, pulls the feedback service and analytics from it and builds a fresh
 * presenter directly, without going through provider objects.
 */
package com.fenlazo.locator.presentation.avastratingfeedback;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

public final class DaggerAvastRatingFeedbackContract_Injector implements
        AvastRatingFeedbackContract.Injector {

  public final SdkProvisions sdkProvisions;

  private DaggerAvastRatingFeedbackContract_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(AvastRatingFeedbackView avastFeedbackView) {}

  @Override
  public AvastRatingFeedbackPresenter getPresenter() {
    // The value is unused; reading it initializes the presenter class.
    Object companion = AvastRatingFeedbackPresenter.Companion;
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    // Throws NullPointerException if SdkProvisions returns null, so the presenter never receives a
    // null service or analytics object.
    Preconditions.checkNotNullFromComponent(feedbackService);
    BurgerSpecificAnalytics burgerSpecificAnalytics = sdkProvisions.burgerSpecificAnalytics();
    Preconditions.checkNotNullFromComponent(burgerSpecificAnalytics);
    return new AvastRatingFeedbackPresenter(feedbackService, burgerSpecificAnalytics);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {}

    public AvastRatingFeedbackContract.Injector build() {
      // Throws IllegalStateException when sdkProvisions(...) was never called.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAvastRatingFeedbackContract_Injector(sdkProvisions);
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      // Null is rejected here, at the setter, so build() only ever sees a value that was never
      // set.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }
}
