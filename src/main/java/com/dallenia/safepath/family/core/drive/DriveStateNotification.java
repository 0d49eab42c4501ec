/*
 * Builds the drive-state notification shown while the tracking SDK runs. The service state picks a
 * pair of title and description strings, which fill the builder inherited from BaseNotification
 * along with a fixed small icon. For SUSPENDED, the text depends on the SDK's non-start reasons,
 * which are checked in a fixed priority order with a generic fallback. There is no wearable form,
 * and every instance reports the same key.
 */
package com.dallenia.safepath.family.core.drive;

import android.app.Notification;
import android.content.Context;

import com.talvario.sdk.DefaultCoreEnv;
import com.talvario.sdk.NonStartManager;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.types.ServiceState;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.notificationbar.BaseNotification;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.List;

public final class DriveStateNotification extends BaseNotification {

    public final ServiceState serviceState;

    /**
     * The state is set at construction and checked for null, so the switch in buildNotification
     * never sees null.
     */
    public DriveStateNotification(Context context, ServiceState serviceState) {
        super(context, NotificationBarChannel.DRIVE_STATE_CHANNEL);
        NullChecks.checkNotNullParameter(serviceState, "serviceState");
        this.serviceState = serviceState;
    }

    @Override
    public NotificationWear toWear() {
        // Returns null because this notification has no wearable form.
        return null;
    }

    @Override
    public String getKey() {
        // The key is the class's simple name, which is the same for every state, so all
        // notifications of this kind share one key.
        return DriveStateNotification.class.getSimpleName();
    }

    @Override
    public Notification buildNotification() {
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        timber.log.Timber.tag("DriveSDK");
        // Timber.tag applies only to the next log call, which is why it is set again before each
        // later log.
        logger.d("CmtDrivingServiceListener buildNotification:%s", serviceState);

        Integer title;
        Integer description;
        // Each case sets both resource ids, and the default covers any state not listed, so both
        // are always assigned before use.
        switch (serviceState) {
            case NO_AUTH:
                title = StringResources.notification_drive_no_auth_title;
                description = StringResources.notification_drive_no_auth_description;
                break;
            case ACTIVE_IDLE:
                title = StringResources.notification_drive_active_idle_title;
                description = StringResources.notification_drive_active_idle_description;
                break;
            case ACTIVE_IDLE_LOCATION_DISABLED:
                title = StringResources.notification_drive_active_idle_location_disabled_title;
                description = StringResources.notification_drive_active_idle_location_disabled_description;
                break;
            case ACTIVE_IDLE_LOCATION_PERMISSION_MISSING:
                title = StringResources.notification_drive_active_idle_location_permission_missing_title;
                description = StringResources.notification_drive_active_idle_location_permission_missing_description;
                break;
            case ACTIVE_IDLE_ACTIVITY_RECOGNITION_PERMISSION_MISSING:
                title = StringResources.notification_drive_active_idle_activity_permission_missing_title;
                description = StringResources.notification_drive_active_idle_activity_permission_missing_description;
                break;
            case ACTIVE_SEARCHING:
                title = StringResources.notification_drive_active_searching_title;
                description = StringResources.notification_drive_active_searching_description;
                break;
            case ACTIVE_RECORDING:
                title = StringResources.notification_drive_active_recording_title;
                description = StringResources.notification_drive_active_recording_description;
                break;
            case ACTIVE_RECORDING_REDUCED_POWER:
                title = StringResources.notification_drive_active_recording_reduced_power_title;
                description = StringResources.notification_drive_active_recording_reduced_power_description;
                break;
            case ACTIVE_IMPACT:
                title = StringResources.notification_drive_active_impact_title;
                description = StringResources.notification_drive_active_impact_description;
                break;
            case SUSPENDED:
                // The non-start reasons are fetched fresh from the SDK each time a suspended
                // notification is built.
                NonStartManager nonStartManager = NonStartManager.get(new DefaultCoreEnv(context));
                List<NonStartReasons> nonStartReasons = nonStartManager.getNonStartReasons();
                timber.log.Timber.tag("DriveSDK");
                logger.d("CmtDrivingServiceListener buildNotification - Suspended:%s", nonStartReasons);
                // Reasons are checked in priority order and the first match wins: a list with both
                // LOW_BATTERY and POWER_SAVE shows the power-save text, and a list with none of
                // the five, including an empty list, shows the generic suspended text.
                if (nonStartReasons.contains(NonStartReasons.AIRPLANE_MODE)) {
                    title = StringResources.notification_drive_suspended_airplane_mode_title;
                    description = StringResources.notification_drive_suspended_airplane_mode_description;
                } else if (nonStartReasons.contains(NonStartReasons.STANDBY_ENABLED)) {
                    title = StringResources.notification_drive_suspended_standby_enabled_title;
                    description = StringResources.notification_drive_suspended_standby_enabled_description;
                } else if (nonStartReasons.contains(NonStartReasons.POWER_SAVE)) {
                    title = StringResources.notification_drive_suspended_power_save_title;
                    description = StringResources.notification_drive_suspended_power_save_description;
                } else if (nonStartReasons.contains(NonStartReasons.LOW_BATTERY)) {
                    title = StringResources.notification_drive_suspended_low_battery_title;
                    description = StringResources.notification_drive_suspended_low_battery_description;
                } else if (nonStartReasons.contains(NonStartReasons.BACKGROUND_RESTRICTED)) {
                    title = StringResources.notification_drive_suspended_background_restricted_title;
                    description = StringResources.notification_drive_suspended_background_restricted_description;
                } else {
                    title = StringResources.notification_drive_suspended_other_title;
                    description = StringResources.notification_drive_suspended_other_description;
                }
                break;
            case ON_DESTROY:
                title = StringResources.notification_drive_on_destroy_title;
                description = StringResources.notification_drive_on_destroy_description;
                break;
            // Any other state gets generic text instead of failing.
            default:
                title = StringResources.notification_drive_other_title;
                description = StringResources.notification_drive_other_description;
                break;
        }

        // The Integer ids unbox here, and the strings are resolved with the inherited context.
        builder.setContentTitle(context.getString(title));
        builder.setContentText(context.getString(description));
        // Every state uses the same small icon, and only the text changes.
        builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        // Each call builds a new Notification from the shared builder.
        return builder.build();
    }
}
