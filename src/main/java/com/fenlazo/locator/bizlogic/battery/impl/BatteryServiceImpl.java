/*
 * Tracks and shares battery state for users and devices in the current group. A five-minute poll
 * feeds local readings to reportBatteryStatus, which pushes them into a lazily created processor
 * behind observeBatteryState and also publishes a BatteryStateEvent to the current group. Remote
 * state is read back from the group's battery-state event stream, filtered to a user's primary
 * device or to one logical device. That stream is prefixed with a cached or last-known value from
 * the overview data. observeBatteryState must run first for local readings to reach its
 * subscribers.
 */
package com.fenlazo.locator.bizlogic.battery.impl;

import android.content.Context;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.battery.BatteryService;
import com.fenlazo.locator.bizlogic.battery.BatteryStateModel;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;
import com.fenlazo.locator.data.network.pubsub.EventSubscriber;
import com.fenlazo.locator.data.network.pubsub.PubNubEventType;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Folder;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.device.LogicalDevice;
import com.fenlazo.ring.commons.entities.event.BatteryStateEvent;
import com.fenlazo.ring.commons.entities.event.BatteryStatus;

import androidx.core.util.Pair;

import shared.common.helpers.extensions.util.ViewUtils2;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * {@link BatteryServiceImpl} is an implementation of {@link BatteryService}.
 */
public class BatteryServiceImpl implements BatteryService {

    public final Context context;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final EventSubscriber eventSubscriber;
    public final EventPublisher eventPublisher;
    public final OverviewDataManager overviewDataManager;
    public final MeService meService;
    public final FolderService folderService;
    public final AdminService adminService;
    /**
     * Keyed by the logical device's getDeviceId(). It is filled from live events in
     * getBatteryStateForDevice, so a later call for the same device replays the newest model
     * instead of querying the overview data.
     */
    public final Map<String, BatteryStateModel> modelsByDevice = new HashMap<>();

    /**
     * Stays null until the first observeBatteryState call. reportBatteryStatus checks it, so
     * readings reported before then are dropped, not buffered.
     */
    public PublishProcessor<Pair<BatteryStatus, Integer>> statusProcessor = null;
    /**
     * Built together with statusProcessor and reused as is by later observeBatteryState calls.
     */
    public Flowable<BatteryStateModel> stateObservable;

    /**
     * Creates {@link BatteryServiceImpl} object.
     *
     * @param context                  context used to read the battery state
     * @param currentGroupAndUserService provides current group and user
     * @param eventSubscriber          provides event subscriptions
     * @param eventPublisher           provides event publishing
     * @param overviewDataManager      provides last known info
     * @param meService                provides the device id
     * @param folderService            provides user folders
     * @param adminService             tells whether a user is an admin
     */
    @Inject
    public BatteryServiceImpl(Context context, CurrentGroupAndUserService currentGroupAndUserService,
                              EventSubscriber eventSubscriber,
                              EventPublisher eventPublisher,
                              OverviewDataManager overviewDataManager,
                              MeService meService,
                              FolderService folderService,
                              AdminService adminService) {
        this.context = context;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.eventSubscriber = eventSubscriber;
        this.eventPublisher = eventPublisher;
        this.overviewDataManager = overviewDataManager;
        this.meService = meService;
        this.folderService = folderService;
        this.adminService = adminService;
    }

    @Override
    public Flowable<BatteryStateModel> observeBatteryState(String deviceUdid) {
        // The chain is built only once. The starting reading is taken here at build time, so a
        // subscriber that arrives later still sees that first pair before any newer report.
        if (statusProcessor == null) {
            statusProcessor = PublishProcessor.create();
            // Starts with the battery state read right now
            stateObservable = statusProcessor.startWith(
                    new Pair<>(ViewUtils2.getBatteryStatus(context), ViewUtils2.getBatteryPercentage(context)))
                    .map(pair -> createBatteryStateModel(deviceUdid, pair.second));
        }
        // Equal consecutive models, as judged by BatteryStateModel.equals, are dropped for each
        // subscriber. Only the level (pair.second) reaches the model; the status is discarded.
        return stateObservable.distinctUntilChanged();
    }

    @Override
    public Completable reportBatteryStatus(BatteryStatus status, final Integer level) {
        // Runs at call time, not on subscription, so local observers are updated even if the
        // returned Completable is never subscribed.
        if (statusProcessor != null) {
            statusProcessor.onNext(new Pair<>(status, level));
        }

        // Publishing is deferred until subscription. It fetches the device id, then the current
        // group and user, then sends one event to that group.
        return meService.getDeviceId().flatMapCompletable(deviceId -> {
            Log.log("Publishing BatteryStateEvent for deviceId: %s", deviceId.orElse(null));
            return currentGroupAndUserService.getCurrentGroupAndUser()
                    .flatMapCompletable(groupAndUser -> {
                        // Each event gets a random UUID, and an absent device id is sent as null.
                        // For example, a report of level 80 with no device id yields deviceId null
                        // and level 80.
                        BatteryStateEvent event = new BatteryStateEvent()
                                .setId(UUID.randomUUID().toString())
                                .setUserId(groupAndUser.getUser().getId())
                                .setGroupId(groupAndUser.getGroup().getId())
                                .setDeviceId(deviceId.orElse(null))
                                .setLevel(level)
                                .setStatus(status);
                        // ignoreElements keeps only completion or error from the publish call.
                        return eventPublisher.publishEvent(groupAndUser.getGroup(), event).ignoreElements();
                    });
        });
    }

