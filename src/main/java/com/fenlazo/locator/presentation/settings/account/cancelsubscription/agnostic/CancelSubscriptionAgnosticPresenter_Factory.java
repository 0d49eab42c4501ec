/*
 * Dagger factory that builds a fresh CancelSubscriptionAgnosticPresenter on every get call; the
 * presenter takes no dependencies, so the factory stores nothing.
 */
package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic;

import dagger.internal.Factory;
public final class CancelSubscriptionAgnosticPresenter_Factory implements Factory<CancelSubscriptionAgnosticPresenter> {

    static {
        new CancelSubscriptionAgnosticPresenter_Factory();
    }

    @Override
    public CancelSubscriptionAgnosticPresenter get() {
        return new CancelSubscriptionAgnosticPresenter();
    }
}
