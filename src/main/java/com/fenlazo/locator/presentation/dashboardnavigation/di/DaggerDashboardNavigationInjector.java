/*
 * Assembles a DashboardNavigationPresenter from the service graph exposed by SdkProvisions. The
 * Builder follows the DashboardNavigationInjector.Builder contract and must be given SdkProvisions
 * before build(); the resulting injector keeps only that reference. Each getPresenter() call
 * fetches ten services directly and null-checks every one. It also creates new SettingsEvents and
 * DashboardAnalytics objects and composes an InternetStateHelper from four further provisions. All
 * thirteen values then go to the presenter constructor. Nothing is cached between calls, so two
 * requests yield two independent presenters, each with its own helper.
 */
package com.fenlazo.locator.presentation.dashboardnavigation.di;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.controls.PauseInternetService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.internetstate.InternetStateHelper;
import com.fenlazo.locator.bizlogic.location.LocationCheckInService;
import com.fenlazo.locator.bizlogic.location.LocationRequestService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.locator.presentation.dashboardnavigation.DashboardNavigationPresenter;
import com.fenlazo.locator.presentation.dashboardnavigation.DashboardNavigationView;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.message.MessageCenterService;

import dagger.internal.Preconditions;

public final class DaggerDashboardNavigationInjector implements DashboardNavigationInjector {
    /**
     * Held for the injector's lifetime; every collaborator is read from it when a presenter is
     * created, not at build().
     */
    public final SdkProvisions sdkProvisions;

    /**
     * Builds a fresh InternetStateHelper from the enrollment state, features, folder and
     * pause-internet services. featuresService is fetched here separately from the one
     * getPresenter reads, so the helper and the presenter each get whatever the provision method
     * returns on its own call.
     */
    private InternetStateHelper getInternetStateHelper() {
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        FeaturesService featuresService = this.sdkProvisions.featuresService();
        Preconditions.checkNotNullFromComponent(featuresService);
        FolderService folderService = this.sdkProvisions.folderService();
        Preconditions.checkNotNullFromComponent(folderService);
        PauseInternetService pauseInternetService = this.sdkProvisions.pauseInternetService();
        Preconditions.checkNotNullFromComponent(pauseInternetService);
        return new InternetStateHelper(enrollmentStateManager, featuresService, folderService, pauseInternetService);
    }

    @Override // com.fenlazo.locator.presentation.dashboardnavigation.di.DashboardNavigationInjector
    public DashboardNavigationPresenter getPresenter() {
        CanAddUserService canAddUserService = this.sdkProvisions.canAddUserService();
        Preconditions.checkNotNullFromComponent(canAddUserService);
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        // SettingsEvents and DashboardAnalytics are not provisioned; they are created with new on
        // every call and so are never shared between presenters.
        SettingsEvents settingsEvents = new SettingsEvents();
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        FilterSortUserService filterSortUserService = this.sdkProvisions.filterSortUserService();
        Preconditions.checkNotNullFromComponent(filterSortUserService);
        FeaturesService featuresService = this.sdkProvisions.featuresService();
        Preconditions.checkNotNullFromComponent(featuresService);
        LocationCheckInService locationCheckInService = this.sdkProvisions.locationCheckInService();
        Preconditions.checkNotNullFromComponent(locationCheckInService);
        MessageCenterService messageCenterService = this.sdkProvisions.messageCenterService();
        Preconditions.checkNotNullFromComponent(messageCenterService);
        PremiumService premiumService = this.sdkProvisions.premiumService();
        Preconditions.checkNotNullFromComponent(premiumService);
        RouterService routerService = this.sdkProvisions.routerService();
        Preconditions.checkNotNullFromComponent(routerService);
        // The helper is built between the router and location-request lookups, so a null from any
        // of its four provisions throws before locationRequestService is fetched.
        InternetStateHelper internetStateHelper = getInternetStateHelper();
        LocationRequestService locationRequestService = this.sdkProvisions.locationRequestService();
        Preconditions.checkNotNullFromComponent(locationRequestService);
        return new DashboardNavigationPresenter(canAddUserService, currentGroupAndUserService, settingsEvents, userFinderService, filterSortUserService, featuresService, locationCheckInService, messageCenterService, premiumService, routerService, internetStateHelper, locationRequestService, new DashboardAnalytics());
    }

    @Override // com.fenlazo.locator.presentation.dashboardnavigation.di.DashboardNavigationInjector
    public void inject(DashboardNavigationView dashboardNavigationView) {
    }

    private DaggerDashboardNavigationInjector(SdkProvisions sdkProvisions2) {
        this.sdkProvisions = sdkProvisions2;
    }

    public static final class Builder implements DashboardNavigationInjector.Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        @Override // com.fenlazo.locator.presentation.dashboardnavigation.di.DashboardNavigationInjector.Builder
        public DaggerDashboardNavigationInjector.Builder setSdkProvisions(SdkProvisions sdkProvisions2) {
            // A null argument throws NullPointerException immediately, so the builder never holds
            // a null provision object.
            if (sdkProvisions2 == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions2;
            return this;
        }

        @Override // com.fenlazo.locator.presentation.dashboardnavigation.di.DashboardNavigationInjector.Builder
        public DashboardNavigationInjector build() {
            // Throws IllegalStateException naming SdkProvisions when setSdkProvisions was never
            // called.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerDashboardNavigationInjector(this.sdkProvisions);
        }
    }
}
