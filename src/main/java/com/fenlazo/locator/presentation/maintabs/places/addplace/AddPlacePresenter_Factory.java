/*
 * Supplies AddPlacePresenter instances through Dagger's Factory interface. It holds one
 * javax.inject Provider for each presenter constructor argument. On each get(), it pulls a value
 * from every provider and passes them to the presenter constructor in a fixed order. Eight
 * providers carry per-screen values (ids, name, source, a LatLon and two Boolean flags), and the
 * rest carry services and analytics helpers. The factory keeps no other state, so whether two
 * presenters share a service depends only on what each provider returns.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.analytics.SmartAlertsEvents;
import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.bizlogic.onboardingwizard.OnboardingActionService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.analytics.OnboardingWizardEvent;
import com.fenlazo.ring.common.analytics.PermissionEvents;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is set once in the constructor and only read in get(). The fields are listed
 * alphabetically, while constructor and presenter arguments follow a different order, so match
 * them by name rather than by position.
 */
public final class AddPlacePresenter_Factory implements Factory<AddPlacePresenter> {
    public final Provider<AdminService> adminServiceProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;
    public final Provider<FeedbackService> feedbackServiceProvider;
    public final Provider<GeocodeUtil> geocodeUtilProvider;
    public final Provider<GeofenceAlertEvents> geofenceAlertEventsProvider;
    public final Provider<LastKnownLocationService> lastKnownLocationServiceProvider;
    public final Provider<LocalDeviceLocationService> localDeviceLocationServiceProvider;
    public final Provider<LocationStateChangedReceiver> locationStateChangedReceiverProvider;
    public final Provider<LocationStreamController> locationStreamControllerProvider;
    public final Provider<LocationSubscriberService> locationSubscriberServiceProvider;
    /**
     * Despite its name, this supplies the place's LatLon value, not a location service; it is the
     * third presenter argument.
     */
    public final Provider<LatLon> locationProvider;
    /**
     * This is a boxed flag that get() unboxes with booleanValue(), so a provider returning null
     * makes get() throw NullPointerException; pairedProvider behaves the same way.
     */
    public final Provider<Boolean> onboardingProvider;
    public final Provider<OnboardingActionService> onboardingActionServiceProvider;
    public final Provider<OnboardingHelper> onboardingHelperProvider;
    public final Provider<OnboardingWizardEvent> onboardingWizardEventProvider;
    /**
     * placeIdProvider, placeNameProvider, placeSuggestionIdProvider, sourceProvider and
     * userIdProvider all have the type Provider<String>, so the compiler cannot catch two of them
     * being swapped in the constructor or in get().
     */
    public final Provider<String> placeIdProvider;
    public final Provider<String> placeNameProvider;
    public final Provider<String> placeSuggestionIdProvider;
    public final Provider<PlaceMatcherService> placeMatcherServiceProvider;
    public final Provider<PlaceService> placeServiceProvider;
    public final Provider<Boolean> pairedProvider;
    public final Provider<PermissionEvents> permissionEventsProvider;
    public final Provider<SmartAlertsEvents> smartAlertsEventsProvider;
    public final Provider<String> sourceProvider;
    public final Provider<SuggestedPlaceService> suggestedPlaceServiceProvider;
    public final Provider<UserFinderService> userFinderServiceProvider;
    public final Provider<String> userIdProvider;

