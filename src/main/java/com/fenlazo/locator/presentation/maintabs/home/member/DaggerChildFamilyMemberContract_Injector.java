/*
 * Builds the presenter for a child family member screen by wiring every dependency by hand. The
 * Builder collects a module and SDK provisions, fills in default geocoder and preference-file
 * modules, and creates the injector. Each getPresenter call constructs a complete legacy presenter
 * and a complete new presenter, and then the module's selectPresenter picks which one is returned.
 * Nothing is cached, so every call re-reads services from sdkProvisions and creates new helper
 * objects. Values read from sdkProvisions pass checkNotNullFromComponent and values from modules
 * pass checkNotNullFromProvides, so a null from either source fails while the graph is being
 * built.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.ChildEvents;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.analytics.MapEvents;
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
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.data.stores.PreferenceFileModule;
import com.fenlazo.locator.presentation.maintabs.home.FamilyLocationLoader;
import com.fenlazo.locator.presentation.maintabs.home.FamilyStatusUpdater;
import com.fenlazo.locator.presentation.map.MapLoader;
import com.fenlazo.locator.presentation.map.NetworkLocationRequestor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

/**
 * Implements the contract's Injector. The module and sdkProvisions must be set on the Builder
 * before build, and getPresenter can only be called on the object that build returns.
 */
public final class DaggerChildFamilyMemberContract_Injector implements ChildFamilyMemberContract.Injector {
    /**
     * All four fields are final and are assigned once in the constructor, so the modules and
     * provisions an injector uses are fixed for its lifetime.
     */
    public final GeocoderModule geocoderModule;
    public final ChildFamilyMemberContract.Module module;
    public final PreferenceFileModule preferenceFileModule;
    public final SdkProvisions sdkProvisions;

