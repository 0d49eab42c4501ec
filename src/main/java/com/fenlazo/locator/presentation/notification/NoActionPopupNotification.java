package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.MessageEvent;

import javax.inject.Inject;

/**
 * Displays a notice that asks nothing of the user (a message event whose popup opens nothing): its
 * subject as the title and its text.
 */
public class NoActionPopupNotification extends PopupNotification {

    public final NotificationChannels channels;

    @Inject
    public NoActionPopupNotification(Context context, ResourceProvider resources,
                                     NotificationManager notificationManager, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showNoActionPopup(MessageEvent event) {
        Log.c("showing popup for no-action MessageEvent %s", event.getId());
        showEventNotification(event, event.getSubjectText(), event.getMessageText(), Priority.NORMAL);
    }

    @Override
    public String getNotificationChannelId() {
        return channels.getMessageChannelId();
    }
}
