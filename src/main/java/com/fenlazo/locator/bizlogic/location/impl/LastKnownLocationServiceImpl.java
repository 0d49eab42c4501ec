/*
 * Builds a stream of last known locations for a group. For each member it fetches the stored last
 * known info and turns the device and network locations into location events. It keeps whichever
 * of the two the comparator prefers, drops events that fail the age and completeness check, saves
 * the remaining events to the location store and then fills in their addresses. getLastKnownInfo
 * passes a single user's lookup straight to the overview data manager.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;
import com.fenlazo.locator.util.LocationEventUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LastKnownLocationServiceImpl implements LastKnownLocationService {

    /**
     * Ten minutes, 600,000 ms; this is the offset passed to DateUtil.currentWithOffset when
     * isObservedBeforeCutoff builds its cutoff.
     */
    public static final long MAX_LOCATION_AGE_MILLIS = TimeUnit.MINUTES.toMillis(10L);

    public final OverviewDataManager overviewDataManager;
    public final AddressPopulator addressPopulator;
    public final LocationStore locationStore;
    public final BestLocationComparator bestLocationComparator;

    @Inject
    public LastKnownLocationServiceImpl(final OverviewDataManager overviewDataManager,
                                        final AddressPopulator addressPopulator,
                                        final LocationStore locationStore,
                                        final BestLocationComparator bestLocationComparator) {
        this.overviewDataManager = overviewDataManager;
        this.addressPopulator = addressPopulator;
        this.locationStore = locationStore;
        this.bestLocationComparator = bestLocationComparator;
    }

    @Override
    public Maybe<LastKnownInfo> getLastKnownInfo(final String userId) {
        return overviewDataManager.getLastKnownInfo(userId);
    }

    @Override
    public Observable<LocationEvent> getLastKnownLocation(final Group group) {
        // Members whose last known info is empty are skipped, and because flatMapMaybe merges its
        // inner sources, events need not follow the group's member order. Filtering runs before
        // saving, so only events that pass isObservedBeforeCutoff reach the store, and address
        // filling is applied last, after the event has been stored.
        return Observable.fromIterable(group.getMembers())   // Stream the current group members.
                .map(GroupMember::getUserId)
                .flatMapMaybe(overviewDataManager::getLastKnownInfo)            // Asynchronously retrieve last known info for each group member.
                .flatMapMaybe(lastKnownInfo -> Maybe.fromCallable(() -> {
                        final String groupId = group.getId();
                        final String memberUserId = lastKnownInfo.getUserId();
                        // convert the device lkl and network lkl to location events for comparison
                        final LocationEvent deviceEvent = LocationEventUtil.fromLocation
                                (lastKnownInfo.getLastKnownDeviceLocation(), groupId, memberUserId, false, true);
                        final LocationEvent networkEvent = LocationEventUtil.fromLocation
                                (lastKnownInfo.getLastKnownNetworkLocation(), groupId, memberUserId, true, true);
                        // get the best location
                        final LocationEvent best = (networkEvent == null || !bestLocationComparator.isBetterLocation(deviceEvent, networkEvent))
                                ? deviceEvent : networkEvent;
                        // The network event is used only when it is non-null and the comparator
                        // prefers it over the device event. Otherwise the device event is
                        // used, and that may itself be null, hence the null guard in the log.
                        Log.a("best event %s", (best != null ? best.shortDescription() : "null"));
                        // When best is null, Maybe.fromCallable completes empty, so that member
                        // emits nothing and never reaches the filter.
                        return best;
            }))
            .filter((Predicate<LocationEvent>) this::isObservedBeforeCutoff)
            .doOnNext((Consumer<LocationEvent>) locationStore::saveLocationEvent)
            .compose(addressPopulator.fillLocationEventAddress());
    }


    /**
     * Passes only events that have a user id, a latitude and an observed time, with that observed
     * time strictly before the cutoff. A null field rejects the event before the date comparison
     * runs, so before() is never called on null.
     */
    public final boolean isObservedBeforeCutoff(LocationEvent checkInLocationEvent) {
        Date cutoff = DateUtil.currentWithOffset(MAX_LOCATION_AGE_MILLIS);
        return checkInLocationEvent.getUserId() != null
                && checkInLocationEvent.getLatitude() != null
                && checkInLocationEvent.getLocationObservedTime() != null
                && checkInLocationEvent.getLocationObservedTime().before(cutoff);
    }
}