    @Override
    public Observable<BatteryStateModel> getBatteryStateForUser(String userUdid) {
        // An empty value means no device filter, so events from any of the user's devices pass. It
        // stays empty when the multi-device flag is off or the user is an admin.
        Single<Optional<String>> deviceIdSource = Single.just(Optional.EMPTY);
        if (ClientFlags.get().isMultiDeviceFeatureEnabled) {
            deviceIdSource = adminService.isAdmin(userUdid).flatMap(isAdmin -> {
                if (!isAdmin) {
                    // Takes the first primary device in the folder named by the user's udid. A
                    // folder with no primary device falls back to empty.
                    return folderService.fetchFolderByName(userUdid, false)
                            .flattenAsObservable(Folder::getDevices)
                            .filter(LogicalDevice::isPrimary)
                            .map(LogicalDevice::getId)
                            .map(Optional::of)
                            .first(Optional.EMPTY);
                }
                return Single.just(Optional.EMPTY);
            });
        }

        // The last-known state from the overview data, or BatteryStateModel.empty() if there is
        // none, is emitted before any live event. With no current group, the zip completes empty
        // and only that starting value is emitted.
        return currentGroupAndUserService
                .getCurrentGroup()
                .zipWith(deviceIdSource.toMaybe(), Pair::new)
                .flatMapObservable(groupAndDeviceId -> {
                    Group group = groupAndDeviceId.first;
                    Optional<String> primaryDeviceId = groupAndDeviceId.second;
                    // This stream covers the whole group, so it is the user-id filter after
                    // mapping that narrows it to userUdid.
                    return eventSubscriber.getEventStream(group, PubNubEventType.BATTERY_STATE, true)
                            .filter(event -> {
                                String primaryId = primaryDeviceId.orElse(null);
                                String eventDeviceId = event.getDeviceId();
                                // For example, with primary id d1, an event from d2 is dropped,
                                // while an empty primary id lets both through.
                                return primaryId == null || primaryId.equals(eventDeviceId);
                            });
                })
                .map(BatteryStateModel::new)
                .filter(model -> model.getUserId().equals(userUdid))
                .startWith(overviewDataManager.getLastKnownInfo(userUdid)
                        .filter(info -> info != null && info.getLastKnownBatteryState() != null)
                        .map(info -> new BatteryStateModel(info.getLastKnownBatteryState()))
                        .defaultIfEmpty(BatteryStateModel.empty())
                        .toObservable()
                ).distinctUntilChanged();
    }

    /**
     * Nothing is read or published until this Flowable is subscribed. Each changed reading is
     * reported fire-and-forget, and failures are logged rather than passed downstream.
     */
    @Override
    public Flowable<Pair<BatteryStatus, Integer>> getBatteryStatusUpdates() {
        // interval first emits after five minutes, so no reading is taken at subscription.
        // distinctUntilChanged compares both status and level, so only a change triggers a report.
        return Flowable.interval(5, TimeUnit.MINUTES)
                .map(i -> new Pair<>(ViewUtils2.getBatteryStatus(context), ViewUtils2.getBatteryPercentage(context)))
                .distinctUntilChanged().doOnNext(status -> reportBatteryStatus(status.first, status.second).subscribe(
                        () -> { },
                        throwable -> Log.log("Publishing BatteryStateEvent failed: %s", throwable)));
    }

    /**
     * Pairs the udid with a battery level for the observeBatteryState chain.
     */
    public final BatteryStateModel createBatteryStateModel(String udid, int vBattery) {
        return new BatteryStateModel(udid, vBattery);
    }

    @Override
    public Observable<BatteryStateModel> getBatteryStateForDevice(LogicalDevice logicalDevice) {
        // Live events are matched on logicalDevice.getId(), while the cache uses getDeviceId().
        // Each matching event overwrites the cached model.
        Observable<BatteryStateModel> stateSingle = currentGroupAndUserService
                .getCurrentGroup()
                .flatMapObservable(group -> eventSubscriber.getEventStream(group, PubNubEventType.BATTERY_STATE, true)
                        .filter(event -> logicalDevice.getId().equals(event.getDeviceId())))
                .map(BatteryStateModel::new)
                .doOnNext(batteryState -> modelsByDevice.put(logicalDevice.getDeviceId(), batteryState));

        // Read when the method is called, not on subscription. A hit replaces the overview lookup;
        // a miss falls back to the last-known device info or an empty model.
        BatteryStateModel cachedValue = modelsByDevice.get(logicalDevice.getDeviceId());
        return stateSingle.startWith(cachedValue != null ? Observable.just(cachedValue) : overviewDataManager
                .getLastKnownDeviceInfo(logicalDevice.getDeviceId())
                .filter(info -> info.getLastKnownBatteryState() != null)
                .map(info -> new BatteryStateModel(info.getLastKnownBatteryState()))
                .defaultIfEmpty(BatteryStateModel.empty())
                .toObservable())
                .distinctUntilChanged();
    }
}
