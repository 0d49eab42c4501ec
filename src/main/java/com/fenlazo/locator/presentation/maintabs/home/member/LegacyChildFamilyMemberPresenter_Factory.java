/*
 * Dagger factory that builds the member presenter from one Provider per constructor argument. Each
 * get() call draws a value from every provider and constructs a new presenter, so no instance is
 * shared between calls. The argument order in get() must match the presenter's constructor
 * signature, where the network location requestor comes before the child events tracker.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.ChildEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.maintabs.home.FamilyStatusUpdater;
import com.fenlazo.locator.presentation.map.MapLoader;
import com.fenlazo.locator.presentation.map.NetworkLocationRequestor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyChildFamilyMemberPresenter_Factory implements Factory<LegacyChildFamilyMemberPresenter> {
  /**
   * Supplies the member's user id as a plain String, so the binding for it decides which member a
   * new presenter shows first.
   */
  public final Provider<String> userIdProvider;

  public final Provider<MapLoader> mapLoaderProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<ProfileImageGetter> profileImageGetterProvider;

  public final Provider<FamilyStatusUpdater> familyStatusUpdaterProvider;

  public final Provider<LocationPublisherService> locationPublisherServiceProvider;

  public final Provider<NetworkLocationRequestor> networkLocationRequestorProvider;

  public final Provider<ChildEvents> childEventsProvider;

  public final Provider<AnalyticsPropertiesService> analyticsPropertiesServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public LegacyChildFamilyMemberPresenter_Factory(Provider<String> userIdProvider,
      Provider<MapLoader> mapLoaderProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<ProfileImageGetter> profileImageGetterProvider,
      Provider<FamilyStatusUpdater> familyStatusUpdaterProvider,
      Provider<LocationPublisherService> locationPublisherServiceProvider,
      Provider<NetworkLocationRequestor> networkLocationRequestorProvider,
      Provider<ChildEvents> childEventsProvider,
      Provider<AnalyticsPropertiesService> analyticsPropertiesServiceProvider) {
    this.userIdProvider = userIdProvider;
    this.mapLoaderProvider = mapLoaderProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.profileImageGetterProvider = profileImageGetterProvider;
    this.familyStatusUpdaterProvider = familyStatusUpdaterProvider;
    this.locationPublisherServiceProvider = locationPublisherServiceProvider;
    this.networkLocationRequestorProvider = networkLocationRequestorProvider;
    this.childEventsProvider = childEventsProvider;
    this.analyticsPropertiesServiceProvider = analyticsPropertiesServiceProvider;
  }

  /**
   * Providers are called in parameter order on every call, so the presenter gets whatever instance
   * each provider returns at that moment, new or shared according to its binding scope.
   */
  @Override
  public LegacyChildFamilyMemberPresenter get() {
    return new LegacyChildFamilyMemberPresenter(
        userIdProvider.get(),
        mapLoaderProvider.get(),
        currentGroupAndUserServiceProvider.get(),
        userFinderServiceProvider.get(),
        profileImageGetterProvider.get(),
        familyStatusUpdaterProvider.get(),
        locationPublisherServiceProvider.get(),
        networkLocationRequestorProvider.get(),
        childEventsProvider.get(),
        analyticsPropertiesServiceProvider.get());
  }
}
