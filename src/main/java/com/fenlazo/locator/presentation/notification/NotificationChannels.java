/*
 * Registers Android notification channels and returns their ids so callers can build notifications
 * against them. On API 26 and above, each channel getter reads a localized name and description,
 * builds the channel, attaches it to one shared group (except the account and privacy channel),
 * registers it with the NotificationManager and returns a constant id. Below API 26 the getters
 * only return the id. Registration runs on every call rather than once, so the getters can be
 * called in any order and any number of times.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.os.Build;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;

import javax.inject.Inject;

public class NotificationChannels {

    private static final String BACKGROUND_OPERATION_NOTIFICATION_ID = "bg_op_notif";
    private static final String ACCOUNT_AND_PRIVACY_CHANNEL_ID = "account_and_privacy_channel";
    private static final String GEOFENCE_CHANNEL_ID = "geofence_channel";
    private static final String TAMPER_CHANNEL_ID = "tamper_channel";
    /**
     * The background-operation channel is stored under this string. Changing the string would
     * register a separate channel rather than rename the existing one.
     */
    private static final String BG_OP_CHANNEL_ID = "location_channel";
    /**
     * Id of an earlier channel that getOrCreateApptentiveChannel deletes when it finds it. No
     * channel is ever created under this id here.
     */
    private static final String APPTENTIVE_CHANNEL_ID = "apptentive_channel_id";
    private static final String APPTENTIVE_CHANNEL_ID_2 = "apptentive_channel_id_2";
    private static final String MESSAGE_CHANNEL_ID = "message_channel";
    private static final String SMART_HOME_CHANNEL_ID = "smart_home_channel";
    private static final String SCHEDULED_ALERTS_CHANNEL_ID = "scheduled_alerts_channel";
    /**
     * Every grouped channel attaches to this one id, and it is registered again on each use, so
     * there is only ever one group.
     */
    private static final String MASTER_NOTIFICATION_GROUP = "master_notification_group";

    public ResourceProvider resourceProvider;
    public NotificationManager notificationManager;

    @Inject
    public NotificationChannels(ResourceProvider resourceProvider, NotificationManager notificationManager) {
        this.resourceProvider = resourceProvider;
        this.notificationManager = notificationManager;
    }

    /**
     * String.hashCode is fixed by the Java language, so this returns the same int on every run. A
     * notification posted with it can later be updated or cancelled with the same number.
     */
    public int getBackgroundOperationNotificationId() {
        return BACKGROUND_OPERATION_NOTIFICATION_ID.hashCode();
    }

    /**
     * Unlike the other channels, this one gets default importance and no group, lights or
     * vibration settings. Registering an id that already exists updates its name and description,
     * but the platform keeps the importance and behaviour already in place.
     */
    public String getAccountAndPrivacyChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = resourceProvider.getString(R.string.notif_account_and_privacy_channel_name);
            String description = resourceProvider.getString(R.string.notif_account_and_privacy_channel_description);
            NotificationChannel channel = new NotificationChannel(ACCOUNT_AND_PRIVACY_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            notificationManager.createNotificationChannel(channel);
        }
        return ACCOUNT_AND_PRIVACY_CHANNEL_ID;
    }

    /**
     * High importance with lights and vibration, in the shared group; the tamper, message,
     * smart-home and scheduled-alert getters follow the same pattern.
     */
    public String getGeofenceChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = resourceProvider.getString(R.string.notif_geofence_channel_name);
            String description = resourceProvider.getString(R.string.notif_geofence_channel_description);
            NotificationChannel channel = new NotificationChannel(GEOFENCE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(description);
            // createMasterNotificationGroup registers the group here, before the channel is
            // registered below, so the group id the channel refers to already exists.
            channel.setGroup(createMasterNotificationGroup().getId());
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        return GEOFENCE_CHANNEL_ID;
    }

    public String getTamperChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = resourceProvider.getString(R.string.notif_tamper_channel_name);
            String description = resourceProvider.getString(R.string.notif_tamper_channel_description);
            NotificationChannel channel = new NotificationChannel(TAMPER_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(description);
            channel.setGroup(createMasterNotificationGroup().getId());
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        return TAMPER_CHANNEL_ID;
    }

    public String getBackgroundOperationChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = resourceProvider.getString(R.string.notif_bg_operation_channel_name);
            String description = resourceProvider.getString(R.string.notif_bg_operation_channel_description);
            // Low importance with lights and vibration off, so posts on this channel arrive
            // quietly.
            NotificationChannel channel = new NotificationChannel(BG_OP_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(description);
            channel.setGroup(createMasterNotificationGroup().getId());
            channel.enableVibration(false);
            channel.enableLights(false);
            notificationManager.createNotificationChannel(channel);
        }
        return BG_OP_CHANNEL_ID;
    }

    public String getMessageChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = resourceProvider.getString(R.string.notif_message_channel_name);
            String description = resourceProvider.getString(R.string.notif_message_channel_description);
            NotificationChannel channel = new NotificationChannel(MESSAGE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(description);
            channel.setGroup(createMasterNotificationGroup().getId());
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        return MESSAGE_CHANNEL_ID;
    }

    /**
     * Returns the second id, not the first. On API 26+ it first removes any channel left under the
     * first id and then registers the current one.
     */
    public String getApptentiveChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getOrCreateApptentiveChannel();
        }
        return APPTENTIVE_CHANNEL_ID_2;
    }

    /**
     * Every call in this method uses API 26 channel classes, so it must only run on API 26+; its
     * one caller checks the version first.
     */
    private NotificationChannel getOrCreateApptentiveChannel() {

        // Remove the channel registered under the old Apptentive channel id
        if (notificationManager.getNotificationChannel(APPTENTIVE_CHANNEL_ID) != null) {
            notificationManager.deleteNotificationChannel(APPTENTIVE_CHANNEL_ID);
        }

        // Create the channel under the new id with high importance
        String name = resourceProvider.getString(R.string.apptentive_channel_name);
        String description = resourceProvider.getString(R.string.apptentive_channel_desc);
        // Registering an existing id again cannot raise its importance, so the high importance set
        // here takes effect only because this id has not been created before.
        NotificationChannel channel = new NotificationChannel(APPTENTIVE_CHANNEL_ID_2, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(description);
        channel.setGroup(createMasterNotificationGroup().getId());
        channel.enableLights(true);
        channel.enableVibration(true);
        notificationManager.createNotificationChannel(channel);
        return channel;
    }

    public String getSmartHomeChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = resourceProvider.getString(R.string.notif_smart_home_channel_name);
            String description = resourceProvider.getString(R.string.notif_smart_home_channel_description);
            NotificationChannel channel = new NotificationChannel(SMART_HOME_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(description);
            channel.setGroup(createMasterNotificationGroup().getId());
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        return SMART_HOME_CHANNEL_ID;
    }

    public String getScheduledAlertsChannelId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = resourceProvider.getString(R.string.notif_scheduled_alerts_channel_name);
            String description = resourceProvider.getString(R.string.notif_scheduled_alerts_channel_description);
            NotificationChannel channel = new NotificationChannel(SCHEDULED_ALERTS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(description);
            channel.setGroup(createMasterNotificationGroup().getId());
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        return SCHEDULED_ALERTS_CHANNEL_ID;
    }

    /**
     * Registers the group on every call and returns it; repeating the same id keeps a single
     * group. It uses API 26 classes, so the getters here call it only inside their version check.
     */
    public final NotificationChannelGroup createMasterNotificationGroup() {
        String name = this.resourceProvider.getString(R.string.notif_master_group_name);
        NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(MASTER_NOTIFICATION_GROUP, name);
        notificationManager.createNotificationChannelGroup(notificationChannelGroup);
        return notificationChannelGroup;
    }
}
