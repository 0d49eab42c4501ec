/*
 * Decides what becomes of each location handed to publishLocation and reports it as a
 * PublishResult. A null location is NOTHING_TO_PUBLISH and a stream that isn't publishing is
 * SERVICE_INACTIVE. Otherwise the current group and the signed-in user are fetched together, and
 * publish builds and sends the event. Only a publish the event publisher confirms updates
 * RecentlySentLocationCache and LocationStore; a refusal or any error in the chain yields FAILED.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import android.location.Location;
import android.util.Pair;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherUtil;
import com.fenlazo.locator.bizlogic.location.LocationPublisherUtil.PublishResult;
import com.fenlazo.locator.bizlogic.location.LocationPublisherUtil.PublishResultCode;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.RequestLocationEvent;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Publishes this device's location to the current group, while the location stream publishes: the
 * location goes out as a location event of the signed-in user's device, and once it is published
 * it is kept as the last sent location and stored as the user's last location.
 */
public class LocationPublisherServiceImpl implements LocationPublisherService {

    public final EventPublisher eventPublisher;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final MeService meService;
    public final LocationStreamController locationStreamController;
    public final LocationStore locationStore;
    public final RecentlySentLocationCache recentlySentLocationCache;
    public final LocationAnalytics locationAnalytics;
    public final AnalyticsPropertiesService analyticsPropertiesService;
    public final LocationPublisherUtil locationPublisherUtil;
    public final ActivationFlagsService activationFlagsService;

    @Inject
    public LocationPublisherServiceImpl(EventPublisher eventPublisher, CurrentGroupAndUserService currentGroupAndUserService,
                                        MeService meService, LocationStreamController locationStreamController,
                                        LocationStore locationStore, RecentlySentLocationCache recentlySentLocationCache,
                                        LocationAnalytics locationAnalytics, AnalyticsPropertiesService analyticsPropertiesService,
                                        LocationPublisherUtil locationPublisherUtil, ActivationFlagsService activationFlagsService) {
        this.eventPublisher = eventPublisher;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.meService = meService;
        this.locationStreamController = locationStreamController;
        this.locationStore = locationStore;
        this.recentlySentLocationCache = recentlySentLocationCache;
        this.locationAnalytics = locationAnalytics;
        this.analyticsPropertiesService = analyticsPropertiesService;
        this.locationPublisherUtil = locationPublisherUtil;
        this.activationFlagsService = activationFlagsService;
    }

    @Override
    public Maybe<PublishResult> publishLocation(Location location, boolean accuracyLost, boolean locationLost) {
        // Checked before any stream is built, so a null location never reaches publish and no
        // service is called.
        if (location == null) {
            return Maybe.just(new PublishResult(PublishResultCode.NOTHING_TO_PUBLISH, null));
        }
        // Reads whether the location stream is publishing; the group and user are fetched only
        // when it is.
        return locationStreamController.getPublishStateStream()
                .flatMapMaybe(publishing -> {
                    if (!publishing) {
                        return Maybe.just(new PublishResult(PublishResultCode.SERVICE_INACTIVE, null));
                    }
                    // Both lookups run and are paired as (group, me). toSingle turns a missing
                    // current group into a NoSuchElementException, which onErrorReturn maps to
                    // FAILED.
                    return Single.zip(currentGroupAndUserService.getCurrentGroup().toSingle(), meService.getMe(), Pair::create)
                            .flatMapMaybe(groupAndMe -> publish(groupAndMe.first, groupAndMe.second, location));
                })
                .onErrorReturn(error -> {
                    // Covers errors from the state stream, the lookups and publish alike, so
                    // callers get FAILED rather than an error.
                    Log.e(error, "location publishing failed");
                    return PublishResult.FAILED;
                });
    }

    @Override
    public Observable<Boolean> publishLocationRequest(Group group, String userId, LocationAnalytics.Trigger trigger) {
        // Each request gets a fresh random id and the current time, so two requests for the same
        // user are distinct events. Group must be non-null, since its id is read here before any
        // stream exists.
        RequestLocationEvent event = new RequestLocationEvent()
                .setId(UUID.randomUUID().toString())
                .setUserId(userId)
                .setGroupId(group.getId())
                .setTimestamp(DateUtil.getCurrent());
        // The trigger only goes into this debug log; it is not put on the event.
        Log.d("requesting the location of %s (%s)", userId, trigger);
        // Unlike publishLocation, this adds no error handling, so a failure of the publisher's
        // stream reaches the caller as is.
        return eventPublisher.publishEvent(group, event);
    }

    private Maybe<PublishResult> publish(Group group, Me me, Location location) {
        // The timestamp is the send time while the observed time is the fix's own time, so a fix
        // taken 5 s ago carries an observed time 5 s before its timestamp. Accuracy is null when
        // the fix has none.
        LocationEvent event = new LocationEvent()
                .setId(UUID.randomUUID().toString())
                .setTimestamp(DateUtil.getCurrent())
                .setUserId(me.getUserId())
                .setDeviceId(me.getDeviceId())
                .setGroupId(group.getId())
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude())
                .setAccuracyMeters(location.hasAccuracy() ? location.getAccuracy() : null)
                .setLocationObservedTime(new Date(location.getTime()))
                .setLiveData(true);
        // Only the publisher's last emitted flag counts. If its stream completes with none,
        // lastElement is empty and publishLocation completes with no result.
        return eventPublisher.publishEvent(group, event)
                .lastElement()
                .map(published -> {
                    if (!published) {
                        return PublishResult.FAILED;
                    }
                    // The cache is updated before the store. An exception in either becomes an
                    // error that publishLocation reports as FAILED, even though the publisher
                    // confirmed the event.
                    recentlySentLocationCache.add(location);
                    locationStore.saveLocationEvent(event);
                    return new PublishResult(PublishResultCode.PUBLISHED, location);
                });
    }
}
