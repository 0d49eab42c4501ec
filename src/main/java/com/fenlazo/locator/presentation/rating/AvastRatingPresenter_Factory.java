/*
 * Builds a new AvastRatingPresenter on each get(), taking a FeedbackDialogEvents from the stored
 * provider at that moment; whether that events object is shared depends on the provider.
 */
package com.fenlazo.locator.presentation.rating;

import com.fenlazo.ring.common.analytics.FeedbackDialogEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvastRatingPresenter_Factory implements Factory<AvastRatingPresenter> {
	public final Provider<FeedbackDialogEvents> feedbackDialogEventsProvider;

	public AvastRatingPresenter_Factory(Provider<FeedbackDialogEvents> feedbackDialogEventsProvider) {
		this.feedbackDialogEventsProvider = feedbackDialogEventsProvider;
	}

	@Override
	public AvastRatingPresenter get() {
		return new AvastRatingPresenter(feedbackDialogEventsProvider.get());
	}
}
