/*
 * Creates BottomSheetMapPresenter instances for Dagger by taking one value from each of eight
 * providers on every get call. The providers are held rather than their values, so each get
 * queries all of them again. Whether a call yields fresh or shared dependencies therefore depends
 * on the providers passed in, not on this class.
 */
package com.fenlazo.locator.presentation.map.bottomsheet;

import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.analytics.LocationCheckInEvents;
import com.fenlazo.locator.analytics.MapEvents;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetMapPresenter_Factory implements Factory<BottomSheetMapPresenter> {

    /**
     * One provider for each presenter constructor argument, stored in the order the constructor
     * takes them; none are null-checked here.
     */
    public final Provider<String> userIdProvider;
    public final Provider<Boolean> viewFromPushProvider;
    public final Provider<UserFinderService> userFinderServiceProvider;
    public final Provider<GeofenceAlertEvents> geofenceAlertEventsProvider;
    public final Provider<FeedbackService> feedbackServiceProvider;
    public final Provider<AdminService> adminServiceProvider;
    public final Provider<LocationCheckInEvents> locationCheckInEventsProvider;
    public final Provider<MapEvents> mapEventsProvider;

    /**
     * Only stores the providers, without calling any of them, so construction has no side effects
     * and cannot fail on missing values.
     */
    public BottomSheetMapPresenter_Factory(Provider<String> userIdProvider,
            Provider<Boolean> viewFromPushProvider,
            Provider<UserFinderService> userFinderServiceProvider,
            Provider<GeofenceAlertEvents> geofenceAlertEventsProvider,
            Provider<FeedbackService> feedbackServiceProvider,
            Provider<AdminService> adminServiceProvider,
            Provider<LocationCheckInEvents> locationCheckInEventsProvider,
            Provider<MapEvents> mapEventsProvider) {
        this.userIdProvider = userIdProvider;
        this.viewFromPushProvider = viewFromPushProvider;
        this.userFinderServiceProvider = userFinderServiceProvider;
        this.geofenceAlertEventsProvider = geofenceAlertEventsProvider;
        this.feedbackServiceProvider = feedbackServiceProvider;
        this.adminServiceProvider = adminServiceProvider;
        this.locationCheckInEventsProvider = locationCheckInEventsProvider;
        this.mapEventsProvider = mapEventsProvider;
    }

    @Override
    public BottomSheetMapPresenter get() {
        // The argument order must match the presenter constructor exactly: user id and push flag
        // first, then the user finder, geofence analytics, feedback, admin, check-in analytics and
        // map analytics objects.
        return new BottomSheetMapPresenter(
                userIdProvider.get(),
                viewFromPushProvider.get(),
                userFinderServiceProvider.get(),
                geofenceAlertEventsProvider.get(),
                feedbackServiceProvider.get(),
                adminServiceProvider.get(),
                locationCheckInEventsProvider.get(),
                mapEventsProvider.get());
    }
}
