/*
 * Dagger Factory that builds LocationPublisherServiceImpl from ten Providers. The constructor only
 * stores the providers, so no dependency is resolved until get() runs. Each get() call asks every
 * provider for its value and passes the ten values to a new LocationPublisherServiceImpl in
 * constructor-parameter order. Any scoping or reuse of those values is decided by the providers
 * themselves.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherUtil;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;
import com.fenlazo.locator.data.stores.LocationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPublisherServiceImpl_Factory implements Factory<LocationPublisherServiceImpl> {
    /**
     * Each provider field is read only by get(). The fields are public final, set once in the
     * constructor and never reassigned.
     */
    public final Provider<EventPublisher> eventPublisherProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<MeService> meServiceProvider;
    public final Provider<LocationStreamController> locationStreamControllerProvider;
    public final Provider<LocationStore> locationStoreProvider;
    public final Provider<RecentlySentLocationCache> recentlySentLocationCacheProvider;
    public final Provider<LocationAnalytics> locationAnalyticsProvider;
    public final Provider<AnalyticsPropertiesService> analyticsPropertiesServiceProvider;
    public final Provider<LocationPublisherUtil> locationPublisherUtilProvider;
    public final Provider<ActivationFlagsService> activationFlagsServiceProvider;

    /**
     * Stores the ten providers without calling them, so building the factory has no side effects
     * and cannot fail on a missing dependency.
     */
    public LocationPublisherServiceImpl_Factory(
            Provider<EventPublisher> eventPublisherProvider,
            Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
            Provider<MeService> meServiceProvider,
            Provider<LocationStreamController> locationStreamControllerProvider,
            Provider<LocationStore> locationStoreProvider,
            Provider<RecentlySentLocationCache> recentlySentLocationCacheProvider,
            Provider<LocationAnalytics> locationAnalyticsProvider,
            Provider<AnalyticsPropertiesService> analyticsPropertiesServiceProvider,
            Provider<LocationPublisherUtil> locationPublisherUtilProvider,
            Provider<ActivationFlagsService> activationFlagsServiceProvider) {
        this.eventPublisherProvider = eventPublisherProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.meServiceProvider = meServiceProvider;
        this.locationStreamControllerProvider = locationStreamControllerProvider;
        this.locationStoreProvider = locationStoreProvider;
        this.recentlySentLocationCacheProvider = recentlySentLocationCacheProvider;
        this.locationAnalyticsProvider = locationAnalyticsProvider;
        this.analyticsPropertiesServiceProvider = analyticsPropertiesServiceProvider;
        this.locationPublisherUtilProvider = locationPublisherUtilProvider;
        this.activationFlagsServiceProvider = activationFlagsServiceProvider;
    }

    @Override
    public LocationPublisherServiceImpl get() {
        // Argument order is positional and must follow the LocationPublisherServiceImpl
        // constructor exactly. Java evaluates the arguments left to right, so the providers are
        // invoked in that order. Every call returns a new instance.
        return new LocationPublisherServiceImpl(eventPublisherProvider.get(), currentGroupAndUserServiceProvider.get(), meServiceProvider.get(), locationStreamControllerProvider.get(), locationStoreProvider.get(), recentlySentLocationCacheProvider.get(), locationAnalyticsProvider.get(), analyticsPropertiesServiceProvider.get(), locationPublisherUtilProvider.get(), activationFlagsServiceProvider.get());
    }
}
