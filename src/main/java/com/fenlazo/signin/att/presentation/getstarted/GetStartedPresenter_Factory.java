/*
 * Creates a GetStartedPresenter on demand from three providers, resolving each one again on every
 * get call rather than at construction.
 */
package com.fenlazo.signin.att.presentation.getstarted;

import com.fenlazo.ring.common.analytics.SignInEvents;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;
import com.fenlazo.ring.commons.base.analytics.AttributionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartedPresenter_Factory implements Factory<GetStartedPresenter> {
    public final Provider<AttributionUtils> attributionUtilsProvider;
    public final Provider<FirstTermsService> firstTermsServiceProvider;
    public final Provider<SignInEvents> signInEventsProvider;

    /**
     * Arguments follow presenter-constructor order (terms service, events, attribution), not the
     * alphabetical order in which the fields are declared.
     */
    public GetStartedPresenter_Factory(Provider<FirstTermsService> provider, Provider<SignInEvents> provider2, Provider<AttributionUtils> provider3) {
        this.firstTermsServiceProvider = provider;
        this.signInEventsProvider = provider2;
        this.attributionUtilsProvider = provider3;
    }

    @Override
    public GetStartedPresenter get() {
        return new GetStartedPresenter(this.firstTermsServiceProvider.get(), this.signInEventsProvider.get(), this.attributionUtilsProvider.get());
    }
}
