/*
 * Lets the dependency graph build a PersonalPrivacyPresenter on demand: each get() asks the
 * settings-service provider and then the export/delete-data provider for an instance and passes
 * both, in that order, to a new presenter.
 */
package com.fenlazo.locator.presentation.settings.about;

import com.fenlazo.locator.bizlogic.personalprivacysettings.PersonalPrivacySettingsService;
import com.fenlazo.locator.bizlogic.personalprivacysettings.exportdelete.ExportDeletePersonalDataService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalPrivacyPresenter_Factory implements Factory<PersonalPrivacyPresenter> {
	public final Provider<PersonalPrivacySettingsService> personalPrivacySettingsServiceProvider;
	public final Provider<ExportDeletePersonalDataService> exportDeletePersonalDataServiceProvider;

	public PersonalPrivacyPresenter_Factory(Provider<PersonalPrivacySettingsService> personalPrivacySettingsServiceProvider,
	                                        Provider<ExportDeletePersonalDataService> exportDeletePersonalDataServiceProvider) {
		this.personalPrivacySettingsServiceProvider = personalPrivacySettingsServiceProvider;
		this.exportDeletePersonalDataServiceProvider = exportDeletePersonalDataServiceProvider;
	}

	@Override
	public PersonalPrivacyPresenter get() {
		// Unlike the injector path, no null check wraps these provider results, so whatever each
		// provider returns, null included, goes straight to the constructor.
		return new PersonalPrivacyPresenter(personalPrivacySettingsServiceProvider.get(),
		                                    exportDeletePersonalDataServiceProvider.get());
	}
}
