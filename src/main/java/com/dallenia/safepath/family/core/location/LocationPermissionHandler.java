/*
 * Reacts to location permission outcomes. Fine-location grants and denials register or unregister
 * the location receivers. Background outcomes show or cancel the permission notification. Every
 * callback calls resetPermissionState, which starts the data-patching work and schedules the
 * billing debug task.
 */
package com.dallenia.safepath.family.core.location;

import android.content.Context;

import com.att.halox.common.utils.CheckUtils;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.notificationbar.LocationPermissionNotification;
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;


public final class LocationPermissionHandler {
    public final Context context;
    public final ReceiversManager receiversManager;

    public LocationPermissionHandler(Context context, ReceiversManager receiversManager) {
        this.context = context;
        this.receiversManager = receiversManager;
    }

    public void onLocationPermissionDenied() {
        timber.log.Timber.i("onLocationPermissionDenied");
        receiversManager.unregisterLocationReceivers();
        resetPermissionState();
    }

    public void onLocationPermissionGranted() {
        timber.log.Timber.i("onLocationPermissionGranted");
        receiversManager.registerLocationReceivers();
        resetPermissionState();
    }

    public void onBackgroundLocationPermissionDenied(boolean shouldAskRationale) {
        timber.log.Timber.i("onBackgroundLocationPermissionDenied");
        resetPermissionState();
        // A denial without rationale cancels the same notification that a background grant
        // cancels; with rationale the notification is shown instead.
        if (!shouldAskRationale) {
            CheckUtils.getNotificationManager(context).cancel("b", 1);
        } else {
            // Show the location permission notification
            com.google.firebase.concurrent.f.of(new LocationPermissionNotification(context, NotificationBarChannel.LOCATION_CHANNEL))
                    .show();
        }
    }

    public void onBackgroundLocationPermissionGranted() {
        timber.log.Timber.i("onBackgroundLocationPermissionGranted");
        resetPermissionState();
        CheckUtils.getNotificationManager(context).cancel("b", 1);
    }

    /**
     * Runs on every permission callback, so each change triggers another start of PatchDataWorker
     * and another schedule call.
     */
    public void resetPermissionState() {
        PatchDataWorker.start(context);
        BillingDebugUtils.schedule(context, true);
    }
}