    /**
     * Parameter order mirrors the presenter constructor: the eight per-screen values come first
     * (place id, user id, location, name, onboarding flag, source, suggestion id, paired flag),
     * then the services and event helpers. Providers are stored as given without null checks, so a
     * null provider only fails later, when get() dereferences it.
     */
    public AddPlacePresenter_Factory(Provider<String> placeIdProvider, Provider<String> userIdProvider, Provider<LatLon> locationProvider, Provider<String> placeNameProvider, Provider<Boolean> onboardingProvider, Provider<String> sourceProvider, Provider<String> placeSuggestionIdProvider, Provider<Boolean> pairedProvider, Provider<OnboardingActionService> onboardingActionServiceProvider, Provider<PlaceService> placeServiceProvider, Provider<PlaceMatcherService> placeMatcherServiceProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<GeocodeUtil> geocodeUtilProvider, Provider<UserFinderService> userFinderServiceProvider, Provider<LocalDeviceLocationService> localDeviceLocationServiceProvider, Provider<LocationStreamController> locationStreamControllerProvider, Provider<GeofenceAlertEvents> geofenceAlertEventsProvider, Provider<LocationStateChangedReceiver> locationStateChangedReceiverProvider, Provider<LocationSubscriberService> locationSubscriberServiceProvider, Provider<EnrollmentStateManager> enrollmentStateManagerProvider, Provider<AdminService> adminServiceProvider, Provider<LastKnownLocationService> lastKnownLocationServiceProvider, Provider<FeedbackService> feedbackServiceProvider, Provider<OnboardingWizardEvent> onboardingWizardEventProvider, Provider<SuggestedPlaceService> suggestedPlaceServiceProvider, Provider<SmartAlertsEvents> smartAlertsEventsProvider, Provider<PermissionEvents> permissionEventsProvider, Provider<OnboardingHelper> onboardingHelperProvider) {
        this.placeIdProvider = placeIdProvider;
        this.userIdProvider = userIdProvider;
        this.locationProvider = locationProvider;
        this.placeNameProvider = placeNameProvider;
        this.onboardingProvider = onboardingProvider;
        this.sourceProvider = sourceProvider;
        this.placeSuggestionIdProvider = placeSuggestionIdProvider;
        this.pairedProvider = pairedProvider;
        this.onboardingActionServiceProvider = onboardingActionServiceProvider;
        this.placeServiceProvider = placeServiceProvider;
        this.placeMatcherServiceProvider = placeMatcherServiceProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.geocodeUtilProvider = geocodeUtilProvider;
        this.userFinderServiceProvider = userFinderServiceProvider;
        this.localDeviceLocationServiceProvider = localDeviceLocationServiceProvider;
        this.locationStreamControllerProvider = locationStreamControllerProvider;
        this.geofenceAlertEventsProvider = geofenceAlertEventsProvider;
        this.locationStateChangedReceiverProvider = locationStateChangedReceiverProvider;
        this.locationSubscriberServiceProvider = locationSubscriberServiceProvider;
        this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
        this.adminServiceProvider = adminServiceProvider;
        this.lastKnownLocationServiceProvider = lastKnownLocationServiceProvider;
        this.feedbackServiceProvider = feedbackServiceProvider;
        this.onboardingWizardEventProvider = onboardingWizardEventProvider;
        this.suggestedPlaceServiceProvider = suggestedPlaceServiceProvider;
        this.smartAlertsEventsProvider = smartAlertsEventsProvider;
        this.permissionEventsProvider = permissionEventsProvider;
        this.onboardingHelperProvider = onboardingHelperProvider;
    }

    /**
     * Because Factory extends javax.inject.Provider, callers can use this factory as a plain
     * provider of presenters.
     */
    @Override // javax.inject.Provider
    public AddPlacePresenter get() {
        // Calls get() on all 28 providers in order on every invocation and returns a new presenter
        // each time. For example, if every provider builds new objects, two calls yield two
        // presenters that share nothing; if the PlaceService provider returns one shared instance,
        // both presenters use it. A provider that throws stops construction, and the exception
        // reaches the caller.
        return new AddPlacePresenter(this.placeIdProvider.get(), this.userIdProvider.get(), this.locationProvider.get(), this.placeNameProvider.get(), this.onboardingProvider.get().booleanValue(), this.sourceProvider.get(), this.placeSuggestionIdProvider.get(), this.pairedProvider.get().booleanValue(), this.onboardingActionServiceProvider.get(), this.placeServiceProvider.get(), this.placeMatcherServiceProvider.get(), this.currentGroupAndUserServiceProvider.get(), this.geocodeUtilProvider.get(), this.userFinderServiceProvider.get(), this.localDeviceLocationServiceProvider.get(), this.locationStreamControllerProvider.get(), this.geofenceAlertEventsProvider.get(), this.locationStateChangedReceiverProvider.get(), this.locationSubscriberServiceProvider.get(), this.enrollmentStateManagerProvider.get(), this.adminServiceProvider.get(), this.lastKnownLocationServiceProvider.get(), this.feedbackServiceProvider.get(), this.onboardingWizardEventProvider.get(), this.suggestedPlaceServiceProvider.get(), this.smartAlertsEventsProvider.get(), this.permissionEventsProvider.get(), this.onboardingHelperProvider.get());
    }
}
