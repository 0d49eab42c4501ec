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

/**
 * Persistent prompt asking for background location access, with an allow action and a dismiss
 * action.
 */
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
        builder.f(contentTitle);
        builder.e(contentText);
        androidx.core.app.z style = new androidx.core.app.z(0);
        style.c = androidx.core.app.b0.d(contentText);
        builder.j(style);
        builder.u.icon = DrawableIds.ic_notification_service_on;
        Intent pageIntent = new Intent(context, k1.J(StringResourceIds.LocationPermissionActivity, context));
        builder.g = NotificationActions.getActivityPendingIntent(context, pageIntent);
        // Ongoing and not auto-cancelled, which overrides the base constructor's auto-cancel, so
        // the prompt stays until code cancels it.
        builder.g(2, true); // FLAG_ONGOING_EVENT
        builder.g(16, false); // FLAG_AUTO_CANCEL

        // Allow opens the same activity as tapping the notification body.
        androidx.core.app.p allowBackgroundAction = new androidx.core.app.p(
                DrawableIds.ic_done_white,
                context.getString(StringResourceIds.notification_location_permission_access_background_required_allow_action),
                NotificationActions.getActivityPendingIntent(context, new Intent(context, k1.J(StringResourceIds.LocationPermissionActivity, context))));
        builder.a(allowBackgroundAction);
        androidx.core.app.p dismissAction = new androidx.core.app.p(
                DrawableIds.ic_clear_white,
                context.getString(StringResourceIds.notification_location_permission_access_background_required_dismiss_action),
                NotificationActions.getBroadcastPendingIntent(context, new Intent(context, BackgroundLocationRequiredReceiver.class)));
        builder.a(dismissAction);

        return builder.b();
    }

    @Nullable
    @Override
    public final NotificationWear toWear() {
        return null;
    }

    @NonNull
    @Override
    public final String getKey() {
        // The key is fixed, so there is at most one of these shown at a time.
        return "b";
    }
}
