/*
 * Runnable that performs one of several unrelated deferred actions chosen by type, each casting
 * runnableSource to the class that type expects; a source of the wrong class fails with
 * ClassCastException when run. Type 0 re-downloads an image file after CachedFileRequestListener
 * deletes a stale copy. Type 1 runs a parental-control ping, 2 sets the VPN status to OFF, 3 stops
 * audio playback and 4 refreshes a device marker. Type 5 re-establishes the VPN, 6 steps the
 * location request priority down, and any other value sends smartphone data from a status service.
 */
package com.dallenia.safepath.family.core.glide;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ParentalControlRepository;
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlPingAlarmReceiver;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.VpnStatusHolder;
import com.dallenia.safepath.family.core.managers.AudioPlayerController;
import com.dallenia.safepath.family.core.map.DeviceMarker;
import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.services.LocalVpnService;
import com.dallenia.safepath.family.core.services.foreground.LocalVpnReestablishForegroundService;
import com.dallenia.safepath.family.core.services.foreground.LocationForegroundService;
import com.dallenia.safepath.family.core.services.foreground.StatusLocationForegroundService;
import com.dallenia.safepath.family.shared.managers.session.SessionIdentity;


import java.util.concurrent.TimeUnit;

public final class DeferredActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value outside 0 to 6 takes the default branch.
     */
    public final int type;
    public final Object runnableSource;

    public DeferredActionRunnable(Object runnableSource, int type) {
        this.type = type;
        this.runnableSource = runnableSource;
    }

    // Runs the action selected by type on the given source object.
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                CachedFileRequestListener cachedFileRequestListener = (CachedFileRequestListener) runnableSource;
                // Clearing downloading marks this as the re-download that follows a deletion, and
                // skipMemoryCache(true) keeps the result from being served from Glide's memory
                // cache.
                cachedFileRequestListener.downloading = false;
                ((com.bumptech.glide.RequestBuilder) cachedFileRequestListener.requestManager.asFile().load(cachedFileRequestListener.url).skipMemoryCache(true))
                        .into(cachedFileRequestListener.downloadListener);
                break;
            }
            case 1: {
                ParentalControlPingAlarmReceiver parentalControlPingAlarmReceiver = (ParentalControlPingAlarmReceiver) runnableSource;
                timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                logger.i("doPing");
                // The VPN service is restarted only when it is enabled for the context but
                // reported inactive.
                if (LocalVpnService.isEnabled(parentalControlPingAlarmReceiver.vpnManager.context)) {
                    if (!com.bumptech.glide.c.isVpnActive(parentalControlPingAlarmReceiver.vpnManager.context)) {
                        logger.i("Vpn was Inactive");
                        LocalVpnService.start(FamilyApplication.instance);
                    }
                }
                String session = parentalControlPingAlarmReceiver.sessionManager.getToken();
                SessionIdentity sessionIdentity = new SessionIdentity(session);
                ParentalControlRepository parentalControlsService = (ParentalControlRepository) parentalControlPingAlarmReceiver.profileService;
                // The account and device ids both come from the identity built from the current
                // session token.
                String accountId = sessionIdentity.getCircleId();
                String deviceId = sessionIdentity.getDeviceId();
                VpnStatus vpnStatus = parentalControlPingAlarmReceiver.vpnManager.vpnStatusHolder.vpnStatus;
                // A missing preference reads as 0, so when no successful ping has been recorded
                // the elapsed time equals the current time and a ping is sent.
                long sinceLastPing = parentalControlsService.mParentalControlManager.currentUtcMillis()
                        - parentalControlsService.mPreferences.getLong("PREFS_LAST_SUCCESSFUL_PING_TIMESTAMP", 0L);
                io.reactivex.rxjava3.core.Completable ping;
                // For example, with an interval of 15 minutes and a last ping 10 minutes ago, "10"
                // is logged and an already-completed Completable replaces the network call.
                if (sinceLastPing < ParentalControlRepository.pingIntervalMillis) {
                    logger.i("Not time to execute ping %s", TimeUnit.MILLISECONDS.toMinutes(sinceLastPing));
                    ping = io.reactivex.rxjava3.core.Completable.complete();
                } else {
                    ping = parentalControlsService.ping(accountId, deviceId, vpnStatus);
                }
                // Blocks the calling thread until the ping finishes (a failed ping is tried twice
                // more), and keeps any error so it can be logged instead of thrown.
                Throwable error = androidx.work.impl.model.f.u(ping.retry(2L));
                if (error != null) {
                    logger.e(error);
                }
                break;
            }
            case 2:
                VpnStatusHolder vpnStatusHolder = (VpnStatusHolder) runnableSource;
                vpnStatusHolder.updateVpnStatus(VpnStatus.OFF);
                break;
            case 3:
                AudioPlayerController playbackManager = (AudioPlayerController) runnableSource;
                playbackManager.stopPlayback();
                break;
            case 4: {
                DeviceMarker deviceMarker = (DeviceMarker) runnableSource;
                com.bumptech.glide.RequestManager requestManager = deviceMarker.requestManager;
                boolean paused;
                // The paused state is read under the request manager's lock, and the marker view
                // is updated only while its requests are not paused.
                synchronized (requestManager) {
                    paused = requestManager.isPaused();
                }
                if (!paused) {
                    deviceMarker.updateView();
                }
                break;
            }
            case 5:
                LocalVpnReestablishForegroundService localVpnReestablishForegroundService = (LocalVpnReestablishForegroundService) runnableSource;
                localVpnReestablishForegroundService.reestablish();
                break;
            case 6: {
                LocationForegroundService locationForegroundService = (LocationForegroundService) runnableSource;
                timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                // Timber.tag applies only to the next log call, so it is set again before the
                // second message.
                timber.log.Timber.tag(locationForegroundService.tag);
                logger.d("Change Priority");
                // Steps the priority down 100 -> 102 -> 104 -> 105 on each run
                int previousPriority = locationForegroundService.priority;
                int newPriority = 105;
                if (previousPriority != 105) {
                    if (previousPriority != 100) {
                        if (previousPriority == 102) {
                            newPriority = 104;
                        }
                    } else {
                        newPriority = 102;
                    }
                    locationForegroundService.priority = newPriority;
                    if (previousPriority != newPriority) {
                        timber.log.Timber.tag(locationForegroundService.tag);
                        logger.d("Priority Changed from " + previousPriority + " to " + locationForegroundService.priority);
                    }
                    // Called after every step, including the one that reaches 105.
                    locationForegroundService.updateLocationRequest();
                } else {
                    locationForegroundService.onLowestPriorityReached();
                }
                break;
            }
            default: {
                StatusLocationForegroundService statusLocationForegroundService = (StatusLocationForegroundService) runnableSource;
                timber.log.Timber.d("Send smartphone data and stop service");
                io.reactivex.rxjava3.core.Completable sendData = ((DeviceServiceImpl) statusLocationForegroundService.smartphoneDataService).sendSmartphoneData();
                // applySchedulers wraps the send with the service's utility, and subscribing
                // starts the send at once with separate completion and error callbacks.
                io.reactivex.rxjava3.core.Completable completable = RxSchedulers.applySchedulers(sendData, statusLocationForegroundService.utility);
                DeviceTaskRunnable onComplete = new DeviceTaskRunnable(statusLocationForegroundService, 15);
                HomeBaseRxCallback onError = new HomeBaseRxCallback(statusLocationForegroundService, 8);
                io.reactivex.rxjava3.disposables.Disposable observer = completable.subscribe(onComplete, onError);
                // Keeps the subscription in the service's disposables container alongside its
                // other subscriptions.
                statusLocationForegroundService.disposables.add(observer);
                break;
            }
        }
    }
}
