/*
 * Builds add-family presenters from an SdkProvisions source. The Builder must be given provisions
 * before build(), and each createPresenter() call pulls the user-creation, current group-and-user
 * and user-finder services from provisions, checks each for null and constructs a new presenter
 * from them.
 */
package com.fenlazo.locator.presentation.settings.addfamily;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

public final class DaggerAttAddFamilyContract_Injector implements AttAddFamilyContract.Injector {

    public final SdkProvisions provisions;

    public static final class Builder {

        public SdkProvisions provisions;

        /**
         * Rejects null at once with NullPointerException, so a null never reaches build().
         */
        public Builder setProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public Builder() {
        }

        public AttAddFamilyContract.Injector build() {
            // Throws IllegalStateException when setProvisions was never called.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerAttAddFamilyContract_Injector(this.provisions);
        }
    }

    @Override // com.fenlazo.locator.presentation.settings.addfamily.AttAddFamilyContract.Injector
    public AttAddFamilyPresenter createPresenter() {
        UserCreationService userCreationService = this.provisions.userCreationService();
        // Each service is fetched and checked before the next, so the first null one stops
        // construction with NullPointerException and later services are never requested.
        Preconditions.checkNotNullFromComponent(userCreationService);
        CurrentGroupAndUserService currentGroupAndUserService = this.provisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        UserFinderService userFinderService = this.provisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        return new AttAddFamilyPresenter(userCreationService, currentGroupAndUserService, userFinderService);
    }

    private DaggerAttAddFamilyContract_Injector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }
}
