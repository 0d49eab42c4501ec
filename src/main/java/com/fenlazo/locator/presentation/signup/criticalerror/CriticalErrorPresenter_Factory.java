/*
 * Builds a CriticalErrorPresenter for Dagger by asking the held SignInEvents provider for an
 * instance on each get() call. Each presenter receives whatever that provider returns at that
 * moment.
 */
package com.fenlazo.locator.presentation.signup.criticalerror;

import com.fenlazo.ring.common.analytics.SignInEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CriticalErrorPresenter_Factory implements Factory<CriticalErrorPresenter> {
    public final Provider<SignInEvents> signInEventsProvider;

    public CriticalErrorPresenter_Factory(Provider<SignInEvents> signInEventsProvider) {
        this.signInEventsProvider = signInEventsProvider;
    }

    @Override
    public CriticalErrorPresenter get() {
        return new CriticalErrorPresenter(signInEventsProvider.get());
    }
}
