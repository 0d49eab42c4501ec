package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic;

import f.d.c_2;

public final class CancelSubscriptionNonCarrierPresenter_Factory implements c_2<CancelSubscriptionNonCarrierPresenter> {
    static {
        // The static block creates one instance at class load and keeps no reference to it.
        new CancelSubscriptionNonCarrierPresenter_Factory();
    }

    @Override
    public CancelSubscriptionNonCarrierPresenter get() {
        return new CancelSubscriptionNonCarrierPresenter();
    }
}
