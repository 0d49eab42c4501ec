/*
 * Dagger factory for CancelSubscriptionAgnosticPresenter, which takes no dependencies; get()
 * returns a new presenter each time.
 */
package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic;

import dagger.internal.Factory;
public final class CancelSubscriptionNonCarrierPresenter_Factory implements Factory<CancelSubscriptionAgnosticPresenter> {
    static {
        new CancelSubscriptionNonCarrierPresenter_Factory();
    }

    @Override
    public CancelSubscriptionAgnosticPresenter get() {
        return new CancelSubscriptionAgnosticPresenter();
    }
}
