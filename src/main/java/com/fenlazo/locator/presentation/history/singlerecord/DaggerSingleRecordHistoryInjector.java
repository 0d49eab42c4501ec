/*
 * Assembles a SingleRecordHistoryPresenter for one history record. The record's identifiers and
 * check-in location come from a SingleRecordHistoryModule, and every service comes from an
 * SdkProvisions instance. The Builder collects the module and the provisions, fills in default
 * geocoder and notification modules, and passes all four to the private constructor. Nothing is
 * cached: each getPresenter call asks the module and the provisions again and returns a new
 * presenter with fresh MapEvents and LocationCheckInEvents objects.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;

import com.fenlazo.locator.analytics.LocationCheckInEvents;
import com.fenlazo.locator.analytics.MapEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule_GeocodeUtilFactory;
import com.fenlazo.locator.bizlogic.history.HistoryService;
import com.fenlazo.locator.bizlogic.location.LocationCheckInService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.notification.NotificationModule;
import com.fenlazo.locator.presentation.notification.NotificationModule_NotificationManagerFactory;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

public final class DaggerSingleRecordHistoryInjector implements SingleRecordHistoryInjector {
    /**
     * Source of the record-specific values (user id, user name, record id, event id, check-in
     * location), read anew on every getPresenter call.
     */
    public final SingleRecordHistoryModule singleRecordHistoryModule;

    /**
     * Supplies every service the presenter needs, plus the Context used to build the geocoder and
     * the notification manager.
     */
    public final SdkProvisions sdkProvisions;

    public final GeocoderModule geocoderModule;

    public final NotificationModule notificationModule;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * module or provisions and replaced missing geocoder or notification modules with defaults.
     */
    private DaggerSingleRecordHistoryInjector(SingleRecordHistoryModule singleRecordHistoryModuleParam, GeocoderModule geocoderModuleParam, NotificationModule notificationModuleParam, SdkProvisions sdkProvisionsParam) {
        this.singleRecordHistoryModule = singleRecordHistoryModuleParam;
        this.sdkProvisions = sdkProvisionsParam;
        this.geocoderModule = geocoderModuleParam;
        this.notificationModule = notificationModuleParam;
    }

    @Override
    public SingleRecordHistoryPresenter getPresenter() {
        // Each of the four strings is checked right after it is provided, so a null id or name
        // throws here and no presenter is built.
        String userId = singleRecordHistoryModule.provideUserId();
        Preconditions.checkNotNullFromProvides(userId);
        String userName = singleRecordHistoryModule.provideUserName();
        Preconditions.checkNotNullFromProvides(userName);
        String recordId = singleRecordHistoryModule.provideRecordId();
        Preconditions.checkNotNullFromProvides(recordId);
        String eventId = singleRecordHistoryModule.provideEventId();
        Preconditions.checkNotNullFromProvides(eventId);
        // The check-in location is the only value passed on without a null check, so the presenter
        // may receive null here.
        Location checkInLocation = singleRecordHistoryModule.provideCheckinLocation();
        HistoryService historyService = sdkProvisions.historyService();
        // Each service from sdkProvisions is checked the same way, so a null service makes
        // getPresenter throw instead of handing null to the presenter.
        Preconditions.checkNotNullFromComponent(historyService);
        EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        // MapEvents and LocationCheckInEvents are created here rather than taken from
        // sdkProvisions, so each presenter gets its own instances.
        MapEvents mapEvents = new MapEvents();
        UserFinderService userFinderService = sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        GeocodeUtil geocodeUtil = getGeocodeUtil();
        FeedbackService feedbackService = sdkProvisions.feedbackService();
        Preconditions.checkNotNullFromComponent(feedbackService);
        NotificationManager notificationManager = getNotificationManager();
        AdminService adminService = sdkProvisions.adminService();
        Preconditions.checkNotNullFromComponent(adminService);
        LocationCheckInService locationCheckInService = sdkProvisions.locationCheckInService();
        Preconditions.checkNotNullFromComponent(locationCheckInService);
        LocationCheckInEvents locationCheckInEvents = new LocationCheckInEvents();
        PlaceMatcherService placeMatcherService = sdkProvisions.placeMatcherService();
        Preconditions.checkNotNullFromComponent(placeMatcherService);
        MeService meService = sdkProvisions.meService();
        Preconditions.checkNotNullFromComponent(meService);
        // Argument order must match the presenter constructor exactly; four of the arguments are
        // Strings, so swapping userId, userName, recordId or eventId would still compile.
        return new SingleRecordHistoryPresenter(userId, userName, recordId, eventId, checkInLocation, historyService, enrollmentStateManager, currentGroupAndUserService, mapEvents, userFinderService, geocodeUtil, feedbackService, notificationManager, adminService, locationCheckInService, locationCheckInEvents, placeMatcherService, meService);
    }

    /**
     * Builds a GeocodeUtil through geocoderModule from the provisions' geo provider and Context,
     * both null-checked first; it runs once per getPresenter call.
     */
    private GeocodeUtil getGeocodeUtil() {
        GeoProviderService geoProviderService = sdkProvisions.geoProviderService();
        Preconditions.checkNotNullFromComponent(geoProviderService);
        Context context = sdkProvisions.context();
        Preconditions.checkNotNullFromComponent(context);
        return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(geocoderModule, geoProviderService, context);
    }

    /**
     * Obtains the NotificationManager through notificationModule, using the provisions' Context
     * after a null check.
     */
    private NotificationManager getNotificationManager() {
        Context context = sdkProvisions.context();
        Preconditions.checkNotNullFromComponent(context);
        return NotificationModule_NotificationManagerFactory.provideNotificationManager(notificationModule, context);
    }

    public static final class Builder {
        public SingleRecordHistoryModule singleRecordHistoryModule;

        public GeocoderModule geocoderModule;

        public NotificationModule notificationModule;

        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        /**
         * singleRecordHistoryModule and sdkProvisions are passed to the Preconditions check before construction. A
         * null geocoder or notification module is replaced by a new default instance.
         */
        public SingleRecordHistoryInjector build() {
            // The module is checked before the defaults are filled and sdkProvisions after them,
            // so a missing module fails the build before any default module is created.
            Preconditions.checkBuilderRequirement(singleRecordHistoryModule, SingleRecordHistoryModule.class);
            // Both modules can be set through the public fields; a null field falls back to a new
            // default instance.
            if (geocoderModule == null) {
                this.geocoderModule = new GeocoderModule();
            }
            if (notificationModule == null) {
                this.notificationModule = new NotificationModule();
            }
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerSingleRecordHistoryInjector(singleRecordHistoryModule, geocoderModule, notificationModule, sdkProvisions);
        }

        /**
         * Rejects null at once, so a missing provisions object fails at this call rather than
         * inside build(); returns the builder for chaining.
         */
        public DaggerSingleRecordHistoryInjector.Builder sdkProvisions(SdkProvisions sdkProvisionsParam) {
            if (sdkProvisionsParam == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisionsParam;
            return this;
        }

        /**
         * Rejects null at once, like sdkProvisions; the module set here is the one every
         * getPresenter call reads its values from.
         */
        public DaggerSingleRecordHistoryInjector.Builder singleRecordHistoryModule(SingleRecordHistoryModule singleRecordHistoryModuleParam) {
            if (singleRecordHistoryModuleParam == null) {
                throw new NullPointerException();
            }
            this.singleRecordHistoryModule = singleRecordHistoryModuleParam;
            return this;
        }
    }
}
