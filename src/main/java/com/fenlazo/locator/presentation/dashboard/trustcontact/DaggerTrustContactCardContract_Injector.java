/*
 * Builds a TrustContactCardPresenter from the services exposed by an SdkProvisions instance. The
 * Builder collects the provisions, and build checks that they were set before wrapping them in an
 * injector. That injector then reads both services from those provisions on every getPresenter
 * call, so nothing is cached between presenters.
 */
package com.fenlazo.locator.presentation.dashboard.trustcontact;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

public final class DaggerTrustContactCardContract_Injector implements TrustContactCardContract.Injector {
    /**
     * Source of both services the presenter needs; set once by the Builder and never reassigned.
     */
    public final SdkProvisions provisions;

    private DaggerTrustContactCardContract_Injector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }

    @Override
    public TrustContactCardPresenter getPresenter() {
        // Each call builds a new presenter. Both services are fetched fresh and passed through the Preconditions check
        // before use.
        CurrentGroupAndUserService currentGroupAndUserService = this.provisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        UserFinderService userFinderService = this.provisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        return new TrustContactCardPresenter(currentGroupAndUserService, userFinderService);
    }

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            // A null argument fails here at the call site, so build's requirement check covers
            // only the case where setProvisions was never called.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public TrustContactCardContract.Injector build() {
            // Throws when provisions is still null, which happens when setProvisions was skipped.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerTrustContactCardContract_Injector(this.provisions);
        }
    }
}
