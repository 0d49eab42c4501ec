package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic;

import f.d.c_2;

/**
 * Builds a new CancelSubscriptionAgnosticPresenter on every get(); the presenter takes no
 * dependencies.
 */
public final class CancelSubscriptionAgnosticPresenter_Factory implements c_2<CancelSubscriptionAgnosticPresenter> {

    static {
        new CancelSubscriptionAgnosticPresenter_Factory();
    }

    @Override
    public CancelSubscriptionAgnosticPresenter get() {
        return new CancelSubscriptionAgnosticPresenter();
    }
}
