/*
 * Builds a LocationStateEvent describing this device's permissions, its location service status
 * and the stored sharing flag, then publishes the event to the current group. The sharing flag
 * comes from the inherited preference and the group from CurrentGroupDataManager. The user and
 * device ids come from the Me in the overview. The group and the overview are fetched together and
 * combined only once both have arrived.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import android.util.Pair;

import com.fenlazo.locator.bizlogic.location.LocationStatePublisherService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.Overview;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Service for publishing location state.
 */
public class LocationStatePublisherServiceImpl extends LocationStatePreference implements LocationStatePublisherService {
    public final EventPublisher eventPublisher;
    public final CurrentGroupDataManager currentGroupDataManager;
    public final OverviewDataManager overviewDataManager;

    @Inject
    public LocationStatePublisherServiceImpl(EventPublisher eventPublisher,
                                             CurrentGroupDataManager currentGroupDataManager,
                                             OverviewDataManager overviewDataManager) {
        this.eventPublisher = eventPublisher;
        this.currentGroupDataManager = currentGroupDataManager;
        this.overviewDataManager = overviewDataManager;
    }

    /**
     * Converts the group source into a Single so that it can be zipped with the overview.
     */
    private Single<Group> getCurrentGroup() {
        return currentGroupDataManager.getCurrentGroup().toSingle();
    }

    /**
     * Publishes the location state of this device to the current group.
     *
     * @param isLocationPermissionsOK Whether location permissions for the app are ok
     * @param areBackgroundLocationPermissionsOk Whether background location permissions are ok
     * @param isLocationServiceEnabled Whether the location service is enabled
     * @return Completable.
     */
    @Override
    public Completable publishLocationState(boolean isLocationPermissionsOK,
                                            Boolean areBackgroundLocationPermissionsOk,
                                            boolean isLocationServiceEnabled) {
        // This is read when publishLocationState is called, not when the Completable is
        // subscribed. A Completable built earlier and subscribed later therefore carries the older
        // flag.
        boolean userSharinglocation = getLocationSharingEnabledPreference();
        // zip emits only after both the group and the overview have emitted. An error from either
        // one fails the whole Completable without publishing anything.
        return Single.zip(getCurrentGroup(),
                overviewDataManager.getAllData().map(Overview::getMe),
                Pair::create)
                .flatMapObservable(groupAndMe -> {
                    final Me me = groupAndMe.second;
                    final String userId = me.getUserId();
                    final String deviceId = me.getDeviceId();
                    final Group group = groupAndMe.first;
                    final String groupId = group.getId();
                    // The lambda runs on each subscription, so every event gets a fresh random
                    // UUID and the current time, and a retry publishes a new, distinct event. The
                    // background flag is a boxed Boolean and is passed on unchanged.
                    LocationStateEvent event = new LocationStateEvent()
                            .setId(UUID.randomUUID().toString())
                            .setTimestamp(DateUtil.getCurrent())
                            .setUserId(userId)
                            .setDeviceId(deviceId)
                            .setGroupId(groupId)
                            .setLocationPermissions(isLocationPermissionsOK, areBackgroundLocationPermissionsOk)
                            .setIsLocationServiceEnabled(isLocationServiceEnabled)
                            .setIsUserSharingLocation(userSharinglocation);
                    // ignoreElements drops whatever publishEvent emits, so callers see only
                    // completion or error.
                    return eventPublisher.publishEvent(group, event);
                }).ignoreElements();
    }
}
