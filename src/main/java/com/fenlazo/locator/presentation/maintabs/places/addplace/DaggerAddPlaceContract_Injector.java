/*
 * Builds AddPlacePresenter instances for the add-place screen without going through a provider
 * graph. A Builder collects an AddPlaceModule and SdkProvisions, fills in a default GeocoderModule
 * and hands all three to the injector. createPresenter() then reads eight per-screen values from
 * the module and asks SdkProvisions for each shared service through a null-checking private
 * getter. It also builds GeocodeUtil and a field-injected LocationStateChangedReceiver, and
 * creates four analytics event helpers with new. A missing module fails at build(), while a null
 * service fails only at createPresenter().
 */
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

import dagger.internal.Preconditions;

/**
 * Builds the add-place presenter by hand. Per-screen values come from AddPlaceModule, shared
 * services come from SdkProvisions, and GeocodeUtil comes from GeocoderModule. Nothing is cached:
 * each createPresenter() call asks SdkProvisions again and builds fresh helpers.
 */
public final class DaggerAddPlaceContract_Injector implements AddPlaceContract.Injector {
    /**
     * These three fields are fixed after construction. addPlaceModule is required and holds the
     * per-screen values, sdkProvisions is required and supplies every shared service, and
     * geocoderModule is used only to build GeocodeUtil.
     */
    public final AddPlaceModule addPlaceModule;
    public final GeocoderModule geocoderModule;
    public final SdkProvisions sdkProvisions;

    @Override // com.fenlazo.locator.presentation.maintabs.places.addplace.AddPlaceContract.Injector
    public AddPlacePresenter createPresenter() {
        // Argument order must match the presenter constructor exactly. Several arguments share a
        // type (the String ids, name and source, and the two booleans), so a reordering still
        // compiles but mixes up values. GeofenceAlertEvents, OnboardingWizardEvent,
        // SmartAlertsEvents and PermissionEvents come from no-arg constructors, one new object
        // each per presenter. Arguments are evaluated left to right, so if a service is null the
        // exception is thrown before later services are requested.
        return new AddPlacePresenter(this.addPlaceModule.getPlaceId(), this.addPlaceModule.getUserId(), this.addPlaceModule.getLocation(), this.addPlaceModule.getPlaceName(), this.addPlaceModule.isOnboarding(), this.addPlaceModule.getSource(), this.addPlaceModule.getPlaceSuggestionId(), this.addPlaceModule.isPaired(), onboardingActionService(), placeService(), placeMatcherService(), currentGroupAndUserService(), getGeocodeUtil(), userFinderService(), localDeviceLocationService(), locationStreamController(), new GeofenceAlertEvents(), getLocationStateChangedReceiver(), locationSubscriberService(), enrollmentStateManager(), adminService(), lastKnownLocationService(), feedbackService(), new OnboardingWizardEvent(), suggestedPlaceService(), new SmartAlertsEvents(), new PermissionEvents(), onboardingHelper());
    }

    /**
     * Like each service getter below, this fetches the service from SdkProvisions and passes it
     * through checkNotNullFromComponent. That call throws NullPointerException on null instead of
     * letting the presenter receive a null dependency.
     */
    private AdminService adminService() {
        AdminService adminService = this.sdkProvisions.adminService();
        Preconditions.checkNotNullFromComponent(adminService);
        return adminService;
    }

    private CurrentGroupAndUserService currentGroupAndUserService() {
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        return currentGroupAndUserService;
    }

    private EnrollmentStateManager enrollmentStateManager() {
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        return enrollmentStateManager;
    }

    private FeedbackService feedbackService() {
        FeedbackService feedbackService = this.sdkProvisions.feedbackService();
        Preconditions.checkNotNullFromComponent(feedbackService);
        return feedbackService;
    }

    /**
     * Both inputs are null-checked first, the geo provider service and then the context. They are
     * then passed with geocoderModule to the module's provide method, so GeocodeUtil is whatever
     * that module builds from them on this call.
     */
    private GeocodeUtil getGeocodeUtil() {
        return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(this.geocoderModule, (GeoProviderService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.geoProviderService()), (Context) Preconditions.checkNotNullFromComponent(this.sdkProvisions.context()));
    }

    /**
     * Construction and field setting happen together here, so the presenter never sees the
     * receiver with its context or services still unset.
     */
    private LocationStateChangedReceiver getLocationStateChangedReceiver() {
        return injectLocationStateChangedReceiver(new LocationStateChangedReceiver());
    }

