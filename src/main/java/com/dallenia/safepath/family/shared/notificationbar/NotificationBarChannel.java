package com.dallenia.safepath.family.shared.notificationbar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dallenia.safepath.family.shared.ColorRes;
import com.dallenia.safepath.family.shared.StringResourceIds;

/**
 * Lists the app's notification channels. Each entry holds resource ids for its id, name,
 * description and colors, plus priority, lights, sound, vibration, badge and lock-screen settings.
 * getChannel turns an entry into a platform NotificationChannel, resolving string and color
 * resources through the given Context and mapping the compat priority to a channel importance. The
 * other getters return the raw values, mostly resource ids rather than resolved strings or colors.
 */
public enum NotificationBarChannel {

    /**
     * Alerts and messages are the only channels at maximum priority with vibration and badges on,
     * and both use the default notification sound.
     */
    ALERTS_CHANNEL(
            StringResourceIds.alerts_channel_id,
            StringResourceIds.alerts_channel_name,
            StringResourceIds.alerts_channel_description,
            NotificationCompat.PRIORITY_MAX,
            ColorRes.notification_icon_background_color,
            false,
            ColorRes.alerts_lights_color,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            true,
            true,
            NotificationCompat.VISIBILITY_PUBLIC
    ),

    /**
     * A null sound reaches setSound as null, so this channel plays no sound.
     */
    LOCATION_CHANNEL(
            StringResourceIds.location_channel_id,
            StringResourceIds.location_channel_name,
            StringResourceIds.location_channel_description,
            NotificationCompat.PRIORITY_LOW,
            ColorRes.notification_icon_background_color,
            false,
            ColorRes.primary,
            null,
            false,
            false,
            NotificationCompat.VISIBILITY_PRIVATE
    ),

    PROTECTION_CHANNEL(
            StringResourceIds.protection_channel_id,
            StringResourceIds.protection_channel_name,
            StringResourceIds.protection_channel_description,
            NotificationCompat.PRIORITY_DEFAULT,
            ColorRes.notification_icon_background_color,
            false,
            ColorRes.primary,
            null,
            false,
            false,
            NotificationCompat.VISIBILITY_PUBLIC
    ),

    /**
     * Low priority yet with the default sound, and VISIBILITY_SECRET hides its notifications on
     * the secure lock screen.
     */
    SERVICE_STATUS_CHANNEL(
            StringResourceIds.service_channel_id,
            StringResourceIds.service_status_channel_name,
            StringResourceIds.service_status_channel_description,
            NotificationCompat.PRIORITY_LOW,
            ColorRes.notification_icon_background_color,
            false,
            ColorRes.primary,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            false,
            false,
            NotificationCompat.VISIBILITY_SECRET
    ),

    MESSAGE_CHANNEL(
            StringResourceIds.message_channel_id,
            StringResourceIds.message_channel_name,
            StringResourceIds.message_channel_description,
            NotificationCompat.PRIORITY_MAX,
            ColorRes.notification_icon_background_color,
            false,
            ColorRes.primary,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            true,
            true,
            NotificationCompat.VISIBILITY_PUBLIC
    ),

    VPN_CHANNEL(
            StringResourceIds.vpn_channel_id,
            StringResourceIds.vpn_channel_name,
            StringResourceIds.vpn_channel_description,
            NotificationCompat.PRIORITY_LOW,
            ColorRes.notification_icon_background_color,
            false,
            ColorRes.primary,
            null,
            false,
            false,
            NotificationCompat.VISIBILITY_PRIVATE
    ),

    /**
     * Default priority with sound but no vibration or badge, and private visibility shows only a
     * redacted form on the secure lock screen.
     */
    PARENTAL_CONTROLS_CHANNEL(
            StringResourceIds.parental_controls_channel_id,
            StringResourceIds.parental_controls_channel_name,
            StringResourceIds.parental_controls_channel_description,
            NotificationCompat.PRIORITY_DEFAULT,
            ColorRes.notification_icon_background_color,
            false,
            ColorRes.primary,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            false,
            false,
            NotificationCompat.VISIBILITY_PRIVATE
    ),

