/*
 * Builds the cancel-subscription component. Callers obtain a Builder, set a non-null SdkProvisions
 * and call build. The built injector creates a new presenter on each getPresenter call and sets no
 * fields on the view passed to inject.
 */
package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerCancelSubscriptionAgnosticContract_Injector implements CancelSubscriptionAgnosticContract.Injector {
    /**
     * The provisions argument is not stored, and nothing in this component reads it.
     */
    private DaggerCancelSubscriptionAgnosticContract_Injector(SdkProvisions sdkProvisions) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CancelSubscriptionAgnosticPresenter getPresenter() {
        return new CancelSubscriptionAgnosticPresenter();
    }

    @Override
    public void inject(CancelSubscriptionAgnosticView cancelSubscriptionAgnosticView) {
    }

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so a bad value fails at the setter
         * rather than later.
         */
        public Builder setProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions != null) {
                this.provisions = sdkProvisions;
                return this;
            }
            throw new NullPointerException();
        }

        public CancelSubscriptionAgnosticContract.Injector build() {
            // Fails with an IllegalStateException when setProvisions was never called, even though
            // the injector does not keep the value.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerCancelSubscriptionAgnosticContract_Injector(this.provisions);
        }
    }
}