    private LastKnownLocationService lastKnownLocationService() {
        LastKnownLocationService lastKnownLocationService = this.sdkProvisions.lastKnownLocationService();
        Preconditions.checkNotNullFromComponent(lastKnownLocationService);
        return lastKnownLocationService;
    }

    private LocalDeviceLocationService localDeviceLocationService() {
        LocalDeviceLocationService localDeviceLocationService = this.sdkProvisions.localDeviceLocationService();
        Preconditions.checkNotNullFromComponent(localDeviceLocationService);
        return localDeviceLocationService;
    }

    private LocationStreamController locationStreamController() {
        LocationStreamController locationStreamController = this.sdkProvisions.locationStreamController();
        Preconditions.checkNotNullFromComponent(locationStreamController);
        return locationStreamController;
    }

    private LocationSubscriberService locationSubscriberService() {
        LocationSubscriberService locationSubscriberService = this.sdkProvisions.locationSubscriberService();
        Preconditions.checkNotNullFromComponent(locationSubscriberService);
        return locationSubscriberService;
    }

    private OnboardingActionService onboardingActionService() {
        OnboardingActionService onboardingActionService = this.sdkProvisions.onboardingActionService();
        Preconditions.checkNotNullFromComponent(onboardingActionService);
        return onboardingActionService;
    }

    private OnboardingHelper onboardingHelper() {
        OnboardingHelper onboardingHelper = this.sdkProvisions.onboardingHelper();
        Preconditions.checkNotNullFromComponent(onboardingHelper);
        return onboardingHelper;
    }

    private PlaceMatcherService placeMatcherService() {
        PlaceMatcherService placeMatcherService = this.sdkProvisions.placeMatcherService();
        Preconditions.checkNotNullFromComponent(placeMatcherService);
        return placeMatcherService;
    }

    private PlaceService placeService() {
        PlaceService placeService = this.sdkProvisions.placeService();
        Preconditions.checkNotNullFromComponent(placeService);
        return placeService;
    }

    private SuggestedPlaceService suggestedPlaceService() {
        SuggestedPlaceService suggestedPlaceService = this.sdkProvisions.suggestedPlaceService();
        Preconditions.checkNotNullFromComponent(suggestedPlaceService);
        return suggestedPlaceService;
    }

    private UserFinderService userFinderService() {
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        return userFinderService;
    }

    /**
     * Collects the modules for build(). Setters return this for chaining and may be called more
     * than once, with the last value winning.
     */
    public static final class Builder {
        public AddPlaceModule addPlaceModule;
        public GeocoderModule geocoderModule;
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so a bad argument is reported at the
         * setter rather than when the presenter is built.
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
         * Checks addPlaceModule, then defaults geocoderModule, then checks sdkProvisions.
         * checkBuilderRequirement throws IllegalStateException naming the unset class, so calling
         * build() without one of the setters fails here. GeocoderModule takes no arguments, so a
         * fresh one is created when none was set.
         */
        public AddPlaceContract.Injector build() {
            Preconditions.checkBuilderRequirement(this.addPlaceModule, AddPlaceModule.class);
            if (this.geocoderModule == null) {
                this.geocoderModule = new GeocoderModule();
            }
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerAddPlaceContract_Injector(this.addPlaceModule, this.geocoderModule, this.sdkProvisions);
        }
    }

    /**
     * Keeps references to the modules as given. It does not copy them, so module state read later
     * (place id, user id and so on) is whatever the module returns at createPresenter() time.
     */
    private DaggerAddPlaceContract_Injector(AddPlaceModule addPlaceModule, GeocoderModule geocoderModule, SdkProvisions sdkProvisions) {
        this.addPlaceModule = addPlaceModule;
        this.sdkProvisions = sdkProvisions;
        this.geocoderModule = geocoderModule;
    }

    /**
     * Sets four fields directly, each value null-checked as it comes from SdkProvisions.
     * locationStreamController is requested separately from the one passed to the presenter, so
     * both hold the same instance only if SdkProvisions returns the same object each time.
     */
    private LocationStateChangedReceiver injectLocationStateChangedReceiver(LocationStateChangedReceiver locationStateChangedReceiver) {
        locationStateChangedReceiver.context = (Context) Preconditions.checkNotNullFromComponent(this.sdkProvisions.context());
        locationStateChangedReceiver.statePublisherService = (LocationStatePublisherService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.locationStatePublisherService());
        locationStateChangedReceiver.deviceLocationStateService = (LocalDeviceLocationStateService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.localDeviceLocationStateService());
        locationStateChangedReceiver.locationStreamController = (LocationStreamController) Preconditions.checkNotNullFromComponent(this.sdkProvisions.locationStreamController());
        return locationStateChangedReceiver;
    }
}
