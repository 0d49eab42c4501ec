/*
 * Injector for the agnostic cancel-subscription screen. The Builder requires an SdkProvisions
 * before build() succeeds, yet getPresenter needs none of it and simply constructs a new
 * CancelSubscriptionAgnosticPresenter on every call.
 */
package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerCancelSubscriptionNonCarrierContract_Injector implements CancelSubscriptionAgnosticContract.Injector {

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public CancelSubscriptionAgnosticContract.Injector build() {
            // Throws IllegalStateException when setProvisions has not been called, even though the
            // injector keeps nothing from the provisions.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerCancelSubscriptionNonCarrierContract_Injector(this.provisions);
        }
    }

    /**
     * The provisions argument is not stored; the class declares no fields.
     */
    private DaggerCancelSubscriptionNonCarrierContract_Injector(SdkProvisions sdkProvisions) {
    }

    @Override
    public CancelSubscriptionAgnosticPresenter getPresenter() {
        return new CancelSubscriptionAgnosticPresenter();
    }

    @Override
    public void inject(CancelSubscriptionAgnosticView cancelSubscriptionAgnosticView) {
    }
}
