package com.fenlazo.locator.presentation.maintabs.places.addplace;

import android.content.Context;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.analytics.SmartAlertsEvents;
import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule_GeocodeUtilFactory;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocationStatePublisherService;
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
import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import e.p.a.e.y.x;

/**
 * Builds the add-place presenter by hand. Per-screen values come from AddPlaceModule, shared
 * services come from SdkProvisions, and GeocodeUtil comes from GeocoderModule. Nothing is cached:
 * each presenter() call asks SdkProvisions again and builds fresh helpers.
 */
public final class DaggerAddPlaceContract_Injector implements AddPlaceContract.Injector {
    public final AddPlaceModule addPlaceModule;
    public final GeocoderModule geocoderModule;
    public final SdkProvisions sdkProvisions;

    /**
     * Argument order must match AddPlacePresenter's constructor, as AddPlacePresenter_Factory
     * does. Several arguments share String and boolean types, so a swap compiles silently.
     */
    @Override // com.fenlazo.locator.presentation.maintabs.places.addplace.AddPlaceContract.Injector
    public AddPlacePresenter presenter() {
        // The four event objects and the LocationStateChangedReceiver are created new for each
        // presenter and are never shared between presenters. GeocodeUtil is also rebuilt on each
        // call.
        return new AddPlacePresenter(this.addPlaceModule.getPlaceId(), this.addPlaceModule.getUserId(), this.addPlaceModule.getLocation(), this.addPlaceModule.getPlaceName(), this.addPlaceModule.isOnboarding(), this.addPlaceModule.getSource(), this.addPlaceModule.getPlaceSuggestionId(), this.addPlaceModule.isPaired(), onboardingActionService(), placeService(), placeMatcherService(), currentGroupAndUserService(), getGeocodeUtil(), userFinderService(), localDeviceLocationService(), locationStreamController(), new GeofenceAlertEvents(), getLocationStateChangedReceiver(), locationSubscriberService(), enrollmentStateManager(), adminService(), lastKnownLocationService(), feedbackService(), new OnboardingWizardEvent(), suggestedPlaceService(), new SmartAlertsEvents(), new PermissionEvents(), onboardingHelper());
    }

    /**
     * This accessor and the ones below reach SdkProvisions on every call. Any sharing of the
     * returned service is decided there, not in this class.
     */
    private AdminService adminService() {
        AdminService adminService = this.sdkProvisions.adminService();
        x.a(adminService, "Cannot return null from a non-@Nullable component method");
        return adminService;
    }

