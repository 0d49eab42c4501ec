/*
 * Base for popup notifications: each subclass supplies a channel id, and this class builds a
 * titled big-text notification for it and posts it through the NotificationManager.
 * showEventNotification builds, dates and posts in one step. showNotification drops a post whose
 * time is earlier than the last one recorded for the same notification id. It also records the
 * time of each post it makes in shared preferences, keyed by subclass name and id.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.Event;

import androidx.core.app.NotificationCompat;

import java.util.Date;

public abstract class PopupNotification {

    public enum Priority {HIGH, NORMAL}

    public final Context context;
    public final ResourceProvider resourceProvider;
    public final NotificationManager notificationManager;

    public PopupNotification(Context context, ResourceProvider resourceProvider, NotificationManager notificationManager) {
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.notificationManager = notificationManager;
    }

    public String getFormattedString(int resId, Object... formatargs) {
        return resourceProvider.getFormattedString(resId, formatargs);

    }

    public Context getContext() {
        return context;
    }

    public String getString(int resId) {
        return resourceProvider.getString(resId);
    }

    /**
     * Read every time a builder is created. On API 26+ the returned channel must already be
     * registered for the notification to appear.
     */
    public abstract String getNotificationChannelId();

    public void showNotification(int notificationId, Notification notification, Date displayTime) {

        Date lastTime = getLastNotification(notificationId);

        // The stored time defaults to 0 (the epoch), so the first post for an id always shows. An
        // equal time does not count as before, so a repeat with the same timestamp is posted again
        // and replaces the shown one.
        if (displayTime.before(lastTime)) {
            Log.e("GeofenceEvent is older than another event we already shown to user");
        } else {
            notificationManager.notify(notificationId, notification);
            // The time is stored only after posting, so a dropped older event never moves the
            // stored time back.
            setLastNotification(notificationId, displayTime);
        }
    }

    public NotificationCompat.Builder createNotificationBuilder(final String title, final String content, final Priority priority) {
        boolean bigText;
        // Null and empty titles both fall back to the app name.
        final String titleWithFallback = TextUtils.isEmpty(title) ? getString(R.string.app_name) : title;

        // A null priority takes the normal path, because equals on HIGH returns false for null.
        if (Priority.HIGH.equals(priority)) {
            bigText = true;
        } else {
            bigText = false;
        }

        String notificationChannelId = getNotificationChannelId();
        NotificationCompat.Builder notificationBuilder = RingNotifications.createNotification(getContext(), notificationChannelId);

        // showEventNotification overwrites this with the event time.
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setShowWhen(true);
        notificationBuilder.setAutoCancel(true);
        // 2 is max priority, 1 is high priority
        notificationBuilder.setPriority(bigText ? 2 : 1);
        // HIGH uses all defaults, including vibration; any other priority gets only sound and
        // lights.
        notificationBuilder.setDefaults(bigText ? Notification.DEFAULT_ALL : Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentTitle(titleWithFallback);
        notificationBuilder.setContentText(content);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        bigTextStyle.setBigContentTitle(titleWithFallback);
        bigTextStyle.bigText(content);

        notificationBuilder.setStyle(bigTextStyle);

        return notificationBuilder;
    }

    /**
     * Shows the popup of an event: one notification per event id, dated when the event happened
     * (now when the event carries no time).
     */
    public void showEventNotification(Event event, String title, String content, Priority priority) {
        NotificationCompat.Builder builder = createNotificationBuilder(title, content, priority);
        Date displayTime = event.getTimestamp() != null ? event.getTimestamp() : new Date();
        builder.setWhen(displayTime.getTime());
        // The hash of the event id becomes the notification id, so a later event with the same id
        // replaces the earlier popup.
        showNotification(event.getId().hashCode(), builder.build(), displayTime);
    }

    private Date getLastNotification(int locationEventId) {
        // The subclass's simple name prefixes the key, so subclasses posting the same id keep
        // separate times; for example, a subclass named X posting id 42 uses the key X42.
        String key = this.getClass().getSimpleName() + locationEventId;
        long time = getPref().getLong(key, 0);
        return new Date(time);
    }

    private void setLastNotification(int locationEventId, Date date) {
        String key = this.getClass().getSimpleName() + locationEventId;
        getPref().edit().putLong(key, date.getTime()).apply();
    }

    private SharedPreferences getPref() {
        return SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.PopupNotification);
    }
}
