/*
 * Turns broadcasts into status-bar warnings, either showing one or cancelling one by
 * ServiceNotificationType. onReceive must run first, because it sets the context, configuration
 * and notification manager that display and cancel use. It reads a display flag, a type and an
 * optional int code from the extras. When showing, display filters out some cases and asks the
 * subclass's getDescription for the text. It then skips types already on screen and posts the
 * notification, with a tap action from getPendingIntent. Subclasses supply getDescription and
 * getStartMainActivityIntent.
 */
package com.talvario.sdk;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.ServiceNotificationType;
import com.talvario.sdk.util.PermissionUtils;

import java.util.List;

public abstract class ServiceNotificationReceiver extends BroadcastReceiver {

    public static final String TAG = "ServiceNotificationReceiver";

    /**
     * Application context, assigned in onReceive; it is null until the first broadcast arrives.
     */
    Context context;

    Configuration configuration;

    /**
     * Created from the application context in onReceive; both cancel and notify go through it.
     */
    NotificationManagerCompat notificationCompat;

    public static final String CMT_WARNING_CHANNEL
            = "CMT_WARNING_CHANNEL";


    public Context getContext() {
        return context;
    }

    /**
     * Inner, non-static class, so each instance belongs to a receiver; a subclass's getDescription
     * can build it directly with new NotificationDesc(...).
     */
    public class NotificationDesc {
        @NonNull
        public final String title;
        @NonNull
        public final String content;
        @NonNull
        public final String channel;
        public final int icon;
        public final boolean isAutoCancel;
        public final int id;
        /**
         * Optional and mutable after construction; display adds each action as a button when the
         * list is non-null.
         */
        public List<NotificationCompat.Action> actions;
        public int priority = NotificationCompat.PRIORITY_DEFAULT;

        public NotificationDesc(@NonNull String title, @NonNull String content,
                                @NonNull String channel, int icon, boolean isAutoCancel, int id) {
            this.title = title;
            this.content = content;
            this.channel = channel;
            this.icon = icon;
            this.isAutoCancel = isAutoCancel;
            this.id = id;
        }
    }

    /**
     * Instance constants in one block starting at 19030; getNotificationId maps types onto these
     * ids for cancelling and for the duplicate check in display.
     */
    public final int GOOGLE_LOCATION_ENABLED_NOTIFICATION_ID = 19030;
    public final int GPS_ENABLED_NOTIFICATION_ID = 19031;
    public final int GOOGLE_PLAY_ENABLED_NOTIFICATION_ID = 19032;
    public final int INACTIVE_BTLE_TAG_FOUND_ID = 19033;
    public final int BTLE_TAG_IMPACT_ALERT_ID = 19034;
    public final int BTLE_DISABLED_NOTIFICATION_ID = 19035;
    public final int GPS_ERROR_NOTIFICATION_ID = 19036;
    public final int PANIC_BUTTON_NOTIFICATION_ID = 19037;
    public final int GPS_PERMISSION_NOTIFICATION_ID = 19038;
    public final int SVR_NOTIFICATION_ID = 19039;
    public final int STANDBY_MODE_NOTIFICATION_ID = 19040;

    public final int ACCEL_ERROR_NOTIFICATION_ID = 19043;
    public final int GYRO_ERROR_NOTIFICATION_ID = 19044;
    public final int POWER_SAVE_MODE_ID = 19045;
    public final int LOW_BATTERY_MODE_ID = 19046;

    public final int BACKGROUND_RESTRICTED_ID = 19057;
    public final int ACTIVITY_RECOGNITION_PERMISSION_NOTIFICATION_ID = 19058;

    public final int BLUETOOTH_PERMISSION_NOTIFICATION_ID = 19059;

    /**
     * Only the listed types map to an id; any other type falls to default and yields 0.
     */
    private int getNotificationId(ServiceNotificationType type) {
        int id = 0;
        switch (type) {
            case GPS:
                id = GPS_ENABLED_NOTIFICATION_ID;
                break;
            case GPS_PERMISSION:
                id = GPS_PERMISSION_NOTIFICATION_ID;
                break;
            case GOOGLE_PLAY_SERVICE:
                id = GOOGLE_PLAY_ENABLED_NOTIFICATION_ID;
                break;
            case NETLOC:
                id = GOOGLE_LOCATION_ENABLED_NOTIFICATION_ID;
                break;
            case BTLE_DISABLED:
                id = BTLE_DISABLED_NOTIFICATION_ID;
                break;
            case PANIC_BUTTON:
                id = PANIC_BUTTON_NOTIFICATION_ID;
                break;
            case BTLE_TAG_IMPACT_ALERT:
                id = BTLE_TAG_IMPACT_ALERT_ID;
                break;
            case SUSPENDED_POWER_SAVE:
                id = POWER_SAVE_MODE_ID;
                break;
            case SUSPENDED_LOW_BATTERY:
                id = LOW_BATTERY_MODE_ID;
                break;
            case STANDBY_MODE:
                id = STANDBY_MODE_NOTIFICATION_ID;
                break;
            case BACKGROUND_RESTRICTED:
                id = BACKGROUND_RESTRICTED_ID;
                break;
            case ACTIVITY_RECOGNITION_PERMISSION_MISSING:
                id = ACTIVITY_RECOGNITION_PERMISSION_NOTIFICATION_ID;
                break;
            case BLUETOOTH_PERMISSION_MISSING:
                id = BLUETOOTH_PERMISSION_NOTIFICATION_ID;
                break;
            default:
                break;
        }
        return id;
    }

