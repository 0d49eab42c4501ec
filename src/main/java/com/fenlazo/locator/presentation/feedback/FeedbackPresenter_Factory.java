/*
 * Provider-based Dagger factory for FeedbackPresenter. Each get() pulls the service, flag and
 * analytics events from their providers and constructs a new presenter.
 */
package com.fenlazo.locator.presentation.feedback;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
    public final Provider<FeedbackService> feedbackServiceProvider;
    public final Provider<SettingsEvents> settingsEventsProvider;
    public final Provider<Boolean> trackSettingsFeedbackProvider;

    /**
     * The constructor order is service, flag, events, while the fields are declared in a different
     * order; callers must pass providers in the constructor's order.
     */
    public FeedbackPresenter_Factory(Provider<FeedbackService> provider, Provider<Boolean> provider2, Provider<SettingsEvents> provider3) {
        this.feedbackServiceProvider = provider;
        this.trackSettingsFeedbackProvider = provider2;
        this.settingsEventsProvider = provider3;
    }

    @Override // javax.inject.Provider
    public FeedbackPresenter get() {
        // The Boolean from the flag provider is unboxed here, so a provider returning null would
        // throw NullPointerException.
        return new FeedbackPresenter(this.feedbackServiceProvider.get(), this.trackSettingsFeedbackProvider.get().booleanValue(), this.settingsEventsProvider.get());
    }
}
