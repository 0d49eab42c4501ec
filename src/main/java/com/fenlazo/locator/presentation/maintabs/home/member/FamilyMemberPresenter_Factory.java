/*
 * Delays the construction of FamilyMemberPresenter behind one Provider per constructor parameter,
 * 22 in all. The constructor only stores the providers and resolves nothing. get() calls each
 * provider once and passes the results straight into the presenter's constructor in parameter
 * order. This class caches nothing, so whether two get() calls share a dependency depends entirely
 * on the providers supplied. Unlike DaggerFamilyMemberView_Injector.presenter(), it does not check
 * the provided values for null before passing them on.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.MapEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.LocationRequestService;
import com.fenlazo.locator.bizlogic.location.LocationStateSubscriberService;
import com.fenlazo.locator.bizlogic.location.NetworkLocateService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.maintabs.home.FamilyLocationLoader;
import com.fenlazo.locator.presentation.maintabs.home.FamilyStatusUpdater;
import com.fenlazo.locator.presentation.map.MapLoader;
import com.fenlazo.locator.presentation.map.NetworkLocationRequestor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A creator (or factory) for {@link FamilyMemberPresenter} instances.
 */
public final class FamilyMemberPresenter_Factory implements Factory<FamilyMemberPresenter> {
  /**
   * The only String dependency. It must stay first to line up with the presenter's user-id
   * parameter, because a misplaced String would not be caught by type checking.
   */
  public final Provider<String> userIdProvider;

  public final Provider<MapLoader> mapLoaderProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<AdminService> adminServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<ProfileImageGetter> profileImageGetterProvider;

  public final Provider<LocationStateSubscriberService> locationStateSubscriberServiceProvider;

  /**
   * Supplies a helper that DaggerFamilyMemberView_Injector builds locally. Through this factory,
   * how it is built is left to whoever supplies the provider.
   */
  public final Provider<FamilyStatusUpdater> familyStatusUpdaterProvider;

  public final Provider<LocationPublisherService> locationPublisherServiceProvider;

  public final Provider<NetworkLocationRequestor> networkLocationRequestorProvider;

  public final Provider<NetworkLocateService> networkLocateServiceProvider;

  /**
   * Also a provider, although DaggerFamilyMemberView_Injector creates MapEvents with a plain
   * constructor call.
   */
  public final Provider<MapEvents> mapEventsProvider;

  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public final Provider<AnalyticsPropertiesService> analyticsPropertiesServiceProvider;

  public final Provider<FeedbackService> feedbackServiceProvider;

  public final Provider<LocationRequestService> locationRequestServiceProvider;

  public final Provider<FamilyLocationLoader> familyLocationLoaderProvider;

  public final Provider<PlaceService> placeServiceProvider;

  public final Provider<MeService> meServiceProvider;

  public final Provider<LocalDeviceLocationService> localDeviceLocationServiceProvider;

  public final Provider<LocalDeviceLocationStateService> localDeviceLocationStateServiceProvider;

  public final Provider<PickMeUpService> pickMeUpServiceProvider;

  /**
   * Stores every provider without validating it. A null provider is noticed only when get()
   * dereferences it, not here.
   */
  public FamilyMemberPresenter_Factory(Provider<String> userIdProvider,
      Provider<MapLoader> mapLoaderProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<ProfileImageGetter> profileImageGetterProvider,
      Provider<LocationStateSubscriberService> locationStateSubscriberServiceProvider,
      Provider<FamilyStatusUpdater> familyStatusUpdaterProvider,
      Provider<LocationPublisherService> locationPublisherServiceProvider,
      Provider<NetworkLocationRequestor> networkLocationRequestorProvider,
      Provider<NetworkLocateService> networkLocateServiceProvider,
      Provider<MapEvents> mapEventsProvider,
      Provider<EnrollmentStateManager> enrollmentStateManagerProvider,
      Provider<AnalyticsPropertiesService> analyticsPropertiesServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<LocationRequestService> locationRequestServiceProvider,
      Provider<FamilyLocationLoader> familyLocationLoaderProvider,
      Provider<PlaceService> placeServiceProvider, Provider<MeService> meServiceProvider,
      Provider<LocalDeviceLocationService> localDeviceLocationServiceProvider,
      Provider<LocalDeviceLocationStateService> localDeviceLocationStateServiceProvider,
      Provider<PickMeUpService> pickMeUpServiceProvider) {
    // Plain assignments. Their order has no effect, because no provider is called during
    // construction.
    this.userIdProvider = userIdProvider;
    this.mapLoaderProvider = mapLoaderProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.profileImageGetterProvider = profileImageGetterProvider;
    this.locationStateSubscriberServiceProvider = locationStateSubscriberServiceProvider;
    this.familyStatusUpdaterProvider = familyStatusUpdaterProvider;
    this.locationPublisherServiceProvider = locationPublisherServiceProvider;
    this.networkLocationRequestorProvider = networkLocationRequestorProvider;
    this.networkLocateServiceProvider = networkLocateServiceProvider;
    this.mapEventsProvider = mapEventsProvider;
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.analyticsPropertiesServiceProvider = analyticsPropertiesServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.locationRequestServiceProvider = locationRequestServiceProvider;
    this.familyLocationLoaderProvider = familyLocationLoaderProvider;
    this.placeServiceProvider = placeServiceProvider;
    this.meServiceProvider = meServiceProvider;
    this.localDeviceLocationServiceProvider = localDeviceLocationServiceProvider;
    this.localDeviceLocationStateServiceProvider = localDeviceLocationStateServiceProvider;
    this.pickMeUpServiceProvider = pickMeUpServiceProvider;
  }

  /**
   * Each call produces a new presenter instance, while its dependencies are whatever the providers
   * return on that call.
   */
  @Override
  public FamilyMemberPresenter get() {
    // Java evaluates arguments left to right, so the providers are invoked in this order, which
    // matters if any provider has side effects. Adding, removing or reordering a presenter
    // parameter requires matching changes to the fields, this constructor call and
    // DaggerFamilyMemberView_Injector.presenter().
    return new FamilyMemberPresenter(userIdProvider.get(), mapLoaderProvider.get(), currentGroupAndUserServiceProvider.get(), adminServiceProvider.get(), userFinderServiceProvider.get(), profileImageGetterProvider.get(), locationStateSubscriberServiceProvider.get(), familyStatusUpdaterProvider.get(), locationPublisherServiceProvider.get(), networkLocationRequestorProvider.get(), networkLocateServiceProvider.get(), mapEventsProvider.get(), enrollmentStateManagerProvider.get(), analyticsPropertiesServiceProvider.get(), feedbackServiceProvider.get(), locationRequestServiceProvider.get(), familyLocationLoaderProvider.get(), placeServiceProvider.get(), meServiceProvider.get(), localDeviceLocationServiceProvider.get(), localDeviceLocationStateServiceProvider.get(), pickMeUpServiceProvider.get());
  }
}
