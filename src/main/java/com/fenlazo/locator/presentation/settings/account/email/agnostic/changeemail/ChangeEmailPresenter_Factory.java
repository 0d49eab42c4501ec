/*
 * Dagger factory for ChangeEmailPresenter: it stores providers for EmailsService and
 * SettingsEvents and, on each get(), asks both for an instance and builds a new presenter.
 */
package com.fenlazo.locator.presentation.settings.account.email.agnostic.changeemail;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
    public final Provider<EmailsService> emailsServiceProvider;
    public final Provider<SettingsEvents> settingsEventsProvider;

    public ChangeEmailPresenter_Factory(Provider<EmailsService> provider, Provider<SettingsEvents> provider2) {
        this.emailsServiceProvider = provider;
        this.settingsEventsProvider = provider2;
    }

    @Override
    public ChangeEmailPresenter get() {
        // The emails service comes first and the settings events second, as the presenter
        // constructor takes them.
        return new ChangeEmailPresenter(this.emailsServiceProvider.get(), this.settingsEventsProvider.get());
    }
}
