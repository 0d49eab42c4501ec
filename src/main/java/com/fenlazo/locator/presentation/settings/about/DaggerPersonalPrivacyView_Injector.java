/*
 * Wires the personal privacy screen: providePresenter() builds a new PersonalPrivacyPresenter on
 * each call from two services looked up in sdkProvisions. The nested Builder is the only way to
 * get an instance, and sdkProvisions must be set before build().
 */
package com.fenlazo.locator.presentation.settings.about;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerPersonalPrivacyView_Injector implements PersonalPrivacyView.Injector {
	public final SdkProvisions sdkProvisions;

	private DaggerPersonalPrivacyView_Injector(SdkProvisions sdkProvisions) {
		this.sdkProvisions = sdkProvisions;
	}

	@Override
	public PersonalPrivacyPresenter providePresenter() {
		// Each service goes through checkNotNullFromComponent, so a null from sdkProvisions fails
		// here with an exception and never reaches the presenter.
		return new PersonalPrivacyPresenter(Preconditions.checkNotNullFromComponent(sdkProvisions.personalPrivacySettingsService()),
		                                    Preconditions.checkNotNullFromComponent(sdkProvisions.exportDeletePersonalDataService()));
	}

	@Override
	public void inject(PersonalPrivacyView view) {

	}

	public static final class Builder {
		public SdkProvisions sdkProvisions;

		public Builder() {
		}

		public PersonalPrivacyView.Injector build() {
			Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
			return new DaggerPersonalPrivacyView_Injector(sdkProvisions);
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
