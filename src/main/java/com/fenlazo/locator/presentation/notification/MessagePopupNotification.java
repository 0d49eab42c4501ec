/*
 * Shows a message event as a high-priority notification on the message channel, with its subject
 * as title and its text as body. The notification is built here and not through
 * showEventNotification, so that a tap can open the app's launch activity and the shown time can
 * be the event's timestamp.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.MessageEvent;

import java.util.Date;

import javax.inject.Inject;

/**
 * Displays a message that the family's servers sent to the user (a message event): its subject as
 * the title and its text; tapping it opens the app.
 */
public class MessagePopupNotification extends PopupNotification {

    public final NotificationChannels channels;

    @Inject
    public MessagePopupNotification(Context context, ResourceProvider resources,
                                    NotificationManager notificationManager, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showMessagePopup(MessageEvent event) {
        Log.c("showing popup for MessageEvent %s", event.getId());
        NotificationCompat.Builder builder = createNotificationBuilder(event.getSubjectText(), event.getMessageText(), Priority.HIGH);
        // getLaunchIntentForPackage returns null when the package has no launcher activity; the
        // notification then has no tap action.
        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        if (launchIntent != null) {
            // FLAG_IMMUTABLE keeps the receiver from changing the intent. With request code 0 and
            // the same launch intent, every message gets an equal PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(getContext(), 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        }
        // A message without a timestamp is shown with the current time.
        Date displayTime = event.getTimestamp() != null ? event.getTimestamp() : new Date();
        builder.setWhen(displayTime.getTime());
        // The id is the hash of the event id, so the same event id gives the same notification id
        // every time.
        showNotification(event.getId().hashCode(), builder.build(), displayTime);
    }

    @Override
    public String getNotificationChannelId() {
        return channels.getMessageChannelId();
    }
}
