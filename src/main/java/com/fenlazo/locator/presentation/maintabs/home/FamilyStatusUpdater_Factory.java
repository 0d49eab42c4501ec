/*
 * Dagger factory that builds FamilyStatusUpdater from ten providers. Each provider is resolved on
 * every get(), and the results are passed positionally in the updater's constructor order. Each
 * call returns a new updater, but the updater's member lists are static, so every instance built
 * here shares the same member state.
 */
package com.fenlazo.locator.presentation.maintabs.home;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocateAbilityService;
import com.fenlazo.locator.bizlogic.location.LocationStateSubscriberService;
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyStatusUpdater_Factory implements Factory<FamilyStatusUpdater> {
    /**
     * Providers are held unresolved. Each get() asks every one of them for a value, so the scope
     * set on each binding decides whether a shared or a new service is handed over.
     */
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<LocalDeviceLocationStateService> localDeviceLocationStateServiceProvider;
    public final Provider<LocationSubscriberService> locationSubscriberServiceProvider;
    public final Provider<LocationStateSubscriberService> locationStateSubscriberServiceProvider;
    public final Provider<LastKnownLocationService> lastKnownLocationServiceProvider;
    public final Provider<LocateAbilityService> locateAbilityServiceProvider;
    public final Provider<PlaceMatcherService> placeMatcherServiceProvider;
    public final Provider<GeocodeUtil> geocodeUtilProvider;
    public final Provider<AddressPopulator> addressPopulatorProvider;
    public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

    /**
     * Stores the providers only. Nothing is resolved until get() runs.
     */
    public FamilyStatusUpdater_Factory(Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<LocalDeviceLocationStateService> localDeviceLocationStateServiceProvider, Provider<LocationSubscriberService> locationSubscriberServiceProvider, Provider<LocationStateSubscriberService> locationStateSubscriberServiceProvider, Provider<LastKnownLocationService> lastKnownLocationServiceProvider, Provider<LocateAbilityService> locateAbilityServiceProvider, Provider<PlaceMatcherService> placeMatcherServiceProvider, Provider<GeocodeUtil> geocodeUtilProvider, Provider<AddressPopulator> addressPopulatorProvider, Provider<EnrollmentStateManager> enrollmentStateManagerProvider) {
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.localDeviceLocationStateServiceProvider = localDeviceLocationStateServiceProvider;
        this.locationSubscriberServiceProvider = locationSubscriberServiceProvider;
        this.locationStateSubscriberServiceProvider = locationStateSubscriberServiceProvider;
        this.lastKnownLocationServiceProvider = lastKnownLocationServiceProvider;
        this.locateAbilityServiceProvider = locateAbilityServiceProvider;
        this.placeMatcherServiceProvider = placeMatcherServiceProvider;
        this.geocodeUtilProvider = geocodeUtilProvider;
        this.addressPopulatorProvider = addressPopulatorProvider;
        this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    }

    @Override
    public FamilyStatusUpdater get() {
        // The argument order must match the FamilyStatusUpdater constructor exactly. Every
        // parameter has a distinct type, so a swap fails to compile rather than silently wiring
        // the wrong service. All ten providers are asked for a value on every call.
        return new FamilyStatusUpdater(currentGroupAndUserServiceProvider.get(), localDeviceLocationStateServiceProvider.get(), locationSubscriberServiceProvider.get(), locationStateSubscriberServiceProvider.get(), lastKnownLocationServiceProvider.get(), locateAbilityServiceProvider.get(), placeMatcherServiceProvider.get(), geocodeUtilProvider.get(), addressPopulatorProvider.get(), enrollmentStateManagerProvider.get());
    }
}