    private CurrentGroupAndUserService currentGroupAndUserService() {
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        x.a(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
        return currentGroupAndUserService;
    }

    private EnrollmentStateManager enrollmentStateManager() {
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        x.a(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
        return enrollmentStateManager;
    }

    private FeedbackService feedbackService() {
        FeedbackService feedbackService = this.sdkProvisions.feedbackService();
        x.a(feedbackService, "Cannot return null from a non-@Nullable component method");
        return feedbackService;
    }

    /**
     * The GeocodeUtil is produced through GeocoderModule from the SDK's GeoProviderService and
     * Context. Both are fetched at call time.
     */
    private GeocodeUtil getGeocodeUtil() {
        return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(this.geocoderModule, (GeoProviderService) x.a(this.sdkProvisions.geoProviderService(), "Cannot return null from a non-@Nullable component method"), (Context) x.a(this.sdkProvisions.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The receiver is constructed with its no-argument constructor and then has its dependencies
     * assigned to fields. It is unusable until injectLocationStateChangedReceiver has run, so
     * callers should use this method rather than new.
     */
    private LocationStateChangedReceiver getLocationStateChangedReceiver() {
        return injectLocationStateChangedReceiver(new LocationStateChangedReceiver());
    }

    private LastKnownLocationService lastKnownLocationService() {
        LastKnownLocationService lastKnownLocationService = this.sdkProvisions.lastKnownLocationService();
        x.a(lastKnownLocationService, "Cannot return null from a non-@Nullable component method");
        return lastKnownLocationService;
    }

    private LocalDeviceLocationService localDeviceLocationService() {
        LocalDeviceLocationService localDeviceLocationService = this.sdkProvisions.localDeviceLocationService();
        x.a(localDeviceLocationService, "Cannot return null from a non-@Nullable component method");
        return localDeviceLocationService;
    }

    private LocationStreamController locationStreamController() {
        LocationStreamController locationStreamController = this.sdkProvisions.locationStreamController();
        x.a(locationStreamController, "Cannot return null from a non-@Nullable component method");
        return locationStreamController;
    }

    private LocationSubscriberService locationSubscriberService() {
        LocationSubscriberService locationSubscriberService = this.sdkProvisions.locationSubscriberService();
        x.a(locationSubscriberService, "Cannot return null from a non-@Nullable component method");
        return locationSubscriberService;
    }

    private OnboardingActionService onboardingActionService() {
        OnboardingActionService onboardingActionService = this.sdkProvisions.onboardingActionService();
        x.a(onboardingActionService, "Cannot return null from a non-@Nullable component method");
        return onboardingActionService;
    }

    private OnboardingHelper onboardingHelper() {
        OnboardingHelper onboardingHelper = this.sdkProvisions.onboardingHelper();
        x.a(onboardingHelper, "Cannot return null from a non-@Nullable component method");
        return onboardingHelper;
    }

    private PlaceMatcherService placeMatcherService() {
        PlaceMatcherService placeMatcherService = this.sdkProvisions.placeMatcherService();
        x.a(placeMatcherService, "Cannot return null from a non-@Nullable component method");
        return placeMatcherService;
    }

    private PlaceService placeService() {
        PlaceService placeService = this.sdkProvisions.placeService();
        x.a(placeService, "Cannot return null from a non-@Nullable component method");
        return placeService;
    }

    private SuggestedPlaceService suggestedPlaceService() {
        SuggestedPlaceService suggestedPlaceService = this.sdkProvisions.suggestedPlaceService();
        x.a(suggestedPlaceService, "Cannot return null from a non-@Nullable component method");
        return suggestedPlaceService;
    }

    private UserFinderService userFinderService() {
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        x.a(userFinderService, "Cannot return null from a non-@Nullable component method");
        return userFinderService;
    }

    /**
     * The only way to get an injector, since the constructor is private. AddPlaceModule and
     * SdkProvisions must be supplied. GeocoderModule has a fallback in build().
     */
    public static final class Builder {
        public AddPlaceModule addPlaceModule;
        public GeocoderModule geocoderModule;
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        /**
         * Null is rejected immediately with NullPointerException, so a missing module surfaces at
         * the call site rather than at build().
         */
        public Builder setAddPlaceModule(AddPlaceModule addPlaceModule) {
            if (addPlaceModule == null) {
                throw new NullPointerException();
            }
            this.addPlaceModule = addPlaceModule;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        /**
         * Each build() returns a new injector bound to the modules held at that moment. Changing
         * the builder afterwards does not affect injectors already built.
         */
        public AddPlaceContract.Injector build() {
            x.a(this.addPlaceModule, AddPlaceModule.class);
            // When no GeocoderModule was set, a new default instance is used. This keeps
            // GeocodeUtil available without the caller supplying one.
            if (this.geocoderModule == null) {
                this.geocoderModule = new GeocoderModule();
            }
            x.a(this.sdkProvisions, SdkProvisions.class);
            return new DaggerAddPlaceContract_Injector(this.addPlaceModule, this.geocoderModule, this.sdkProvisions);
        }
    }

    /**
     * Keeps references to the modules as given. It does not copy them, so module state read later
     * (place id, user id and so on) is whatever the module returns at presenter() time.
     */
    private DaggerAddPlaceContract_Injector(AddPlaceModule addPlaceModule, GeocoderModule geocoderModule, SdkProvisions sdkProvisions) {
        this.addPlaceModule = addPlaceModule;
        this.sdkProvisions = sdkProvisions;
        this.geocoderModule = geocoderModule;
    }

    /**
     * Assigns the receiver's four dependencies through its fields. Context and
     * LocationStreamController are fetched from SdkProvisions again here, separately from the
     * presenter's own locationStreamController() argument.
     */
    private LocationStateChangedReceiver injectLocationStateChangedReceiver(LocationStateChangedReceiver locationStateChangedReceiver) {
        locationStateChangedReceiver.context = (Context) x.a(this.sdkProvisions.context(), "Cannot return null from a non-@Nullable component method");
        locationStateChangedReceiver.locationStatePublisherService = (LocationStatePublisherService) x.a(this.sdkProvisions.locationStatePublisherService(), "Cannot return null from a non-@Nullable component method");
        locationStateChangedReceiver.localDeviceLocationStateService = (LocalDeviceLocationStateService) x.a(this.sdkProvisions.localDeviceLocationStateService(), "Cannot return null from a non-@Nullable component method");
        locationStateChangedReceiver.locationStreamController = (LocationStreamController) x.a(this.sdkProvisions.locationStreamController(), "Cannot return null from a non-@Nullable component method");
        return locationStateChangedReceiver;
    }
}
