/*
 * Builds the location card's presenter by pulling about twenty services from an SdkProvisions,
 * then wiring four helper objects from them: a family-list interactor, a network-location
 * requestor, a family-location loader and a family-status updater. Only GeocoderModule and
 * SdkProvisions are held. Everything else is fetched again on each providePresenter call, so two
 * presenters share only what the provisions themselves hand back as shared. The Builder is the
 * only way in, because the constructor is private, and it must be given an SdkProvisions before
 * build.
 */
package com.fenlazo.locator.presentation.dashboard.location;

import android.content.Context;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule_GeocodeUtilFactory;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocateAbilityService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.LocationRequestService;
import com.fenlazo.locator.bizlogic.location.LocationStateSubscriberService;
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.bizlogic.location.NetworkLocateService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.locator.presentation.maintabs.home.FamilyLocationLoader;
import com.fenlazo.locator.presentation.maintabs.home.FamilyStatusUpdater;
import com.fenlazo.locator.presentation.maintabs.home.MapFamilyListInteractor;
import com.fenlazo.locator.presentation.map.NetworkLocationRequestor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

/**
 * Builds the location card's presenter from the SDK provisions. Nothing is cached: each
 * providePresenter call makes a new presenter with its own loaders and updater.
 */
public final class DaggerLocationWidgetView_Injector implements LocationWidgetView.Injector {
    /**
     * The module that supplies GeocodeUtil. When the caller never sets one, build puts in a
     * default instance.
     */
    public final GeocoderModule geocoderModule;
    /**
     * The source of every service the presenter and its helpers need. Each getter on it is read
     * through checkNotNullFromComponent, so a provision that returns null stops construction with
     * a NullPointerException instead of leaving a null dependency in the presenter.
     */
    public final SdkProvisions sdkProvisions;

