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

import e.p.a.e.y.ViewUtils2;

/**
 * Dagger-generated injector for {@link FamilyMemberView}.
 */
public final class DaggerFamilyMemberView_Injector implements FamilyMemberView.Injector {
  /**
   * These fields are assigned once, by the private constructor, which only Builder.build() calls.
   * build() checks userIdModule and sdkProvisions first and supplies a GeocoderModule when none
   * was set, so each field has a value here.
   */
  public final UserIdModule userIdModule;

  public final GeocoderModule geocoderModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Nothing is built here. Every helper object is created later, when presenter() runs.
   */
  private DaggerFamilyMemberView_Injector(UserIdModule userIdModuleParam,
      GeocoderModule geocoderModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
    this.geocoderModule = geocoderModuleParam;
  }

  /**
   * Returns a new AddressPopulator on every call, each wrapping its own GeocodeUtil obtained
   * through getGeocodeUtil(). This injector caches nothing.
   */
  private AddressPopulator getAddressPopulator() {
    return new AddressPopulator(getGeocodeUtil());
  }

  /**
   * Combines a new AddressPopulator with seven SdkProvisions services. The arguments are
   * positional and must follow the FamilyLocationLoader constructor's order, so a new parameter
   * has to go in at the matching position.
   */
  private FamilyLocationLoader getFamilyLocationLoader() {
    AddressPopulator addressPopulator = getAddressPopulator();
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    // Every SdkProvisions result is passed through this null check before it reaches a
    // constructor. The SdkProvisions methods are treated as never returning null.
    ViewUtils2.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    LocationStore locationStore = sdkProvisions.locationStore();
    ViewUtils2.checkNotNull(locationStore, "Cannot return null from a non-@Nullable component method");
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    ViewUtils2.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    LocalDeviceLocationService localDeviceLocationService = sdkProvisions.localDeviceLocationService();
    ViewUtils2.checkNotNull(localDeviceLocationService, "Cannot return null from a non-@Nullable component method");
    PlaceMatcherService placeMatcherService = sdkProvisions.placeMatcherService();
    ViewUtils2.checkNotNull(placeMatcherService, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    ViewUtils2.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    PickMeUpService pickMeUpService = sdkProvisions.pickMeUpService();
    ViewUtils2.checkNotNull(pickMeUpService, "Cannot return null from a non-@Nullable component method");
    return new FamilyLocationLoader(addressPopulator, currentGroupAndUserService, locationStore, enrollmentStateManager, localDeviceLocationService, placeMatcherService, userFinderService, pickMeUpService);
  }

  /**
   * GeocodeUtil is requested twice here: once directly and once inside getAddressPopulator(),
   * through two separate calls to the geocoder module method. Whether the updater and its
   * AddressPopulator share one GeocodeUtil depends on that module method, not on this injector.
   */
  private FamilyStatusUpdater getFamilyStatusUpdater() {
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    ViewUtils2.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    LocalDeviceLocationStateService localDeviceLocationStateService = sdkProvisions.localDeviceLocationStateService();
    ViewUtils2.checkNotNull(localDeviceLocationStateService, "Cannot return null from a non-@Nullable component method");
    LocationSubscriberService locationSubscriberService = sdkProvisions.locationSubscriberService();
    ViewUtils2.checkNotNull(locationSubscriberService, "Cannot return null from a non-@Nullable component method");
    LocationStateSubscriberService locationStateSubscriberService = sdkProvisions.locationStateSubscriberService();
    ViewUtils2.checkNotNull(locationStateSubscriberService, "Cannot return null from a non-@Nullable component method");
    LastKnownLocationService lastKnownLocationService = sdkProvisions.lastKnownLocationService();
    ViewUtils2.checkNotNull(lastKnownLocationService, "Cannot return null from a non-@Nullable component method");
    LocateAbilityService locateAbilityService = sdkProvisions.locateAbilityService();
    ViewUtils2.checkNotNull(locateAbilityService, "Cannot return null from a non-@Nullable component method");
    PlaceMatcherService placeMatcherService = sdkProvisions.placeMatcherService();
    ViewUtils2.checkNotNull(placeMatcherService, "Cannot return null from a non-@Nullable component method");
    GeocodeUtil geocodeUtil = getGeocodeUtil();
    AddressPopulator addressPopulator = getAddressPopulator();
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    ViewUtils2.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    return new FamilyStatusUpdater(currentGroupAndUserService, localDeviceLocationStateService, locationSubscriberService, locationStateSubscriberService, lastKnownLocationService, locateAbilityService, placeMatcherService, geocodeUtil, addressPopulator, enrollmentStateManager);
  }

  /**
   * Needs the GeoProviderService and the Context from SdkProvisions. geocoderModule cannot be null
   * here because build() substitutes a new GeocoderModule when the builder field is null.
   */
  private GeocodeUtil getGeocodeUtil() {
    GeoProviderService geoProviderService = sdkProvisions.geoProviderService();
    ViewUtils2.checkNotNull(geoProviderService, "Cannot return null from a non-@Nullable component method");
    Context context = sdkProvisions.context();
    ViewUtils2.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(geocoderModule, geoProviderService, context);
  }

  /**
   * A new LocationAnalytics is built for each NetworkLocationRequestor and depends only on the
   * LocationStore.
   */
  private LocationAnalytics getLocationAnalytics() {
    LocationStore locationStore = sdkProvisions.locationStore();
    ViewUtils2.checkNotNull(locationStore, "Cannot return null from a non-@Nullable component method");
    return new LocationAnalytics(locationStore);
  }

  private MapLoader getMapLoader() {
    LocationSubscriberService locationSubscriberService = sdkProvisions.locationSubscriberService();
    ViewUtils2.checkNotNull(locationSubscriberService, "Cannot return null from a non-@Nullable component method");
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    ViewUtils2.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    ViewUtils2.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    PlaceService placeService = sdkProvisions.placeService();
    ViewUtils2.checkNotNull(placeService, "Cannot return null from a non-@Nullable component method");
    AdminService adminService = sdkProvisions.adminService();
    ViewUtils2.checkNotNull(adminService, "Cannot return null from a non-@Nullable component method");
    return new MapLoader(locationSubscriberService, currentGroupAndUserService, userFinderService, placeService, adminService);
  }

  /**
   * Nine positional arguments in the NetworkLocationRequestor constructor's order.
   * LocationAnalytics is built by this injector, while the other eight come from SdkProvisions.
   */
  private NetworkLocationRequestor getNetworkLocationRequestor() {
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    ViewUtils2.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    LocationSubscriberService locationSubscriberService = sdkProvisions.locationSubscriberService();
    ViewUtils2.checkNotNull(locationSubscriberService, "Cannot return null from a non-@Nullable component method");
    NetworkLocateService networkLocateService = sdkProvisions.networkLocateService();
    ViewUtils2.checkNotNull(networkLocateService, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    ViewUtils2.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    ViewUtils2.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    PremiumService premiumService = sdkProvisions.premiumService();
    ViewUtils2.checkNotNull(premiumService, "Cannot return null from a non-@Nullable component method");
    LocationAnalytics locationAnalytics = getLocationAnalytics();
    AnalyticsPropertiesService analyticsPropertiesService = sdkProvisions.analyticsPropertiesService();
    ViewUtils2.checkNotNull(analyticsPropertiesService, "Cannot return null from a non-@Nullable component method");
    OverviewService overviewService = sdkProvisions.overviewService();
    ViewUtils2.checkNotNull(overviewService, "Cannot return null from a non-@Nullable component method");
    return new NetworkLocationRequestor(currentGroupAndUserService, locationSubscriberService, networkLocateService, userFinderService, enrollmentStateManager, premiumService, locationAnalytics, analyticsPropertiesService, overviewService);
  }

  /**
   * Builds a complete presenter graph on every call. MapLoader, FamilyStatusUpdater,
   * NetworkLocationRequestor, FamilyLocationLoader and MapEvents are new each time, so two
   * presenters never share these helpers. SdkProvisions is queried again for each helper; whether
   * it returns the same service instances is up to SdkProvisions.
   */
  @Override
  public FamilyMemberPresenter presenter() {
    // The user id comes from userIdModule, which build() requires, and it is the presenter's first
    // constructor argument.
    String userId = UserIdModule_GetUserIdFactory.requireUserId(userIdModule);
    MapLoader mapLoader = getMapLoader();
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    ViewUtils2.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    AdminService adminService = sdkProvisions.adminService();
    ViewUtils2.checkNotNull(adminService, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    ViewUtils2.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
    ViewUtils2.checkNotNull(profileImageGetter, "Cannot return null from a non-@Nullable component method");
    LocationStateSubscriberService locationStateSubscriberService = sdkProvisions.locationStateSubscriberService();
    ViewUtils2.checkNotNull(locationStateSubscriberService, "Cannot return null from a non-@Nullable component method");
    // Values are gathered in the FamilyMemberPresenter constructor's parameter order. Nested
    // helpers such as this one are built in the middle of that sequence, so all provisions before
    // it have already been fetched and checked.
    FamilyStatusUpdater familyStatusUpdater = getFamilyStatusUpdater();
    LocationPublisherService locationPublisherService = sdkProvisions.locationPublisherService();
    ViewUtils2.checkNotNull(locationPublisherService, "Cannot return null from a non-@Nullable component method");
    NetworkLocationRequestor networkLocationRequestor = getNetworkLocationRequestor();
    NetworkLocateService networkLocateService = sdkProvisions.networkLocateService();
    ViewUtils2.checkNotNull(networkLocateService, "Cannot return null from a non-@Nullable component method");
    MapEvents mapEvents = new MapEvents();
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    ViewUtils2.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    AnalyticsPropertiesService analyticsPropertiesService = sdkProvisions.analyticsPropertiesService();
    ViewUtils2.checkNotNull(analyticsPropertiesService, "Cannot return null from a non-@Nullable component method");
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    ViewUtils2.checkNotNull(feedbackService, "Cannot return null from a non-@Nullable component method");
    LocationRequestService locationRequestService = sdkProvisions.locationRequestService();
    ViewUtils2.checkNotNull(locationRequestService, "Cannot return null from a non-@Nullable component method");
    FamilyLocationLoader familyLocationLoader = getFamilyLocationLoader();
    PlaceService placeService = sdkProvisions.placeService();
    ViewUtils2.checkNotNull(placeService, "Cannot return null from a non-@Nullable component method");
    MeService meService = sdkProvisions.meService();
    ViewUtils2.checkNotNull(meService, "Cannot return null from a non-@Nullable component method");
    LocalDeviceLocationService localDeviceLocationService = sdkProvisions.localDeviceLocationService();
    ViewUtils2.checkNotNull(localDeviceLocationService, "Cannot return null from a non-@Nullable component method");
    LocalDeviceLocationStateService localDeviceLocationStateService = sdkProvisions.localDeviceLocationStateService();
    ViewUtils2.checkNotNull(localDeviceLocationStateService, "Cannot return null from a non-@Nullable component method");
    PickMeUpService pickMeUpService = sdkProvisions.pickMeUpService();
    ViewUtils2.checkNotNull(pickMeUpService, "Cannot return null from a non-@Nullable component method");
    // These 22 arguments must keep the same order as in FamilyMemberPresenter_Factory.get(). A
    // constructor change has to be mirrored in both places at the same position.
    return new FamilyMemberPresenter(userId, mapLoader, currentGroupAndUserService, adminService, userFinderService, profileImageGetter, locationStateSubscriberService, familyStatusUpdater, locationPublisherService, networkLocationRequestor, networkLocateService, mapEvents, enrollmentStateManager, analyticsPropertiesService, feedbackService, locationRequestService, familyLocationLoader, placeService, meService, localDeviceLocationService, localDeviceLocationStateService, pickMeUpService);
  }

  /**
   * A builder for creating instances of {@link FamilyMemberView.Injector}.
   */
  public static final class Builder {
    /**
     * These public fields can be assigned directly, which skips the setters' null checks. build()
     * still checks the two required modules and replaces a null geocoderModule.
     */
    public UserIdModule userIdModule;

    public GeocoderModule geocoderModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * A null is rejected at once, so a missing module fails at the setter rather than later in
     * build().
     */
    public Builder setUserIdModule(UserIdModule userIdModuleParam) {
      if (userIdModuleParam == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModuleParam;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    /**
     * userIdModule and sdkProvisions have no defaults and are checked in that order.
     * geocoderModule has no setter, so it gets a new GeocoderModule unless the public field was
     * assigned.
     */
    public FamilyMemberView.Injector build() {
      ViewUtils2.checkBuilderRequirement(userIdModule, UserIdModule.class);
      if (geocoderModule == null) {
        this.geocoderModule = new GeocoderModule();
      }
      ViewUtils2.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerFamilyMemberView_Injector(userIdModule, geocoderModule, sdkProvisions);
    }
  }
}
