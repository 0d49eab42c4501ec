/*
 * Builds a ScheduleCheckPopupNotification from ten dependencies held as providers. Four are what a
 * popup needs: the context, string resources, the NotificationManager and NotificationChannels.
 * The rest are group, folder, user-finder, geocoding, place-matching and schedule-alert analytics
 * collaborators. Providers are read only inside get, so creating this factory resolves nothing and
 * every dependency is built only when a popup is requested.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.analytics.ScheduleAlertsEvents;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.group.GroupService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.geo.GeocodeUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleCheckPopupNotification_Factory implements Factory<ScheduleCheckPopupNotification> {
  public final Provider<Context> contextProvider;
  public final Provider<ResourceProvider> resourceProvider;
  public final Provider<NotificationManager> notificationManagerProvider;
  public final Provider<NotificationChannels> notificationChannelsProvider;
  public final Provider<GroupService> groupServiceProvider;
  public final Provider<FolderService> folderServiceProvider;
  public final Provider<UserFinderService> userFinderServiceProvider;
  public final Provider<GeocodeUtil> geocodeUtilProvider;
  public final Provider<PlaceMatcherService> placeMatcherServiceProvider;
  public final Provider<ScheduleAlertsEvents> scheduleAlertsEventsProvider;

  /**
   * Holds the providers unread. The field named resourceProvider holds a Provider, not a
   * ResourceProvider, and get calls it to obtain one.
   */
  public ScheduleCheckPopupNotification_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannels> notificationChannelsProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<GeocodeUtil> geocodeUtilProvider,
      Provider<PlaceMatcherService> placeMatcherServiceProvider,
      Provider<ScheduleAlertsEvents> scheduleAlertsEventsProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.geocodeUtilProvider = geocodeUtilProvider;
    this.placeMatcherServiceProvider = placeMatcherServiceProvider;
    this.scheduleAlertsEventsProvider = scheduleAlertsEventsProvider;
  }

  @Override
  public ScheduleCheckPopupNotification get() {
    // Reads each of the ten providers once per call and passes the values in the constructor's
    // argument order, returning a new popup each time. Every parameter type here is different, so
    // a misplaced argument would fail to compile rather than reach the wrong parameter.
    return new ScheduleCheckPopupNotification(contextProvider.get(), resourceProvider.get(), notificationManagerProvider.get(), notificationChannelsProvider.get(), groupServiceProvider.get(), folderServiceProvider.get(), userFinderServiceProvider.get(), geocodeUtilProvider.get(), placeMatcherServiceProvider.get(), scheduleAlertsEventsProvider.get());
  }
}