    /**
     * Private so that the Builder, with its null and requirement checks, is the only path to an
     * instance.
     */
    private DaggerLocationWidgetView_Injector(GeocoderModule geocoderModule, SdkProvisions sdkProvisions) {
        this.geocoderModule = geocoderModule;
        this.sdkProvisions = sdkProvisions;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a complete new presenter graph. Calling it twice gives two presenters with
     * separate loaders, updaters, requestors and analytics objects.
     */
    @Override
    public LocationWidgetPresenter providePresenter() {
        CurrentGroupAndUserService currentGroupAndUserService = Preconditions.checkNotNullFromComponent(sdkProvisions.currentGroupAndUserService());
        // Built first among the helpers. It needs both a GeocodeUtil and an AddressPopulator, so
        // it triggers two GeocodeUtil lookups on its own.
        FamilyStatusUpdater familyStatusUpdater = getFamilyStatusUpdater();
        ProfileImageGetter profileImageGetter = Preconditions.checkNotNullFromComponent(sdkProvisions.profileImageGetter());
        PlaceService placeService = Preconditions.checkNotNullFromComponent(sdkProvisions.placeService());
        ResourceProvider resourceProvider = Preconditions.checkNotNullFromComponent(sdkProvisions.resourceProvider());
        // The family list is built inline from three provisions rather than through a helper
        // method, and it is the only helper that shares the currentGroupAndUserService local.
        MapFamilyListInteractor mapFamilyListInteractor = new MapFamilyListInteractor(currentGroupAndUserService,
                Preconditions.checkNotNullFromComponent(sdkProvisions.filterSortUserService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.userFinderService()));
        LocationPublisherService locationPublisherService = Preconditions.checkNotNullFromComponent(sdkProvisions.locationPublisherService());
        NetworkLocateService networkLocateService = Preconditions.checkNotNullFromComponent(sdkProvisions.networkLocateService());
        // Fetches its own copies of currentGroupAndUserService, networkLocateService and
        // enrollmentStateManager from the provisions instead of reusing the locals above.
        NetworkLocationRequestor networkLocationRequestor = getNetworkLocationRequestor();
        AdminService adminService = Preconditions.checkNotNullFromComponent(sdkProvisions.adminService());
        EnrollmentStateManager enrollmentStateManager = Preconditions.checkNotNullFromComponent(sdkProvisions.enrollmentStateManager());
        AnalyticsPropertiesService analyticsPropertiesService = Preconditions.checkNotNullFromComponent(sdkProvisions.analyticsPropertiesService());
        LocationRequestService locationRequestService = Preconditions.checkNotNullFromComponent(sdkProvisions.locationRequestService());
        // Tracing one call: the status updater asks the module for a GeocodeUtil twice (once
        // directly, once through its AddressPopulator), and this loader asks once more through its
        // own AddressPopulator. That makes three proxyProvideGeocodeUtil calls and two separate
        // AddressPopulator objects per presenter.
        FamilyLocationLoader familyLocationLoader = getFamilyLocationLoader();
        UserInteractionPersistenceService userInteractionPersistenceService = Preconditions.checkNotNullFromComponent(sdkProvisions.userInteractionPersistenceService());
        MeService meService = Preconditions.checkNotNullFromComponent(sdkProvisions.meService());
        ActivationFlagsService activationFlagsService = Preconditions.checkNotNullFromComponent(sdkProvisions.activationFlagsService());
        // Arguments are passed by position, so their order has to match LocationWidgetPresenter's
        // constructor exactly. DashboardAnalytics is created fresh here rather than taken from the
        // provisions.
        return new LocationWidgetPresenter(currentGroupAndUserService, familyStatusUpdater, profileImageGetter, placeService,
                resourceProvider, mapFamilyListInteractor, locationPublisherService, networkLocateService,
                networkLocationRequestor, new DashboardAnalytics(), adminService, enrollmentStateManager,
                analyticsPropertiesService, locationRequestService, familyLocationLoader, userInteractionPersistenceService,
                meService, activationFlagsService);
    }

    /**
     * Delegates to the module's factory with the map provider and the Android Context. Whether the
     * module hands back a shared or a new GeocodeUtil is up to the module.
     */
    private GeocodeUtil getGeocodeUtil() {
        GeoProviderService geoProviderService = Preconditions.checkNotNullFromComponent(sdkProvisions.geoProviderService());
        Context context = Preconditions.checkNotNullFromComponent(sdkProvisions.context());
        return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(geocoderModule, geoProviderService, context);
    }

    /**
     * Wraps a fresh GeocodeUtil lookup on each call. The status updater and the location loader
     * therefore never share one AddressPopulator.
     */
    private AddressPopulator getAddressPopulator() {
        return new AddressPopulator(getGeocodeUtil());
    }

    /**
     * LocationAnalytics is built here around the provisions' LocationStore and belongs only to
     * this requestor.
     */
    private NetworkLocationRequestor getNetworkLocationRequestor() {
        LocationStore locationStore = Preconditions.checkNotNullFromComponent(sdkProvisions.locationStore());
        return new NetworkLocationRequestor(
                Preconditions.checkNotNullFromComponent(sdkProvisions.currentGroupAndUserService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.locationSubscriberService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.networkLocateService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.userFinderService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.enrollmentStateManager()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.premiumService()),
                new LocationAnalytics(locationStore),
                Preconditions.checkNotNullFromComponent(sdkProvisions.analyticsPropertiesService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.overviewService()));
    }

    /**
     * Needs the address populator for turning locations into addresses, plus place matching and
     * pick-me-up state from the provisions.
     */
    private FamilyLocationLoader getFamilyLocationLoader() {
        return new FamilyLocationLoader(getAddressPopulator(),
                Preconditions.checkNotNullFromComponent(sdkProvisions.currentGroupAndUserService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.locationStore()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.enrollmentStateManager()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.localDeviceLocationService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.placeMatcherService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.userFinderService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.pickMeUpService()));
    }

    /**
     * The arguments, all by position, are the location-state services, place matching, geocoding
     * and enrollment state.
     */
    private FamilyStatusUpdater getFamilyStatusUpdater() {
        return new FamilyStatusUpdater(
                Preconditions.checkNotNullFromComponent(sdkProvisions.currentGroupAndUserService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.localDeviceLocationStateService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.locationSubscriberService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.locationStateSubscriberService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.lastKnownLocationService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.locateAbilityService()),
                Preconditions.checkNotNullFromComponent(sdkProvisions.placeMatcherService()),
                getGeocodeUtil(), getAddressPopulator(),
                Preconditions.checkNotNullFromComponent(sdkProvisions.enrollmentStateManager()));
    }

    /**
     * The fields are public, but the setters are the checked way to fill them: each rejects null
     * with a NullPointerException.
     */
    public static final class Builder {
        public GeocoderModule geocoderModule;
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setGeocoderModule(GeocoderModule geocoderModule) {
            // Rejects null here rather than at build, so a missing module fails at the call that
            // passed it.
            this.geocoderModule = Preconditions.checkNotNull(geocoderModule);
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            this.sdkProvisions = Preconditions.checkNotNull(sdkProvisions);
            return this;
        }

        /**
         * Fills in the optional module and insists on the required provisions, in that order,
         * before creating the injector.
         */
        public LocationWidgetView.Injector build() {
            if (geocoderModule == null) {
                // Leaving the geocoder module unset is allowed. A default GeocoderModule takes its
                // place.
                geocoderModule = new GeocoderModule();
            }
            // Throws IllegalStateException when setSdkProvisions was never called, because every
            // dependency comes from it.
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerLocationWidgetView_Injector(geocoderModule, sdkProvisions);
        }
    }
}
