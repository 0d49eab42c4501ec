/*
 * Supplies presenters for the rating screen: each getPresenter() call builds a fresh
 * AvastRatingPresenter with its own new FeedbackDialogEvents. Instances come only from the nested
 * Builder, whose build() requires sdkProvisions first.
 */
package com.fenlazo.locator.presentation.rating;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.analytics.FeedbackDialogEvents;

import dagger.internal.Preconditions;

public final class DaggerAvastRatingContract_Injector implements AvastRatingContract.Injector {
	@Override
	public AvastRatingPresenter getPresenter() {
		return new AvastRatingPresenter(new FeedbackDialogEvents());
	}

	@Override
	public void inject(AvastRatingView view) {

	}

	private DaggerAvastRatingContract_Injector(SdkProvisions sdkProvisions) {
	}

	public static final class Builder {
		public SdkProvisions sdkProvisions;

		public Builder() {
		}

		public AvastRatingContract.Injector build() {
			// Throws if sdkProvisions(...) was never called; the setter already rejects null, so
			// this catches only a missing call.
			Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
			return new DaggerAvastRatingContract_Injector(sdkProvisions);
		}

		public Builder sdkProvisions(SdkProvisions sdkProvisions) {
			if (sdkProvisions == null) {
				throw new NullPointerException();
			} else {
				this.sdkProvisions = sdkProvisions;
				return this;
			}
		}
	}
}
