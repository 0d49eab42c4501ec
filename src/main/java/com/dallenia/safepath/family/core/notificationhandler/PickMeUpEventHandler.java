/*
 * Handles a pick-me-up notification by refreshing the pick-me-up data from its service and then
 * posting a phone notification and a wear message. Unlike the device-based handlers, it reads no
 * payload and looks up no device, so every notification that reaches handle() is posted, even when
 * the refresh failed.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.wearable.Asset;
import com.dallenia.safepath.family.core.activity.detail.ResultKt;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.PickMeUpService;
import com.dallenia.safepath.family.core.notificationbar.NotificationBuilder;
import com.dallenia.safepath.family.core.notificationbar.PickMeUpNotificationBuilder;
import com.dallenia.safepath.family.core.util.NotificationManagerProvider;
import com.dallenia.safepath.family.core.util.NotificationUtils;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;


public class PickMeUpEventHandler extends BaseNotificationHandler {
    /**
     * Field initializers run after the BaseNotificationHandler constructor returns, so
     * applicationComponent must already hold a value by then.
     */
    private PickMeUpService pickMeUpService = applicationComponent.getPickMeUpService();

    public PickMeUpEventHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        // A failed refresh is not rethrown, and the notification is still built and shown.
        Throwable error = ResultKt.exceptionOrNull(pickMeUpService.refresh());
        if (error != null) {
            a.d.a("There was an error refreshing notifications", new Object[0]);
        }

        NotificationBuilder notificationBuilder = new PickMeUpNotificationBuilder(context);
        notificationBuilder.setNotification(notification);

        android.app.Notification systemNotification = notificationBuilder.build();
        NotificationWear wear = notificationBuilder.buildWear();
        // The channel is created before notify because, on Android 8.0 and later, a notification
        // posted to a channel that does not exist is not shown.
        NotificationManagerProvider.getNotificationManager(notificationBuilder.context).createNotificationChannel(notificationBuilder.channel);
        if (systemNotification != null) {
            // The tag plus ID 1 identify the posted notification, so a later one with the same tag
            // replaces it instead of adding a second entry.
            NotificationManagerProvider.getNotificationManager(notificationBuilder.context).notify(notificationBuilder.getTag(), 1, systemNotification);
        }
        if (wear != null) {
            a.d.a("Sending NotificationWear: %s", new Object[]{wear.toString()});
            Bitmap bitmap = notificationBuilder.getIconBitmap(notificationBuilder.largeIcon, true);
            Asset asset = bitmap != null ? NotificationUtils.createAsset(bitmap) : null;
            NotificationUtils.sendToWear(notificationBuilder.context, wear, asset, null);
        }
    }

}
