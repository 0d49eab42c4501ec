/*
 * Fills a LocationEventService's injected fields from an SdkProvisions instance, acting as its
 * LocationEventService.Injector. Callers create it through the nested Builder, which must be given
 * SdkProvisions and falls back to a new NotificationModule, and the injector keeps both for its
 * lifetime. inject takes four services straight from the provisions. It also builds a
 * NotificationChannels from the provisions' resource provider and from a NotificationManager
 * obtained through the module's factory with the provisions' context. Each value read from the
 * provisions is checked for null before it is used.
 */
package com.fenlazo.locator.android.services;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.PickMeUpLocationPublisherService;
import com.fenlazo.locator.bizlogic.location.impl.RecentlySentLocationCache;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.notification.NotificationChannels;
import com.fenlazo.locator.presentation.notification.NotificationModule;
import com.fenlazo.locator.presentation.notification.NotificationModule_NotificationManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerLocationEventService_Injector implements LocationEventService.Injector {
    public final SdkProvisions sdkProvisions;
    public final NotificationModule notificationModule;

    private DaggerLocationEventService_Injector(NotificationModule notificationModule, SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
        this.notificationModule = notificationModule;
    }

    /**
     * Builds a new NotificationChannels on every call, so each inject gets its own instance; the
     * resource provider is fetched and checked before getNotificationManager runs.
     */
    private NotificationChannels getNotificationChannels() {
        ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        return new NotificationChannels(resourceProvider, getNotificationManager());
    }

    /**
     * The context check throws before the module's factory method is reached, so a null context
     * never gets to provideNotificationManager.
     */
    private NotificationManager getNotificationManager() {
        Context context = this.sdkProvisions.context();
        Preconditions.checkNotNullFromComponent(context);
        return NotificationModule_NotificationManagerFactory.provideNotificationManager(this.notificationModule, context);
    }

    @Override
    public void inject(LocationEventService locationEventService) {
        LocalDeviceLocationService localDeviceLocationService = sdkProvisions.localDeviceLocationService();
        Preconditions.checkNotNullFromComponent(localDeviceLocationService);
        locationEventService.localDeviceLocationService = localDeviceLocationService;
        LocationPublisherService locationPublisherService = sdkProvisions.locationPublisherService();
        Preconditions.checkNotNullFromComponent(locationPublisherService);
        locationEventService.locationPublisherService = locationPublisherService;
        PickMeUpLocationPublisherService pickMeUpLocationPublisherService = sdkProvisions.pickMeUpLocationPublisherService();
        Preconditions.checkNotNullFromComponent(pickMeUpLocationPublisherService);
        locationEventService.pickMeUpLocationPublisherService = pickMeUpLocationPublisherService;
        locationEventService.notificationChannels = getNotificationChannels();
        RecentlySentLocationCache recentlySentLocationCache = sdkProvisions.recentlySentLocationCache();
        Preconditions.checkNotNullFromComponent(recentlySentLocationCache);
        locationEventService.recentlySentLocationCache = recentlySentLocationCache;
    }

    public static final class Builder {
        public NotificationModule notificationModule;
        public SdkProvisions sdkProvisions;

        /**
         * Rejects null at once with a NullPointerException, so the failure points at this call
         * rather than at build.
         */
        public Builder sdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public Builder() {
        }

        /**
         * notificationModule has no setter here, so when it is still null a new NotificationModule
         * is used; a missing sdkProvisions makes checkBuilderRequirement throw instead of
         * building.
         */
        public LocationEventService.Injector build() {
            if (this.notificationModule == null) {
                this.notificationModule = new NotificationModule();
            }
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerLocationEventService_Injector(this.notificationModule, this.sdkProvisions);
        }
    }
}
