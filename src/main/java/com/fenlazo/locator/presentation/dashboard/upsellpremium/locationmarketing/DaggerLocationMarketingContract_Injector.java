/*
 * Builds LocationMarketingPresenter instances from two sources. A LocationMarketingContract.Module
 * carries per-screen values (user id, upsell source and two upgrade flags), and an SdkProvisions
 * supplies the shared services. The Builder must receive both before build().
 * locationMarketingPresenter() then reads every value fresh on each call, fails fast on a null
 * user id, source or service, and constructs a new presenter. inject() has an empty body, so the
 * view gets no field injection from this injector.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium.locationmarketing;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.locator.presentation.dashboard.upsellpremium.UpsellSource;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.pairall.PairAllService;

import dagger.internal.Preconditions;

public final class DaggerLocationMarketingContract_Injector implements LocationMarketingContract.Injector {

    public final SdkProvisions sdkProvisions;

    /**
     * Kept for the injector's lifetime and queried again on every presenter creation.
     */
    public final LocationMarketingContract.Module module;

    private DaggerLocationMarketingContract_Injector(LocationMarketingContract.Module module, SdkProvisions builder) {
        this.module = module;
        this.sdkProvisions = builder;
    }

    /**
     * Creates a new presenter with its dependencies.
     * @return an instance of the injected presenter
     */
    @Override
    public LocationMarketingPresenter locationMarketingPresenter() {
        // Module values are read first, so a null user id or source throws here before any service
        // is fetched.
        String userId = module.getUserId();
        Preconditions.checkNotNullFromProvides((Object) userId);
        // A new CFOnboardingEvents is created for each presenter rather than taken from
        // SdkProvisions.
        CFOnboardingEvents onboardingEvents = new CFOnboardingEvents();
        UpsellSource source = module.getSource();
        Preconditions.checkNotNullFromProvides((Object) source);
        PremiumService premiumService = sdkProvisions.premiumService();
        Preconditions.checkNotNullFromComponent(premiumService);
        PairAllService pairAllService = sdkProvisions.pairAllService();
        Preconditions.checkNotNullFromComponent(pairAllService);
        UserFinderService userFinderService = sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        OnboardingHelper onboardingHelper = sdkProvisions.onboardingHelper();
        Preconditions.checkNotNullFromComponent(onboardingHelper);
        // isUpgradeConfirmed feeds the upgradeStarted argument and isPremium feeds
        // upgradeCompleted. Both are read at call time, so a presenter built later sees the
        // module's current flags.
        boolean upgradeStarted = module.isUpgradeConfirmed();
        boolean upgradeCompleted = module.isPremium();
        return new LocationMarketingPresenter(userId, onboardingEvents, source, premiumService, pairAllService, userFinderService, enrollmentStateManager, onboardingHelper, upgradeStarted, upgradeCompleted);
    }

    @Override
    public void inject(LocationMarketingView locationMarketingView) {
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public LocationMarketingContract.Module module;

        public Builder() {
        }

        public LocationMarketingContract.Injector build() {
            // The module is checked first, so a missing module is reported even when SdkProvisions
            // is also unset.
            Preconditions.checkBuilderRequirement(module, LocationMarketingContract.Module.class);
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerLocationMarketingContract_Injector(module, sdkProvisions);
        }

        public Builder setModule(LocationMarketingContract.Module module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }
    }
}