    /**
     * Only sdkProvisions and module have setters here. The two other public fields stay null
     * unless assigned directly, and in that case build fills them with new default instances.
     */
    public static final class Builder {
        public GeocoderModule geocoderModule;
        public ChildFamilyMemberContract.Module module;
        public PreferenceFileModule preferenceFileModule;
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        /**
         * Rejects null straight away with a NullPointerException instead of waiting for build to
         * fail. It returns this so that setter calls can be chained.
         */
        public Builder setSdkProvisions(SdkProvisions val) {
            if (val != null) {
                this.sdkProvisions = val;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Same null rule as setSdkProvisions. The module is required because it supplies the user
         * id and all three presenter-choosing provider methods.
         */
        public Builder setModule(ChildFamilyMemberContract.Module val) {
            if (val != null) {
                this.module = val;
                return this;
            }
            throw new NullPointerException();
        }

        public ChildFamilyMemberContract.Injector build() {
            // The module is passed to the Preconditions check before any default module is created, so its check comes
            // first in build.
            Preconditions.checkBuilderRequirement(this.module, ChildFamilyMemberContract.Module.class);
            // A geocoder module assigned directly on the Builder is kept; only a null field gets a
            // fresh default.
            if (this.geocoderModule == null) {
                this.geocoderModule = new GeocoderModule();
            }
            // Defaulted the same way; this module supplies the SharedPreferences that only the new
            // presenter receives.
            if (this.preferenceFileModule == null) {
                this.preferenceFileModule = new PreferenceFileModule();
            }
            // Runs after the defaults are filled, so a Builder missing both required values fails
            // on the module check first, never on this one.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            // The constructor takes the module first and sdkProvisions last, which differs from
            // the order in which the fields are assigned.
            return new DaggerChildFamilyMemberContract_Injector(this.module, this.geocoderModule, this.preferenceFileModule, this.sdkProvisions);
        }
    }

    @Override // com.fenlazo.locator.presentation.maintabs.home.member.ChildFamilyMemberContract.Injector
    public ChildFamilyMemberContract.Presenter getPresenter() {
        // Both candidate presenters are built before selectPresenter runs, legacy first and then
        // new. A null service needed only by the unchosen presenter still makes this call fail,
        // and every call pays for building both object graphs.
        ChildFamilyMemberContract.Presenter presenter = this.module.selectPresenter(getNamedPresenter(), getNamedPresenter2());
        // Fails if selectPresenter returns null, even though both arguments passed to it were
        // already checked as non-null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    private ChildFamilyMemberContract.Presenter getNamedPresenter() {
        // Passes the legacy presenter through the module's provideOldPresenter, and checks that
        // method's result rather than the raw presenter.
        ChildFamilyMemberContract.Presenter presenter = this.module.provideOldPresenter(getLegacyChildFamilyMemberPresenter());
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    private ChildFamilyMemberContract.Presenter getNamedPresenter2() {
        // Same pattern as getNamedPresenter, using provideNewPresenter with the new presenter.
        ChildFamilyMemberContract.Presenter presenter = this.module.provideNewPresenter(getChildFamilyMemberPresenter());
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    private LegacyChildFamilyMemberPresenter getLegacyChildFamilyMemberPresenter() {
        // The user id comes from the module through the generated factory's static method; the new
        // presenter reads it again through the same call.
        String userId = ChildFamilyMemberContract_Module_ProvideUserIdFactory.provideUserId(this.module);
        MapLoader mapLoader = getMapLoader();
        // Read and checked here although getMapLoader, getFamilyStatusUpdater and
        // getNetworkLocationRequestor each read it again themselves.
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        ProfileImageGetter profileImageGetter = this.sdkProvisions.profileImageGetter();
        Preconditions.checkNotNullFromComponent(profileImageGetter);
        // Building this updater calls getGeocodeUtil twice, once directly and once through
        // getAddressPopulator, so geoProviderService and context are also read twice.
        FamilyStatusUpdater familyStatusUpdater = getFamilyStatusUpdater();
        LocationPublisherService locationPublisherService = this.sdkProvisions.locationPublisherService();
        Preconditions.checkNotNullFromComponent(locationPublisherService);
        NetworkLocationRequestor networkLocationRequestor = getNetworkLocationRequestor();
        // A fresh ChildEvents is created with no arguments each time; the new presenter creates
        // its own separate instance.
        ChildEvents childEvents = new ChildEvents();
        AnalyticsPropertiesService analyticsPropertiesService = this.sdkProvisions.analyticsPropertiesService();
        Preconditions.checkNotNullFromComponent(analyticsPropertiesService);
        // Arguments are positional, so changing the presenter's constructor order requires
        // changing this call to match.
        return new LegacyChildFamilyMemberPresenter(userId, mapLoader, currentGroupAndUserService, userFinderService, profileImageGetter, familyStatusUpdater, locationPublisherService, networkLocationRequestor, childEvents, analyticsPropertiesService);
    }

    /**
     * Private, so instances come only from Builder.build, which has already passed the module and
     * the SDK provisions to the Preconditions check.
     */
    private DaggerChildFamilyMemberContract_Injector(ChildFamilyMemberContract.Module module, GeocoderModule geocoderModule, PreferenceFileModule preferenceFileModule, SdkProvisions sdkProvisions) {
        // The constructor only stores the references; no dependency is read or built until
        // getPresenter runs.
        this.module = module;
        this.sdkProvisions = sdkProvisions;
        this.geocoderModule = geocoderModule;
        this.preferenceFileModule = preferenceFileModule;
    }

    /**
     * Nothing is cached, so every call reads both provisions again and asks the geocoder module's
     * factory for a new GeocodeUtil.
     */
    private GeocodeUtil getGeocodeUtil() {
        GeoProviderService geoProviderService = this.sdkProvisions.geoProviderService();
        Preconditions.checkNotNullFromComponent(geoProviderService);
        Context context = this.sdkProvisions.context();
        Preconditions.checkNotNullFromComponent(context);
        // The factory receives the geocoderModule instance from the Builder, which is either the
        // one assigned there or the default that build created.
        return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(this.geocoderModule, geoProviderService, context);
    }

    /**
     * Each AddressPopulator wraps its own GeocodeUtil instead of one shared with other helpers.
     */
    private AddressPopulator getAddressPopulator() {
        return new AddressPopulator(getGeocodeUtil());
    }

    /**
     * Used only by the legacy presenter. It collects eight services from sdkProvisions plus a
     * newly built LocationAnalytics, checking each service in the order the constructor takes
     * them.
     */
    private NetworkLocationRequestor getNetworkLocationRequestor() {
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        LocationSubscriberService locationSubscriberService = this.sdkProvisions.locationSubscriberService();
        Preconditions.checkNotNullFromComponent(locationSubscriberService);
        NetworkLocateService networkLocateService = this.sdkProvisions.networkLocateService();
        Preconditions.checkNotNullFromComponent(networkLocateService);
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        PremiumService premiumService = this.sdkProvisions.premiumService();
        Preconditions.checkNotNullFromComponent(premiumService);
        // Built through getLocationAnalytics, so locationStore is read and checked at this step,
        // between premiumService and analyticsPropertiesService.
        LocationAnalytics locationAnalytics = getLocationAnalytics();
        AnalyticsPropertiesService analyticsPropertiesService = this.sdkProvisions.analyticsPropertiesService();
        Preconditions.checkNotNullFromComponent(analyticsPropertiesService);
        OverviewService overviewService = this.sdkProvisions.overviewService();
        Preconditions.checkNotNullFromComponent(overviewService);
        return new NetworkLocationRequestor(currentGroupAndUserService, locationSubscriberService, networkLocateService, userFinderService, enrollmentStateManager, premiumService, locationAnalytics, analyticsPropertiesService, overviewService);
    }

    /**
     * Wraps the location store in a new LocationAnalytics on every call; its only caller is
     * getNetworkLocationRequestor.
     */
    private LocationAnalytics getLocationAnalytics() {
        LocationStore locationStore = this.sdkProvisions.locationStore();
        Preconditions.checkNotNullFromComponent(locationStore);
        return new LocationAnalytics(locationStore);
    }

    /**
     * Used only by the new presenter. The address populator is built first, so geoProviderService
     * and context are checked before the seven services read after it.
     */
    private FamilyLocationLoader getFamilyLocationLoader() {
        AddressPopulator addressPopulator = getAddressPopulator();
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        LocationStore locationStore = this.sdkProvisions.locationStore();
        Preconditions.checkNotNullFromComponent(locationStore);
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        LocalDeviceLocationService localDeviceLocationService = this.sdkProvisions.localDeviceLocationService();
        Preconditions.checkNotNullFromComponent(localDeviceLocationService);
        PlaceMatcherService placeMatcherService = this.sdkProvisions.placeMatcherService();
        Preconditions.checkNotNullFromComponent(placeMatcherService);
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        // pickMeUpService is also read independently in getChildFamilyMemberPresenter, so the
        // loader and the presenter each receive their own read of it.
        PickMeUpService pickMeUpService = this.sdkProvisions.pickMeUpService();
        Preconditions.checkNotNullFromComponent(pickMeUpService);
        return new FamilyLocationLoader(addressPopulator, currentGroupAndUserService, locationStore, enrollmentStateManager, localDeviceLocationService, placeMatcherService, userFinderService, pickMeUpService);
    }

    /**
     * Used only by the legacy presenter. It needs seven services from sdkProvisions, plus one
     * GeocodeUtil built directly and a second one built inside its AddressPopulator.
     */
    private FamilyStatusUpdater getFamilyStatusUpdater() {
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        LocalDeviceLocationStateService localDeviceLocationStateService = this.sdkProvisions.localDeviceLocationStateService();
        Preconditions.checkNotNullFromComponent(localDeviceLocationStateService);
        LocationSubscriberService locationSubscriberService = this.sdkProvisions.locationSubscriberService();
        Preconditions.checkNotNullFromComponent(locationSubscriberService);
        LocationStateSubscriberService locationStateSubscriberService = this.sdkProvisions.locationStateSubscriberService();
        Preconditions.checkNotNullFromComponent(locationStateSubscriberService);
        LastKnownLocationService lastKnownLocationService = this.sdkProvisions.lastKnownLocationService();
        Preconditions.checkNotNullFromComponent(lastKnownLocationService);
        LocateAbilityService locateAbilityService = this.sdkProvisions.locateAbilityService();
        Preconditions.checkNotNullFromComponent(locateAbilityService);
        PlaceMatcherService placeMatcherService = this.sdkProvisions.placeMatcherService();
        Preconditions.checkNotNullFromComponent(placeMatcherService);
        // The updater receives a GeocodeUtil here and, one line later, an AddressPopulator holding
        // a separately created GeocodeUtil.
        GeocodeUtil geocodeUtil = getGeocodeUtil();
        AddressPopulator addressPopulator = getAddressPopulator();
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        Preconditions.checkNotNullFromComponent(enrollmentStateManager);
        return new FamilyStatusUpdater(currentGroupAndUserService, localDeviceLocationStateService, locationSubscriberService, locationStateSubscriberService, lastKnownLocationService, locateAbilityService, placeMatcherService, geocodeUtil, addressPopulator, enrollmentStateManager);
    }

    /**
     * Used only by the legacy presenter. It reads five services from the SDK provisions, and each
     * is passed to the Preconditions check before use.
     */
    private MapLoader getMapLoader() {
        LocationSubscriberService locationSubscriberService = this.sdkProvisions.locationSubscriberService();
        Preconditions.checkNotNullFromComponent(locationSubscriberService);
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        // placeService and adminService are read only here for the legacy side; the new presenter
        // reads placeService on its own and never uses adminService.
        PlaceService placeService = this.sdkProvisions.placeService();
        Preconditions.checkNotNullFromComponent(placeService);
        AdminService adminService = this.sdkProvisions.adminService();
        Preconditions.checkNotNullFromComponent(adminService);
        return new MapLoader(locationSubscriberService, currentGroupAndUserService, userFinderService, placeService, adminService);
    }

    /**
     * Builds the newer presenter from twelve arguments: the user id, eight services read from
     * sdkProvisions, a FamilyLocationLoader, new event objects and module-provided
     * SharedPreferences.
     */
    private ChildFamilyMemberPresenter getChildFamilyMemberPresenter() {
        String userId = ChildFamilyMemberContract_Module_ProvideUserIdFactory.provideUserId(this.module);
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        ProfileImageGetter profileImageGetter = this.sdkProvisions.profileImageGetter();
        Preconditions.checkNotNullFromComponent(profileImageGetter);
        ChildEvents childEvents = new ChildEvents();
        AnalyticsPropertiesService analyticsPropertiesService = this.sdkProvisions.analyticsPropertiesService();
        Preconditions.checkNotNullFromComponent(analyticsPropertiesService);
        PlaceService placeService = this.sdkProvisions.placeService();
        Preconditions.checkNotNullFromComponent(placeService);
        LocationRequestService locationRequestService = this.sdkProvisions.locationRequestService();
        Preconditions.checkNotNullFromComponent(locationRequestService);
        // The loader's own reads, including a second read of currentGroupAndUserService and
        // userFinderService, happen here, before mapEvents and pickMeUpService are obtained.
        FamilyLocationLoader familyLocationLoader = getFamilyLocationLoader();
        // MapEvents is created fresh with no arguments and is given only to the new presenter.
        MapEvents mapEvents = new MapEvents();
        PickMeUpService pickMeUpService = this.sdkProvisions.pickMeUpService();
        Preconditions.checkNotNullFromComponent(pickMeUpService);
        // Comes from a module rather than sdkProvisions, which is why the next line uses
        // checkNotNullFromProvides instead of checkNotNullFromComponent.
        SharedPreferences sharedPreferences = this.preferenceFileModule.provideSharedPreferences();
        Preconditions.checkNotNullFromProvides(sharedPreferences);
        return new ChildFamilyMemberPresenter(userId, currentGroupAndUserService, userFinderService, profileImageGetter, childEvents, analyticsPropertiesService, placeService, locationRequestService, familyLocationLoader, mapEvents, pickMeUpService, sharedPreferences);
    }
}
