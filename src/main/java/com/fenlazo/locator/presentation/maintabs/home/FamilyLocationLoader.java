package com.fenlazo.locator.presentation.maintabs.home;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the best known locations of the current group's members for the location requests made
 * through the server: each member's kept location event, its address filled in, with the family
 * place that it lies in.
 */
public class FamilyLocationLoader {

    public final AddressPopulator addressPopulator;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final LocationStore locationStore;
    public final EnrollmentStateManager enrollmentStateManager;
    public final LocalDeviceLocationService localDeviceLocationService;
    public final PlaceMatcherService placeMatcherService;
    public final UserFinderService userFinderService;
    public final PickMeUpService pickMeUpService;

    @Inject
    public FamilyLocationLoader(AddressPopulator addressPopulator, CurrentGroupAndUserService currentGroupAndUserService,
            LocationStore locationStore, EnrollmentStateManager enrollmentStateManager,
            LocalDeviceLocationService localDeviceLocationService, PlaceMatcherService placeMatcherService,
            UserFinderService userFinderService, PickMeUpService pickMeUpService) {
        this.addressPopulator = addressPopulator;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.locationStore = locationStore;
        this.enrollmentStateManager = enrollmentStateManager;
        this.localDeviceLocationService = localDeviceLocationService;
        this.placeMatcherService = placeMatcherService;
        this.userFinderService = userFinderService;
        this.pickMeUpService = pickMeUpService;
    }

    /**
     * The best location of each member of the current group that has one, once; the given user's
     * comes first.
     */
    public Observable<BestLocation> loadBestLocations(String userId) {
        return currentGroupAndUserService.getCurrentGroup()
                .flatMapSingleElement(currentGroupAndUserService::getUsersInGroup)
                .flattenAsObservable(users -> selectedFirst(users, userId))
                .concatMap(user -> bestLocation(user.getId()));
    }

    /**
     * The group's best locations as loadBestLocations gives them, and again each time this device
     * has a new location.
     */
    public Observable<BestLocation> observeGroupBestLocations(String userId) {
        return localDeviceLocationService.getCurrentLocationStream()
                .map(location -> true)
                .startWith(true)
                .switchMap(refresh -> loadBestLocations(userId));
    }

    /** The user's kept location with its address, and the place it matches (null for none). */
    public final Observable<BestLocation> bestLocation(String userId) {
        return locationStore.getLastLocation(userId)
                .compose(addressPopulator.populateAddresses())
                .concatMap(event -> placeMatcherService.matchPlace(event)
                        .map(place -> new BestLocation(userId, event, place))
                        .defaultIfEmpty(new BestLocation(userId, event, null))
                        .toObservable());
    }

    public static List<User> selectedFirst(List<User> users, String userId) {
        List<User> ordered = new ArrayList<>(users.size());
        for (User user : users) {
            if (user.getId().equals(userId)) {
                ordered.add(0, user);
            } else {
                ordered.add(user);
            }
        }
        return ordered;
    }
}
