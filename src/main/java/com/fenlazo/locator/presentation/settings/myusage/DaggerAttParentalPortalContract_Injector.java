/*
 * Dagger injector for the parental portal screen. The nested Builder must be given a non-null
 * SdkProvisions through setProvisions before build is called, and build returns the injector.
 * getPresenter then creates a new AttParentalPortalPresenter with no dependencies on each call.
 */
package com.fenlazo.locator.presentation.settings.myusage;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerAttParentalPortalContract_Injector implements AttParentalPortalContract.Injector {
    private DaggerAttParentalPortalContract_Injector(SdkProvisions provisions) {

    }

    @Override
    public AttParentalPortalPresenter getPresenter() {
        return new AttParentalPortalPresenter();
    }

    @Override
    public void inject(AttParentalPortalView view) {
    }

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {

        }

        public AttParentalPortalContract.Injector build() {
            // Throws if setProvisions was never called, so build only succeeds after provisions
            // have been set.
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            return new DaggerAttParentalPortalContract_Injector(provisions);
        }

        /**
         * A null argument fails here with NullPointerException rather than later in build; the
         * same builder is returned so calls can be chained.
         */
        public Builder setProvisions(SdkProvisions provisions) {
            if (provisions == null) {
                throw new NullPointerException();
            }
            this.provisions = provisions;
            return this;
        }
    }
}
