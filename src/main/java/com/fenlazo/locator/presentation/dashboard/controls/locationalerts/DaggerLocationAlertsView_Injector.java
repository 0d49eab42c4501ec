/*
 * Builds LocationAlertsPresenter instances from the services exposed by an SdkProvisions object.
 * The Builder must be given a non-null SdkProvisions before build(). Each createPresenter() call
 * then fetches five services from it, checks each for null, and hands them to a new presenter,
 * which uses the PremiumService only to derive its premium state.
 */
package com.fenlazo.locator.presentation.dashboard.controls.locationalerts;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerLocationAlertsView_Injector implements LocationAlertsView.Injector {
    /**
     * Read on every createPresenter() call; nothing else is stored.
     */
    public final SdkProvisions sdkProvisions;

    private DaggerLocationAlertsView_Injector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    @Override
    public LocationAlertsPresenter createPresenter() {
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        // Throws NullPointerException if the provisions object returns null for this service; the
        // same check follows each lookup below.
        Preconditions.checkNotNullFromComponent(userFinderService);
        PlaceService placeService = this.sdkProvisions.placeService();
        Preconditions.checkNotNullFromComponent(placeService);
        PremiumService premiumService = this.sdkProvisions.premiumService();
        Preconditions.checkNotNullFromComponent(premiumService);
        ScheduleCheckService scheduleCheckService = this.sdkProvisions.scheduleCheckService();
        Preconditions.checkNotNullFromComponent(scheduleCheckService);
        ResourceProvider resourceProvider = this.sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        return new LocationAlertsPresenter(userFinderService, placeService, premiumService, scheduleCheckService, resourceProvider);
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        /**
         * A null argument throws at once, so build() fails only if this setter was skipped.
         */
        public Builder setSdkProvisions(SdkProvisions sdkProvisions2) {
            if (sdkProvisions2 != null) {
                this.sdkProvisions = sdkProvisions2;
                return this;
            }
            throw new NullPointerException();
        }

        public LocationAlertsView.Injector build() {
            // Throws IllegalStateException when setSdkProvisions was never called.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerLocationAlertsView_Injector(this.sdkProvisions);
        }

        public Builder() {
        }
    }
}
