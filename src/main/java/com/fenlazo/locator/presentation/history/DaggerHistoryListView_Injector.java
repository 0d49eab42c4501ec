/*
 * Dagger component that assembles a HistoryPresenter for HistoryListView. The Builder requires a
 * UserIdModule and SdkProvisions, and it creates a default GeocoderModule when none is supplied.
 * createPresenter() takes the user id from the UserIdModule and pulls six services from
 * SdkProvisions, checking each for null. It also builds a GeocodeUtil from the geocoder module,
 * the geo provider service and the Android context. Nothing is cached, so every createPresenter()
 * call fetches its dependencies again and returns a new presenter.
 */
package com.fenlazo.locator.presentation.history;

import android.content.Context;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule_GeocodeUtilFactory;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.history.HistoryService;
import com.fenlazo.locator.bizlogic.user.UserService;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

public final class DaggerHistoryListView_Injector implements HistoryListView.Injector {
    public final GeocoderModule geocoderModule;
    public final SdkProvisions sdkProvisions;
    public final UserIdModule userIdModule;

    /**
     * The Builder has no setter for geocoderModule, so build() always fills it with a default
     * GeocoderModule.
     */
    public static final class Builder {
        public GeocoderModule geocoderModule;
        public SdkProvisions sdkProvisions;
        public UserIdModule userIdModule;

        public Builder() {
        }

        public Builder userIdModule(UserIdModule userIdModule2) {
            if (userIdModule2 == null) {
                throw new NullPointerException();
            }
            this.userIdModule = userIdModule2;
            return this;
        }

        public Builder sdkProvisions(SdkProvisions sdkProvisions2) {
            if (sdkProvisions2 == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions2;
            return this;
        }

        /**
         * The user-id module is checked first, then the geocoder default is filled in, then
         * SdkProvisions is checked. A missing UserIdModule or SdkProvisions makes build() throw
         * before any component exists.
         */
        public HistoryListView.Injector build() {
            Preconditions.checkBuilderRequirement(this.userIdModule, UserIdModule.class);
            if (this.geocoderModule == null) {
                this.geocoderModule = new GeocoderModule();
            }
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerHistoryListView_Injector(this.userIdModule, this.geocoderModule, this.sdkProvisions);
        }
    }

    /**
     * Builds a new GeocodeUtil on each call through the module's provide method. It passes the geo
     * provider service and the context from SdkProvisions, and throws if either is null.
     */
    private GeocodeUtil getGeocodeUtil() {
        GeocoderModule module = this.geocoderModule;
        GeoProviderService geoProviderService = this.sdkProvisions.geoProviderService();
        Preconditions.checkNotNullFromComponent(geoProviderService);
        Context context = this.sdkProvisions.context();
        Preconditions.checkNotNullFromComponent(context);
        return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(module, geoProviderService, context);
    }

    @Override // com.fenlazo.locator.presentation.history.HistoryListView.Injector
    public HistoryPresenter createPresenter() {
        // The user id comes from the UserIdModule that HistoryListView built from its Bundle
        // arguments. The requireUserId name suggests it fails when the id is absent, but its code
        // is not shown here.
        String requireUserId = UserIdModule_GetUserIdFactory.requireUserId(this.userIdModule);
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        CurrentGroupAndUserService currentGroupAndUserService2 = currentGroupAndUserService;
        FeedbackService feedbackService = this.sdkProvisions.feedbackService();
        Preconditions.checkNotNullFromComponent(feedbackService);
        FeedbackService feedbackService2 = feedbackService;
        UserService userService = this.sdkProvisions.userService();
        Preconditions.checkNotNullFromComponent(userService);
        UserService userService2 = userService;
        HistoryService historyService = this.sdkProvisions.historyService();
        Preconditions.checkNotNullFromComponent(historyService);
        HistoryService historyService2 = historyService;
        // Built at this point, after the history service and before the admin service, so a null
        // geo provider or context fails here, before adminService() is ever called.
        GeocodeUtil geocodeUtil = getGeocodeUtil();
        AdminService adminService = this.sdkProvisions.adminService();
        Preconditions.checkNotNullFromComponent(adminService);
        AdminService adminService2 = adminService;
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        // The argument order must match HistoryPresenter's constructor, because the user service
        // and history service cannot be told apart here by name alone.
        return new HistoryPresenter(requireUserId, currentGroupAndUserService2, feedbackService2, userService2, historyService2, geocodeUtil, adminService2, enrollmentStateManager);
    }

    private DaggerHistoryListView_Injector(UserIdModule userIdModule, GeocoderModule geocoderModule, SdkProvisions sdkProvisions) {
        this.userIdModule = userIdModule;
        this.sdkProvisions = sdkProvisions;
        this.geocoderModule = geocoderModule;
    }
}
