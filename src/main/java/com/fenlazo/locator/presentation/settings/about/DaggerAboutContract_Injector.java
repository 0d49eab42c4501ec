package com.fenlazo.locator.presentation.settings.about;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerAboutContract_Injector implements AboutContract.Injector {
	public final SdkProvisions sdkProvisions;

	private DaggerAboutContract_Injector(SdkProvisions sdkProvisions) {
		this.sdkProvisions = sdkProvisions;
	}

	/**
	 * Every call makes a new presenter with its own new SettingsEvents. The items provider is
	 * fetched from sdkProvisions each time and passed through the Preconditions check with the non-null
	 * component-method message.
	 */
	@Override
	public AboutPresenter createPresenter() {
		return new AboutPresenter(Preconditions.checkNotNullFromComponent(sdkProvisions.aboutItemsProvider()), new
				SettingsEvents());
	}

	public static final class Builder {
		public SdkProvisions sdkProvisions;

		public Builder() {
		}

		public AboutContract.Injector build() {
			Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
			return new DaggerAboutContract_Injector(sdkProvisions);
		}

		/**
		 * Null is rejected here, so build sees either an unset field or a real value.
		 */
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
