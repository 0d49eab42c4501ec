/*
 * Builds a persistent prompt asking the user to allow background location. Tapping it, or pressing
 * its allow action, opens the activity class that k1.classNamedBy resolves from a string resource.
 * Its dismiss action sends a broadcast to BackgroundLocationRequiredReceiver instead of opening a
 * screen. It needs no bound notification, device or profile, and its key is a constant.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.broadcast.BackgroundLocationRequiredReceiver;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class LocationPermissionNotification extends BaseNotification {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public LocationPermissionNotification(@NonNull Context context, @NonNull NotificationBarChannel channel) {
        super(context, channel);
    }

    @NonNull
    @Override
    public final Notification buildNotification() {
        String contentTitle = context.getString(StringResourceIds.app_name);
        String contentText = context.getString(StringResourceIds.notification_location_permission_access_background_required_content);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
        style.bigText(contentText);
        builder.setStyle(style);
        builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        // This content intent replaces the base class's relaunch-the-app default, so a tap goes
        // straight to the permission screen.
        Intent pageIntent = new Intent(context, k1.classNamedBy(StringResourceIds.LocationPermissionActivity, context));
        builder.setContentIntent(NotificationActions.getActivityPendingIntent(context, pageIntent));
        // An ongoing notification cannot be swiped away. Turning auto-cancel back off, after the
        // base constructor turned it on, keeps the notification in place after a tap. It therefore
        // stays until code cancels it, for example from the dismiss receiver.
        builder.setOngoing(true); // FLAG_ONGOING_EVENT
        builder.setAutoCancel(false); // FLAG_AUTO_CANCEL

        // The allow action opens the same activity as a tap on the body. A separate PendingIntent
        // is built for it.
        androidx.core.app.NotificationCompat.Action allowBackgroundAction = new androidx.core.app.NotificationCompat.Action(
                DrawableIds.ic_done_white,
                context.getString(StringResourceIds.notification_location_permission_access_background_required_allow_action),
                NotificationActions.getActivityPendingIntent(context, new Intent(context, k1.classNamedBy(StringResourceIds.LocationPermissionActivity, context))));
        builder.addAction(allowBackgroundAction);
        androidx.core.app.NotificationCompat.Action dismissAction = new androidx.core.app.NotificationCompat.Action(
                DrawableIds.ic_clear_white,
                context.getString(StringResourceIds.notification_location_permission_access_background_required_dismiss_action),
                NotificationActions.getBroadcastPendingIntent(context, new Intent(context, BackgroundLocationRequiredReceiver.class)));
        builder.addAction(dismissAction);

        return builder.build();
    }

    @Nullable
    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @NonNull
    @Override
    public final String getKey() {
        return "b";
    }
}
