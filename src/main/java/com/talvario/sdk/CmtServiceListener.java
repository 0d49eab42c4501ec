package com.talvario.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.talvario.sdk.tuple.ServiceStateTuple;
import com.talvario.sdk.types.AppImportance;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.ServiceState;
import com.talvario.sdk.util.BatteryOptimizationUtils;

/**
 * Typically the application should extend this class to update the notification.  Also used to invoke
 * {@link CmtService#startForeground}
 */
public abstract class CmtServiceListener {

    /**
     * Null until the first recorded state; read and written only under stateLock so that callers
     * on other threads see the latest value.
     */
    private ServiceState serviceState = null;
    private final Object stateLock = new Object();

    public final CmtService cmtService;
    private final Configuration configuration;

    /**
     * Creates the notification channel up front, before any state change asks for a foreground
     * notification on that channel.
     */
    public CmtServiceListener(CmtService cmtService) {
        this.cmtService = cmtService;
        this.configuration = AppConfiguration.getConfiguration(cmtService);
        createNotificationChannel(cmtService, getNotificationChannel(cmtService));
    }

    /**
     * Create a notification channel. Will not create the channel if a channel with the same id exists.
     * @param channel The notification channel to create.
     */
    private void createNotificationChannel(Context context, NotificationChannel channel) {
        // A null channel means the subclass creates its own channel, so nothing is registered
        // here.
        if (channel == null)
            return;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Recreating an existing channel id is harmless, so this runs on every construction.
        notificationManager.createNotificationChannel(channel);
    }

    @Nullable
    public abstract Notification getNotification(@NonNull ServiceState serviceState);

    @Nullable
    public abstract Notification getFleetNotification(@NonNull ServiceState serviceState);

    public ServiceState getServiceState() {
        synchronized (stateLock) {
            return serviceState;
        }
    }

    private void setServiceState(@NonNull ServiceState serviceState) {
        synchronized (stateLock) {
            this.serviceState = serviceState;
        }
    }

    /**
     * Records a state only when it differs from the last one, so repeated identical states write
     * no duplicate tuple. The foreground flag is part of the tuple but not of the comparison.
     */
    private void recordServiceState(boolean foreground, @NonNull ServiceState newState) {
        if (newState.equals(getServiceState())) {
            CLog.v("CmtServiceListener", "logForeground: unchanged " + newState);
            return;
        }
        setServiceState(newState);
        AppImportance ai = BatteryOptimizationUtils.getAppImportance();
        CLog.i("CmtServiceListener", "serviceState: " + newState + " importance=" + ai);
        TupleWriter.writeServiceStateTuple(new ServiceStateTuple(foreground, newState, ai));
    }

    /**
     * Always recorded as background, since the service is going away.
     */
    public void onDestroy() {
        recordServiceState(false, ServiceState.ON_DESTROY);
    }

    public void onStateChanged(@NonNull ServiceState newState) {
        CLog.v("CmtServiceListener", "onStateChanged " + newState);

        // if the state is NO_AUTH, we do not even consider background vs. foreground as we want to stop the service.
        if (newState == ServiceState.NO_AUTH) {
            CLog.v("CmtServiceListener", "onStateChanged: not authenticated");
            recordServiceState(false, newState);
            CLog.i("CmtServiceListener", "Stopping service: NOAUTH and not bound");
            cmtService.stopSelf();
            return;
        }

        // Background-mode services never call startForeground, so no notification is needed.
        if (configuration.doesServiceRunInBackground()) {
            recordServiceState(false, newState);
        } else {
            final Notification noti;
            if (!configuration.isFleetUser()) {
                noti = getNotification(newState);
            } else {
                noti = getFleetNotification(newState);
            }
            // Without a notification the state is neither recorded nor moved to the foreground, so
            // the next call with the same state is handled again.
            if (noti == null) {
                CLog.w("CmtServiceListener", "onStateChanged " + newState + ": no notification provided");
                return;
            }
            final String noti_channel_id = getNotificationChannelId(cmtService);
            // A mismatch is only logged; the notification is still used as given.
            if (!noti_channel_id.equals(noti.getChannelId())) {
                CLog.w("CmtServiceListener", "getNotificationChannelId does not match notification channel ID");
            }
            final int noti_id = getNotificationId();
            // Zero is rejected before startForeground, which does not accept an id of 0; the state
            // stays unrecorded.
            if (noti_id == 0) {
                CLog.e("CmtServiceListener", "onStateChanged " + newState + " id=" + noti_id + " noti=" + noti);
            } else {
                // getNotificationId is called a second time here, so it must return the same value
                // as the one checked above.
                cmtService.startForeground(getNotificationId(), noti);
                recordServiceState(true, newState);
            }
        }
    }

    /**
     * Provides a builder with the initial channel id set for the service notification.
     */
    public NotificationCompat.Builder getNotificationBuilder() {
        return new NotificationCompat.Builder(cmtService, getNotificationChannelId(cmtService));
    }

    /**
     * The Android O version requires that you provide information about the notification channel.
     * The id is unique identifier for the app, while the channel is user visible. You can't update
     * this attribute once you create the channel. This will automatically create the notification
     * channel with an importance of "LOW".
     *
     * @return null if you wish to create the notification channel yourself
     */
    @Nullable
    public NotificationChannel getNotificationChannel(Context context){
        // The channel is built from the same id that getNotificationBuilder and onStateChanged
        // use, keeping them consistent.
        String notificationChannelId = getNotificationChannelId(context);
        CharSequence notificationChannelName = getNotificationChannelName(context);
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId,notificationChannelName,importance);
        notificationChannel.setDescription(getNotificationChannelDescription(context));
        return notificationChannel;
    }

    @NonNull
    public abstract String getNotificationChannelId(Context context);

    @NonNull
    public abstract CharSequence getNotificationChannelName(Context c);

    @Nullable
    public abstract String getNotificationChannelDescription(Context c);

    public abstract int getNotificationId();

}