    public void cancel(ServiceNotificationType type) {
        int id = getNotificationId(type);
        CLog.v(TAG, "cancelling " + type + " id=" + id);
        // Ids of 0 come from unmapped types and are skipped, so cancelling such a type does
        // nothing.
        if (id > 0) {
            notificationCompat.cancel(id);
        }
    }

    /**
     * The lint suppression covers posting a notification without a visible permission check in
     * this method.
     */
    @SuppressLint("MissingPermission")
    public void display(ServiceNotificationType type, Integer obd) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // the network location warning is only shown when GPS can be used
        if (type == ServiceNotificationType.NETLOC && !PermissionUtils.canGpsBeUsed(context)) {
            return;
        }

        // Suspension warnings are pointless while the service runs, so they are dropped instead of
        // posted.
        if ((type == ServiceNotificationType.SUSPENDED_POWER_SAVE ||
                type == ServiceNotificationType.SUSPENDED_LOW_BATTERY) && CmtService.isRunning()) {
            CLog.i(TAG, "Not displaying " + type + " because service is running");
            return;
        }

        // A null description from the subclass is how it declines a type/code pair.
        NotificationDesc desc = getDescription(type, obd);
        if (desc == null) {
            CLog.i(TAG, "dropping display type=" + type + " code=" + obd);
            return;
        }

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Lists this app's active notifications; a match on package and on getNotificationId(type)
        // stops display, so the same warning is not re-posted or re-alerted.
        StatusBarNotification[] notifications = manager.getActiveNotifications();
        String mPkgName = context.getPackageName();
        int mNotificationId = getNotificationId(type);
        if (notifications != null && notifications.length > 0) {
            for (StatusBarNotification notification : notifications) {
                if (mPkgName.equals(notification.getPackageName()) &&
                        notification.getId() == mNotificationId) {
                    CLog.i(TAG, "Already displaying notification " + type);
                    return;
                }
            }
        }

        // May be null, as for GPS_PERMISSION once the permission is granted; the notification is
        // then posted without a tap action.
        PendingIntent pendingIntent = getPendingIntent(type);

        // BigTextStyle lets long content show in full when expanded; auto-cancel removes the
        // notification when the user taps it, if the description asks for that.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, desc.channel)
                .setSmallIcon(desc.icon)
                .setContentTitle(desc.title)
                .setContentText(desc.content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(desc.content))
                .setAutoCancel(desc.isAutoCancel)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        if (desc.actions != null) {
            for (NotificationCompat.Action action : desc.actions) {
                builder.addAction(action);
            }
        }
        CLog.i(TAG, "display type=" + type + " id=" + desc.id);

        // Posting with an id already in use replaces that notification instead of adding a second
        // one.
        notificationCompat.notify(desc.id, builder.build());
    }

    /**
     * Used as the tap target for any type without a dedicated settings screen; returning null
     * leaves those notifications with no tap action.
     */
    public abstract Intent getStartMainActivityIntent();

    public abstract NotificationDesc getDescription(ServiceNotificationType type, Integer code);

    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Chooses a settings or store screen per type and wraps it in an activity PendingIntent, or
     * returns null when there is no intent.
     */
    public PendingIntent getPendingIntent(ServiceNotificationType type) {
        Intent intent = null;
        switch (type) {
            case GPS:
            case NETLOC:
                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                break;

            case GPS_PERMISSION:
                // Is GPS permission still enabled?
                if (!PermissionUtils.hasFullGpsPermissions(getContext())) {
                    intent = SleepySamsungHelper.get(context).getAppSettingsIntent();
                }
                break;
            // Opens the Play Store page for Google Play services through the market scheme.
            case GOOGLE_PLAY_SERVICE:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.gms"));
                break;
            // Asks the system to show its Bluetooth enable prompt.
            case BTLE_DISABLED:
                intent = new Intent(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                break;
            case SUSPENDED_POWER_SAVE:
                intent = SleepySamsungHelper.get(context).getBatterySettingsIntent();
                break;
            case SUSPENDED_LOW_BATTERY:
                intent = SleepySamsungHelper.get(context).getBatterySettingsIntent();
                break;
            case ACTIVITY_RECOGNITION_PERMISSION_MISSING:
                intent = SleepySamsungHelper.get(context).getAppSettingsIntent();
                break;
            case BACKGROUND_RESTRICTED:
                intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                break;
            // Every other type, such as PANIC_BUTTON or STANDBY_MODE, opens the app's main
            // activity.
            default:
                intent = getStartMainActivityIntent();
                break;
        }

        if (intent != null) {
            CLog.v(TAG, "set pending intent");
            // All types share request code 0; intents that match (same action, data and component)
            // resolve to one PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
            // FLAG_IMMUTABLE stops receivers from changing it.
            return PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // These three fields must be set before display or cancel run. The application context is
        // kept because the receiver's own context is only valid during this call.
        this.context = context.getApplicationContext();
        configuration = AppConfiguration.getConfiguration(this.context);
        notificationCompat = NotificationManagerCompat.from(this.context);

        Bundle bundle = intent.getExtras();

        CLog.v(TAG, "onReceive");
        boolean display =
                bundle.getBoolean("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_DISPLAY");

        ServiceNotificationType type =
                bundle.getParcelable("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_TYPE");
        // Stays null when the extra is absent, so getDescription can tell a missing code from 0.
        Integer code = null;
        if (bundle.containsKey("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_INT_EXTRA")) {
            code = bundle.getInt("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_INT_EXTRA");
        }

        // A false flag means withdraw this type's warning, for example once the condition has
        // cleared.
        if (display) {
            display(type, code);
        } else {
            cancel(type);
        }
        CLog.v(TAG, "onReceive display=" + display + " type=" + type);
    }
}
