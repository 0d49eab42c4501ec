/*
 * Builds a FamilyMemberPresenter together with its whole dependency graph, pulling each shared
 * service from a SdkProvisions instance and building the screen-local helpers (address populator,
 * geocode utility, loaders, requestors) in private factory methods. The Builder gathers the three
 * inputs, supplies a default geocoder module, and refuses to build without a user-id module or
 * provisions. presenter() is the only public method of the outer class. It calls the private
 * helpers, which also call each other, and nothing is cached in fields, so every call assembles a
 * fresh set of helper objects around whatever SdkProvisions returns at that moment.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import android.content.Context;

import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.analytics.MapEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule_GeocodeUtilFactory;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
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
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.data.stores.LocationStore;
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
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

/**
 * Dagger-generated injector for {@link FamilyMemberView}.
 */
public final class DaggerFamilyMemberView_Injector implements FamilyMemberView.Injector {
  /**
   * Source of the user id handed to the presenter; it is read only in presenter().
   */
  public final UserIdModule userIdModule;

  /**
   * Passed to the geocode factory on each getGeocodeUtil call; it is never null after
   * Builder.build(), which creates a default module when none was set.
   */
  public final GeocoderModule geocoderModule;

  /**
   * Supplies every shared service; each helper looks services up again through this object instead
   * of keeping results in fields.
   */
  public final SdkProvisions sdkProvisions;

  /**
   * Private, so instances come only from Builder.build(), which has already checked or defaulted
   * each of the three arguments.
   */
  private DaggerFamilyMemberView_Injector(UserIdModule userIdModuleParam,
      GeocoderModule geocoderModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
    this.geocoderModule = geocoderModuleParam;
  }

  /**
   * Each call makes its own GeocodeUtil lookup, so the two AddressPopulators built during one
   * presenter() call do not share a geocoder through this class.
   */
  private AddressPopulator getAddressPopulator() {
    return new AddressPopulator(getGeocodeUtil());
  }

  /**
   * Fetches seven services plus a new address populator. Each checkNotNullFromComponent throws at
   * once if SdkProvisions returns null, so the loader is never built holding a null service. The
   * argument order in the final constructor call must match FamilyLocationLoader's parameters.
   */
  private FamilyLocationLoader getFamilyLocationLoader() {
    AddressPopulator addressPopulator = getAddressPopulator();
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    LocationStore locationStore = sdkProvisions.locationStore();
    Preconditions.checkNotNullFromComponent(locationStore);
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    LocalDeviceLocationService localDeviceLocationService = sdkProvisions.localDeviceLocationService();
    Preconditions.checkNotNullFromComponent(localDeviceLocationService);
    PlaceMatcherService placeMatcherService = sdkProvisions.placeMatcherService();
    Preconditions.checkNotNullFromComponent(placeMatcherService);
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    PickMeUpService pickMeUpService = sdkProvisions.pickMeUpService();
    Preconditions.checkNotNullFromComponent(pickMeUpService);
    return new FamilyLocationLoader(addressPopulator, currentGroupAndUserService, locationStore, enrollmentStateManager, localDeviceLocationService, placeMatcherService, userFinderService, pickMeUpService);
  }

  /**
   * Requests a GeocodeUtil twice: once directly and once inside getAddressPopulator. The updater
   * and its address populator therefore each receive their own result from the geocoder module.
   */
  private FamilyStatusUpdater getFamilyStatusUpdater() {
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    LocalDeviceLocationStateService localDeviceLocationStateService = sdkProvisions.localDeviceLocationStateService();
    Preconditions.checkNotNullFromComponent(localDeviceLocationStateService);
    LocationSubscriberService locationSubscriberService = sdkProvisions.locationSubscriberService();
    Preconditions.checkNotNullFromComponent(locationSubscriberService);
    LocationStateSubscriberService locationStateSubscriberService = sdkProvisions.locationStateSubscriberService();
    Preconditions.checkNotNullFromComponent(locationStateSubscriberService);
    LastKnownLocationService lastKnownLocationService = sdkProvisions.lastKnownLocationService();
    Preconditions.checkNotNullFromComponent(lastKnownLocationService);
    LocateAbilityService locateAbilityService = sdkProvisions.locateAbilityService();
    Preconditions.checkNotNullFromComponent(locateAbilityService);
    PlaceMatcherService placeMatcherService = sdkProvisions.placeMatcherService();
    Preconditions.checkNotNullFromComponent(placeMatcherService);
    GeocodeUtil geocodeUtil = getGeocodeUtil();
    AddressPopulator addressPopulator = getAddressPopulator();
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    return new FamilyStatusUpdater(currentGroupAndUserService, localDeviceLocationStateService, locationSubscriberService, locationStateSubscriberService, lastKnownLocationService, locateAbilityService, placeMatcherService, geocodeUtil, addressPopulator, enrollmentStateManager);
  }

