/*
 * Acts as the tracking SDK's service listener. Every notification request, regular or fleet,
 * becomes a DriveStateNotification for the given service state on the drive-state channel. Each
 * state change is written to shared preferences as a driving flag with a timestamp, and then
 * PatchDataWorker is started. The channel id, name and description are all read from the same
 * channel's string resources.
 */
package com.dallenia.safepath.family.core.drive;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;


import com.talvario.sdk.CmtService;
import com.talvario.sdk.CmtServiceListener;
import com.talvario.sdk.types.ServiceState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.Calendar;

public final class DriveServiceListener extends CmtServiceListener {

    public final SharedPreferences sharedPreferences;

    public DriveServiceListener(CmtService service, SharedPreferences sharedPreferences) {
        super(service);
        NullChecks.checkNotNullParameter(service, "service");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Both notification callbacks use this, so regular and fleet requests look the same, and the
     * application context is used rather than the service itself.
     */
    public Notification getDriveNotification(ServiceState state) {
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag("DriveSDK");
        logger.d("CmtDrivingServiceListener getNotification " + state.name());
        Context ctx = cmtService.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        return new DriveStateNotification(ctx, state).buildNotification();
    }

    @Override
    public Notification getNotification(ServiceState state) {
        NullChecks.checkNotNullParameter(state, "state");
        return getDriveNotification(state);
    }

    @Override
    public Notification getFleetNotification(ServiceState state) {
        NullChecks.checkNotNullParameter(state, "state");
        return getDriveNotification(state);
    }

    /**
     * A fixed id is returned on every call, so all notifications supplied through this listener
     * share one id.
     */
    @Override
    public int getNotificationId() {
        return 12345;
    }

    @Override
    public String getNotificationChannelId(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        // The resource ids come from the channel enum and are resolved with the caller's context.
        String channelId = context.getString(NotificationBarChannel.DRIVE_STATE_CHANNEL.getId());
        NullChecks.checkNotNullExpressionValue(channelId, "getString(...)");
        return channelId;
    }

    @Override
    public String getNotificationChannelDescription(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        String channelDescription = context.getString(NotificationBarChannel.DRIVE_STATE_CHANNEL.getDescription());
        NullChecks.checkNotNullExpressionValue(channelDescription, "getString(...)");
        return channelDescription;
    }

    @Override
    public CharSequence getNotificationChannelName(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        String channelName = context.getString(NotificationBarChannel.DRIVE_STATE_CHANNEL.getName());
        NullChecks.checkNotNullExpressionValue(channelName, "getString(...)");
        return channelName;
    }

    @Override
    public void onDestroy() {
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag("DriveSDK");
        logger.d("CmtDrivingServiceListener onDestroy");
        super.onDestroy();
    }

    @Override
    public void onStateChanged(ServiceState state) {
        NullChecks.checkNotNullParameter(state, "state");
        // The superclass handles the state first, and the local recording follows.
        super.onStateChanged(state);
        // Only the two recording states and the impact state count as driving, so for example
        // ACTIVE_SEARCHING or SUSPENDED store false.
        ServiceState[] drivingStates = new ServiceState[]{ServiceState.ACTIVE_RECORDING, ServiceState.ACTIVE_RECORDING_REDUCED_POWER, ServiceState.ACTIVE_IMPACT};
        boolean isDriving = kotlin.collections.CollectionsKt.listOf(drivingStates).contains(state);
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag("DriveSDK");
        logger.d("CmtDrivingServiceListener onStateChanged " + state.name() + " isDriving " + isDriving);
        // The flag and timestamp go in one edit so they are committed together, and apply()
        // updates the in-memory preferences at once while it writes to disk in the background.
        sharedPreferences.edit()
                .putBoolean("PREFS_IS_DRIVING", isDriving)
                .putLong("PREFS_IS_DRIVING_TIME_STAMP", Calendar.getInstance().getTimeInMillis())
                .apply();
        Context ctx = cmtService.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        // The worker is started on every state change, whether or not the driving flag changed.
        PatchDataWorker.start(ctx);
    }
}
