/*
 * Fills the five @Inject fields of a LocationEventService from providers given at construction,
 * one provider per field. injectMembers calls get on each provider in field order every time it
 * runs, so whether services share instances depends on the providers passed in. It reaches the
 * same fields that DaggerLocationEventService_Injector sets from SdkProvisions, but it does no
 * null checks.
 */
package com.fenlazo.locator.android.services;

import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.PickMeUpLocationPublisherService;
import com.fenlazo.locator.bizlogic.location.impl.RecentlySentLocationCache;
import com.fenlazo.locator.presentation.notification.NotificationChannels;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationEventService_MembersInjector implements MembersInjector<LocationEventService> {
    public final Provider<LocalDeviceLocationService> provider;
    public final Provider<LocationPublisherService> provider2;
    public final Provider<PickMeUpLocationPublisherService> provider3;
    public final Provider<NotificationChannels> provider4;
    public final Provider<RecentlySentLocationCache> provider5;

    public LocationEventService_MembersInjector(Provider<LocalDeviceLocationService> provider, Provider<LocationPublisherService> provider2, Provider<PickMeUpLocationPublisherService> provider3, Provider<NotificationChannels> provider4, Provider<RecentlySentLocationCache> provider5) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public void injectMembers(LocationEventService instance) {
        instance.localDeviceLocationService = provider.get();
        instance.locationPublisherService = provider2.get();
        instance.pickMeUpLocationPublisherService = provider3.get();
        instance.notificationChannels = provider4.get();
        instance.recentlySentLocationCache = provider5.get();
    }
}
