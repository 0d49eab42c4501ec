package com.talvario.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.ServiceNotificationType;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that supports the cancelling and the suppression of notifications that the SDK would
 * like to show.
 *
 * Instances of this manager are obtained by calling {@link #getInstance(Context)}, and can be
 * registered by calling {@link #setInstance(CmtNotificationManager)} in case of custom managers.
 *
 */
class CmtNotificationManager {
    /**
     * Created lazily unless a custom manager is set first with setInstance.
     */
    private static CmtNotificationManager instance = null;
    public static synchronized CmtNotificationManager getInstance(Context context) {
        if (instance == null) {
            setInstance(new CmtNotificationManager(new DefaultCoreEnv(context)));
        }
        return instance;
    }

    public static synchronized void setInstance(CmtNotificationManager instance) {
        CmtNotificationManager.instance = instance;
    }

    private final CoreEnv env;
    private final Map<ServiceNotificationType, Long> lastShownTimes = new HashMap<>();

    public CmtNotificationManager(CoreEnv env) {
        this.env = env;
    }

    /**
     * Shows the given notification, unless it was already shown recently. Which notifications
     * are suppressed recently is determined by {@link ServiceNotificationType#shouldSuppressRepeats}.
     *
     * @param type The notification to show.
     * @param extra
     *      Allows one to differentiate otherwise identical notifications.
     */
    public synchronized void show(ServiceNotificationType type, int extra) {
        DriveDetectorType activeDetector = env.getConfiguration().getActiveDriveDetector();
        // Power-save, low-battery and standby warnings are dropped unless the drive detector is
        // phone-only.
        if (activeDetector != DriveDetectorType.PHONE_ONLY) {
            if (type == ServiceNotificationType.SUSPENDED_POWER_SAVE ||
                    type == ServiceNotificationType.SUSPENDED_LOW_BATTERY ||
                    type == ServiceNotificationType.STANDBY_MODE) {
                CLog.w("CmtNotificationManager", "display: dropping " + type + " because " + activeDetector + " drive detector");
                return;
            }
        }
        // Must come after the detector check, since shouldSuppress records the show time as it
        // checks.
        if (shouldSuppress(type)) {
            return;
        }

        ComponentName cn = env.getInternalConfiguration().getComponentName(AppConfiguration.anomalyReceiver);
        Intent intent = new Intent().setComponent(cn);
        intent.setAction("com.talvario.action.WARNING_NOTIFICATION");
        intent.putExtra("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_DISPLAY", true);
        intent.putExtra("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_INT_EXTRA", extra);
        intent.putExtra("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_TYPE", (Parcelable)type);
        sendIntent(intent);

        CLog.i("CmtNotificationManager", "display "+type+" extra="+extra);
    }

    /**
     * Cancels the given notification if it was shown.
     */
    public synchronized void cancel(ServiceNotificationType type) {
        // Only notifications recorded by shouldSuppress send a cancel broadcast; types never
        // suppressed are skipped.
        if (lastShownTimes.containsKey(type)) {
            ComponentName cn = env.getInternalConfiguration().getComponentName(AppConfiguration.anomalyReceiver);
            Intent intent = new Intent().setComponent(cn);
            intent.setAction("com.talvario.action.WARNING_NOTIFICATION");
            intent.putExtra("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_DISPLAY", false);
            intent.putExtra("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_TYPE", (Parcelable)type);
            sendIntent(intent);

            CLog.d("CmtNotificationManager", "cancel="+type);
        } else {
            CLog.d("CmtNotificationManager", "cancel(skip)="+type);
        }
        lastShownTimes.remove(type);
    }

    //-------------------------------------------------------------------------------------------

    public void sendIntent(Intent intent) {
        env.getContext().sendBroadcast(intent);
    }

    /**
     * @param notification the notification about to be shown
     * @return
     *      Whether the notification was shown recently and shouldn't be shown again. Recent
     *      notifications are those shown within the last six hours.
     */
    private boolean shouldSuppress(ServiceNotificationType notification) {
        if (!ServiceNotificationType.shouldSuppressRepeats(notification)) {
            return false;
        }

        long now = Clock.uptimeMillis();
        boolean suppress = false;
        if (lastShownTimes.containsKey(notification)) {
            // suppress if not beyond the threshold
            if (now - lastShownTimes.get(notification) < 21600000L) {
                CLog.v("CmtNotificationManager", "suppressing " + notification);
                suppress = true;
            }
        }

        // don't update the time if it was already too soon
        if (!suppress) {
            lastShownTimes.put(notification, now);
        }
        CLog.v("CmtNotificationManager", "suppressing "+notification+" "+suppress);
        return suppress;
    }

    /**
     * Sends the cancel broadcast even if no show was recorded, unlike cancel.
     */
    synchronized public void forceCancel(ServiceNotificationType notification) {
        ComponentName cn = env.getInternalConfiguration().getComponentName(AppConfiguration.anomalyReceiver);
        Intent intent = new Intent().setComponent(cn);
        intent.setAction("com.talvario.action.WARNING_NOTIFICATION");
        intent.putExtra("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_DISPLAY", false);
        intent.putExtra("com.talvario.extra.EXTRA_WARNING_NOTIFICATION_TYPE", (Parcelable)notification);
        sendIntent(intent);

        CLog.d("CmtNotificationManager", "cancel="+notification);
        lastShownTimes.remove(notification);
    }
}