    DRIVE_STATE_CHANNEL(
            StringResourceIds.drive_state_channel_id,
            StringResourceIds.drive_state_channel_name,
            StringResourceIds.drive_state_channel_description,
            NotificationCompat.PRIORITY_LOW,
            ColorRes.notification_icon_background_color,
            false,
            ColorRes.primary,
            null,
            false,
            false,
            NotificationCompat.VISIBILITY_PRIVATE
    );

    /**
     * String resource id whose resolved text becomes the channel id passed to NotificationChannel.
     */
    private final int id;
    private final int name;
    private final int description;
    /**
     * A NotificationCompat priority constant, which is converted to an importance only inside
     * getChannel.
     */
    private final int priority;
    /**
     * Color resource id returned by getColor, which getChannel does not apply.
     */
    private final int color;
    /**
     * False for every entry, so channels are created with lights disabled even though a light
     * color is still set.
     */
    private final boolean lightsEnabled;
    private final int lightsColor;
    @Nullable
    private final Uri sound;
    private final boolean vibrationEnabled;
    private final boolean showBadge;
    /**
     * Visibility constant applied as the channel's lock-screen visibility.
     */
    private final int lockScreenVisibility;


    NotificationBarChannel(int id, int name, int description, int priority,
                           int color, boolean lightsEnabled, int lightsColor,
                           @Nullable Uri sound, boolean vibrationEnabled, boolean showBadge,
                           int lockScreenVisibility) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.priority = priority;
        this.color = color;
        this.lightsEnabled = lightsEnabled;
        this.lightsColor = lightsColor;
        this.sound = sound;
        this.vibrationEnabled = vibrationEnabled;
        this.showBadge = showBadge;
        this.lockScreenVisibility = lockScreenVisibility;
    }

    /**
     * Maps each compat priority to its matching importance, and PRIORITY_DEFAULT or any
     * unrecognized value falls to IMPORTANCE_DEFAULT. For example, LOCATION_CHANNEL's PRIORITY_LOW
     * gives IMPORTANCE_LOW.
     */
    private static int getImportanceFromPriority(int priority) {
        int importance;
        switch (priority) {
            case NotificationCompat.PRIORITY_MAX:
                importance = NotificationManager.IMPORTANCE_MAX;
                break;
            case NotificationCompat.PRIORITY_HIGH:
                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
            case NotificationCompat.PRIORITY_LOW:
                importance = NotificationManager.IMPORTANCE_LOW;
                break;
            case NotificationCompat.PRIORITY_MIN:
                importance = NotificationManager.IMPORTANCE_MIN;
                break;
            case NotificationCompat.PRIORITY_DEFAULT:
            default:
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
        }
        return importance;
    }

    @NonNull
    public NotificationChannel getChannel(Context context) {
        int importance = getImportanceFromPriority(priority);

        final NotificationChannel channel = new NotificationChannel(context.getString(this.id),
                context.getString(this.name), importance);

        channel.setDescription(context.getString(description));
        channel.enableLights(lightsEnabled);
        // The color resource is resolved to an ARGB value here, because passing the raw resource
        // id would set the wrong color.
        channel.setLightColor(context.getColor(lightsColor));
        // Every channel uses the platform default audio attributes, whatever its sound.
        channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        channel.setLockscreenVisibility(lockScreenVisibility);
        channel.enableVibration(vibrationEnabled);
        channel.setShowBadge(showBadge);

        return channel;
    }

    public int getColor() {
        return color;
    }

    public int getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getLightsColor() {
        return lightsColor;
    }

    public int getLockScreenVisibility() {
        return lockScreenVisibility;
    }

    public int getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    @Nullable
    public Uri getSound() {
        return sound;
    }

    /**
     * Inverted flag that returns true when the channel was built with vibration off, which holds
     * for every entry except the alerts and message channels.
     */
    public boolean isVibrationDisabled() {
        return !vibrationEnabled;
    }
}
