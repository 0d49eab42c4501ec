package com.fenlazo.locator.android.services;

import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.PickMeUpLocationPublisherService;
import com.fenlazo.locator.bizlogic.location.impl.RecentlySentLocationCache;
import com.fenlazo.locator.presentation.notification.NotificationChannels;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Keeps no reference to its providers; LocationEventService is filled by
 * DaggerLocationEventService_Injector instead.
 */
public final class LocationEventService_MembersInjector implements MembersInjector<LocationEventService> {
    /**
     * Provider order follows the field order in LocationEventService: location, publisher,
     * pick-me-up publisher, channels, cache.
     */
    public LocationEventService_MembersInjector(Provider<LocalDeviceLocationService> provider, Provider<LocationPublisherService> provider2, Provider<PickMeUpLocationPublisherService> provider3, Provider<NotificationChannels> provider4, Provider<RecentlySentLocationCache> provider5) {
    }
}
