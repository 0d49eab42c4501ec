/*
 * Builds UsageLimitsPresenter instances from the services exposed by an SdkProvisions object. The
 * Builder must be given a non-null SdkProvisions before build() is called, and build() wraps it in
 * an injector. Each createPresenter() call then asks that object for five services afresh, checks
 * each one for null, and passes them to a new presenter. No presenter or service is kept between
 * calls.
 */
package com.fenlazo.locator.presentation.dashboard.controls.limits;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.limits.LimitsService;

import dagger.internal.Preconditions;

public final class DaggerUsageLimitsView_Injector implements UsageLimitsView.Injector {
    /**
     * The only source of dependencies, read again on every createPresenter() call.
     */
    public final SdkProvisions sdkProvisions;

    /**
     * Private so that instances come only from Builder.build(), which has already checked the
     * argument.
     */
    private DaggerUsageLimitsView_Injector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    @Override
    public UsageLimitsPresenter createPresenter() {
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        // Dagger's check throws a NullPointerException if the provisions method returned null, so
        // a missing service fails here rather than later inside the presenter.
        Preconditions.checkNotNullFromComponent(userFinderService);
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        LimitsService limitsService = this.sdkProvisions.limitsService();
        Preconditions.checkNotNullFromComponent(limitsService);
        ResourceProvider resourceProvider = this.sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        return new UsageLimitsPresenter(userFinderService, currentGroupAndUserService, limitsService, resourceProvider, enrollmentStateManager);
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        /**
         * Rejects null at once with a NullPointerException, so a later build() can only fail when
         * this setter was never called.
         */
        public Builder setSdkProvisions(SdkProvisions sdkProvisions2) {
            if (sdkProvisions2 != null) {
                this.sdkProvisions = sdkProvisions2;
                return this;
            }
            throw new NullPointerException();
        }

        public UsageLimitsView.Injector build() {
            // Throws IllegalStateException if setSdkProvisions was not called first.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerUsageLimitsView_Injector(this.sdkProvisions);
        }

        public Builder() {
        }
    }
}
