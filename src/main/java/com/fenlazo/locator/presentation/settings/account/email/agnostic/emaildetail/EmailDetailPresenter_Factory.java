/*
 * Provider-based factory that builds a new EmailDetailPresenter on each get(), pulling an
 * EmailsService and a SettingsEvents from the two providers held since construction.
 */
package com.fenlazo.locator.presentation.settings.account.email.agnostic.emaildetail;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailDetailPresenter_Factory implements Factory<EmailDetailPresenter> {

    public final Provider<EmailsService> emailsServiceProvider;
    public final Provider<SettingsEvents> settingsEventsProvider;

    public EmailDetailPresenter_Factory(Provider<EmailsService> emailsServiceProvider, Provider<SettingsEvents> settingsEventsProvider) {
        this.emailsServiceProvider = emailsServiceProvider;
        this.settingsEventsProvider = settingsEventsProvider;
    }

    @Override // javax.inject.Provider
    public EmailDetailPresenter get() {
        // Both providers are queried on every call, so whether services are shared depends on
        // those providers, not on this factory.
        return new EmailDetailPresenter(this.emailsServiceProvider.get(), this.settingsEventsProvider.get());
    }
}
