/*
 * Assembles an AttSettingsItemsProvider from the admin, login-state, features and current group
 * and user services, drawing each from its provider whenever get() runs, so every call yields a
 * new instance. Providers are stored without a null check, so a null provider shows up only as a
 * NullPointerException on the first get().
 */
package com.fenlazo.locator.presentation.settings;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttSettingsItemsProvider_Factory implements Factory<AttSettingsItemsProvider> {
	public final Provider<AdminService> adminServiceProvider;
	public final Provider<LoginStateService> loginStateServiceProvider;
	public final Provider<FeaturesService> featuresServiceProvider;
	public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

	public AttSettingsItemsProvider_Factory(Provider<AdminService> adminServiceProvider,
	                                        Provider<LoginStateService> loginStateServiceProvider,
	                                        Provider<FeaturesService> featuresServiceProvider,
	                                        Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
		this.adminServiceProvider = adminServiceProvider;
		this.loginStateServiceProvider = loginStateServiceProvider;
		this.featuresServiceProvider = featuresServiceProvider;
		this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
	}

	@Override
	public AttSettingsItemsProvider get() {
		// Arguments follow the constructor's order (admin, login state, features, then current
		// group and user) and are evaluated left to right, so an exception from an earlier
		// provider means the later ones are never asked.
		return new AttSettingsItemsProvider(adminServiceProvider.get(), loginStateServiceProvider.get(),
		                                    featuresServiceProvider.get(), currentGroupAndUserServiceProvider.get());
	}
}