  /**
   * Both inputs come from the provisions, and the module decides how they are combined. Counting
   * the paths through getFamilyLocationLoader and getFamilyStatusUpdater, one presenter() call
   * reaches this method three times.
   */
  private GeocodeUtil getGeocodeUtil() {
    GeoProviderService geoProviderService = sdkProvisions.geoProviderService();
    Preconditions.checkNotNullFromComponent(geoProviderService);
    Context context = sdkProvisions.context();
    Preconditions.checkNotNullFromComponent(context);
    return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(geocoderModule, geoProviderService, context);
  }

  /**
   * Used only by getNetworkLocationRequestor; each call wraps the current location store in a new
   * analytics object.
   */
  private LocationAnalytics getLocationAnalytics() {
    LocationStore locationStore = sdkProvisions.locationStore();
    Preconditions.checkNotNullFromComponent(locationStore);
    return new LocationAnalytics(locationStore);
  }

  /**
   * Needs five services and no locally built helpers, so the only way it can fail is a null
   * provision.
   */
  private MapLoader getMapLoader() {
    LocationSubscriberService locationSubscriberService = sdkProvisions.locationSubscriberService();
    Preconditions.checkNotNullFromComponent(locationSubscriberService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    PlaceService placeService = sdkProvisions.placeService();
    Preconditions.checkNotNullFromComponent(placeService);
    AdminService adminService = sdkProvisions.adminService();
    Preconditions.checkNotNullFromComponent(adminService);
    return new MapLoader(locationSubscriberService, currentGroupAndUserService, userFinderService, placeService, adminService);
  }

  /**
   * Besides its eight services, it builds its own LocationAnalytics, which performs one more
   * locationStore lookup.
   */
  private NetworkLocationRequestor getNetworkLocationRequestor() {
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    LocationSubscriberService locationSubscriberService = sdkProvisions.locationSubscriberService();
    Preconditions.checkNotNullFromComponent(locationSubscriberService);
    NetworkLocateService networkLocateService = sdkProvisions.networkLocateService();
    Preconditions.checkNotNullFromComponent(networkLocateService);
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    PremiumService premiumService = sdkProvisions.premiumService();
    Preconditions.checkNotNullFromComponent(premiumService);
    // Built here rather than taken from SdkProvisions, so the requestor's analytics object is not
    // shared with any other component.
    LocationAnalytics locationAnalytics = getLocationAnalytics();
    AnalyticsPropertiesService analyticsPropertiesService = sdkProvisions.analyticsPropertiesService();
    Preconditions.checkNotNullFromComponent(analyticsPropertiesService);
    OverviewService overviewService = sdkProvisions.overviewService();
    Preconditions.checkNotNullFromComponent(overviewService);
    return new NetworkLocationRequestor(currentGroupAndUserService, locationSubscriberService, networkLocateService, userFinderService, enrollmentStateManager, premiumService, locationAnalytics, analyticsPropertiesService, overviewService);
  }

  /**
   * Collects 22 constructor arguments in FamilyMemberPresenter's parameter order. Helpers re-query
   * services that this method also fetches. For example, currentGroupAndUserService is requested
   * here and in four helpers, giving five lookups per presenter.
   */
  @Override
  public FamilyMemberPresenter presenter() {
    // The user id comes from the user-id module through its factory, not from SdkProvisions.
    String userId = UserIdModule_GetUserIdFactory.requireUserId(userIdModule);
    MapLoader mapLoader = getMapLoader();
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    AdminService adminService = sdkProvisions.adminService();
    Preconditions.checkNotNullFromComponent(adminService);
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
    Preconditions.checkNotNullFromComponent(profileImageGetter);
    LocationStateSubscriberService locationStateSubscriberService = sdkProvisions.locationStateSubscriberService();
    Preconditions.checkNotNullFromComponent(locationStateSubscriberService);
    // Pulls in a second GeocodeUtil and AddressPopulator pair that is separate from the one
    // created later for the family location loader.
    FamilyStatusUpdater familyStatusUpdater = getFamilyStatusUpdater();
    LocationPublisherService locationPublisherService = sdkProvisions.locationPublisherService();
    Preconditions.checkNotNullFromComponent(locationPublisherService);
    NetworkLocationRequestor networkLocationRequestor = getNetworkLocationRequestor();
    NetworkLocateService networkLocateService = sdkProvisions.networkLocateService();
    Preconditions.checkNotNullFromComponent(networkLocateService);
    // MapEvents needs no dependencies here and is created directly, one per presenter.
    MapEvents mapEvents = new MapEvents();
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    AnalyticsPropertiesService analyticsPropertiesService = sdkProvisions.analyticsPropertiesService();
    Preconditions.checkNotNullFromComponent(analyticsPropertiesService);
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    Preconditions.checkNotNullFromComponent(feedbackService);
    LocationRequestService locationRequestService = sdkProvisions.locationRequestService();
    Preconditions.checkNotNullFromComponent(locationRequestService);
    // Built last among the helpers; it creates the third GeocodeUtil request of this call through
    // getAddressPopulator.
    FamilyLocationLoader familyLocationLoader = getFamilyLocationLoader();
    PlaceService placeService = sdkProvisions.placeService();
    Preconditions.checkNotNullFromComponent(placeService);
    MeService meService = sdkProvisions.meService();
    Preconditions.checkNotNullFromComponent(meService);
    LocalDeviceLocationService localDeviceLocationService = sdkProvisions.localDeviceLocationService();
    Preconditions.checkNotNullFromComponent(localDeviceLocationService);
    LocalDeviceLocationStateService localDeviceLocationStateService = sdkProvisions.localDeviceLocationStateService();
    Preconditions.checkNotNullFromComponent(localDeviceLocationStateService);
    PickMeUpService pickMeUpService = sdkProvisions.pickMeUpService();
    Preconditions.checkNotNullFromComponent(pickMeUpService);
    // This argument list must stay in step with FamilyMemberPresenter's constructor and with
    // FamilyMemberPresenter_Factory.get(), which passes the same 22 values in the same order.
    return new FamilyMemberPresenter(userId, mapLoader, currentGroupAndUserService, adminService, userFinderService, profileImageGetter, locationStateSubscriberService, familyStatusUpdater, locationPublisherService, networkLocationRequestor, networkLocateService, mapEvents, enrollmentStateManager, analyticsPropertiesService, feedbackService, locationRequestService, familyLocationLoader, placeService, meService, localDeviceLocationService, localDeviceLocationStateService, pickMeUpService);
  }

  /**
   * A builder for creating instances of {@link FamilyMemberView.Injector}.
   */
  public static final class Builder {
    /**
     * Public, so a caller can assign it directly and skip the null check in setUserIdModule;
     * build() still rejects null.
     */
    public UserIdModule userIdModule;

    /**
     * No setter is shown for this field. Unless it is assigned directly, build() supplies a new
     * GeocoderModule.
     */
    public GeocoderModule geocoderModule;

    /**
     * Required; build() fails if this is still null.
     */
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * Rejects null immediately, so the error appears at the faulty call rather than later in
     * build().
     */
    public Builder setUserIdModule(UserIdModule userIdModuleParam) {
      if (userIdModuleParam == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModuleParam;
      return this;
    }

    /**
     * Same immediate null rejection as setUserIdModule, for the provisions object.
     */
    public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    /**
     * Checks run in this order: user-id module, then the geocoder default, then provisions. A
     * builder missing both required inputs therefore reports the user-id module first.
     */
    public FamilyMemberView.Injector build() {
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      // Only the geocoder module has a default; the other two inputs have no fallback.
      if (geocoderModule == null) {
        this.geocoderModule = new GeocoderModule();
      }
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      // Each build() returns a new injector. Builder fields stay set, so repeated builds share the
      // same three inputs.
      return new DaggerFamilyMemberView_Injector(userIdModule, geocoderModule, sdkProvisions);
    }
  }
}
