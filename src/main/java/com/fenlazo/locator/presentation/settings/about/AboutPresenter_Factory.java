/*
 * Produces a new AboutPresenter on each get(), passing it the items provider and a SettingsEvents
 * taken from the two stored providers at call time.
 */
package com.fenlazo.locator.presentation.settings.about;

import com.fenlazo.locator.analytics.SettingsEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
	/**
	 * This field is a Provider that yields the AboutItemsProvider, not the items provider itself.
	 */
	public final Provider<AboutItemsProvider> aboutItemsProvider;
	public final Provider<SettingsEvents> settingsEvents;

	public AboutPresenter_Factory(Provider<AboutItemsProvider> aboutItemsProvider,
	                              Provider<SettingsEvents> settingsEvents) {
		this.aboutItemsProvider = aboutItemsProvider;
		this.settingsEvents = settingsEvents;
	}

	@Override
	public AboutPresenter get() {
		return new AboutPresenter(aboutItemsProvider.get(), settingsEvents.get());
	}
}
