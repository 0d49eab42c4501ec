/*
 * Dagger factory for CancelSubscriptionPresenter that holds four providers and resolves each of
 * them again on every get(), so the presenter receives whatever instances the providers yield at
 * that call.
 */
package com.fenlazo.locator.presentation.settings.account.cancelsubscription;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.locator.bizlogic.group.GroupDeletionService;
import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelSubscriptionPresenter_Factory implements Factory<CancelSubscriptionPresenter> {
    public final Provider<GroupDeletionService> groupDeletionServiceProvider;
    public final Provider<LogoutHandler> logoutHandlerProvider;
    public final Provider<PendingLogoutService> pendingLogoutServiceProvider;
    public final Provider<SettingsEvents> settingsEventsProvider;

    /**
     * Providers are stored in parameter order: deletion service, logout handler, pending-logout
     * service, settings events; the constructor does no null checks.
     */
    public CancelSubscriptionPresenter_Factory(Provider<GroupDeletionService> provider, Provider<LogoutHandler> provider2, Provider<PendingLogoutService> provider3, Provider<SettingsEvents> provider4) {
        this.groupDeletionServiceProvider = provider;
        this.logoutHandlerProvider = provider2;
        this.pendingLogoutServiceProvider = provider3;
        this.settingsEventsProvider = provider4;
    }

    @Override
    public CancelSubscriptionPresenter get() {
        // The providers are called left to right, in the order that the
        // CancelSubscriptionPresenter constructor takes its arguments.
        return new CancelSubscriptionPresenter(this.groupDeletionServiceProvider.get(), this.logoutHandlerProvider.get(), this.pendingLogoutServiceProvider.get(), this.settingsEventsProvider.get());
    }
}
