/*
 * Shows a normal-priority notification on the smart-home channel when the home network box's
 * connection status changes. Title and text are fixed strings, so whether the box connected or
 * disconnected is not shown; the event is used only to log its id and to be passed to
 * showEventNotification.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.ScoutConnectionStatusChangedEvent;

import javax.inject.Inject;

/**
 * Displays a popup notification telling that the home network box's connection status changed.
 */
public class ScoutConnectionStatusPopupNotification extends PopupNotification {

    public final NotificationChannels channels;

    @Inject
    public ScoutConnectionStatusPopupNotification(Context context, ResourceProvider resources, NotificationManager notificationManager, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showScoutConnectionStatusPopup(ScoutConnectionStatusChangedEvent event) {
        Log.c("showing popup for ScoutConnectionStatusChangedEvent %s", event.getId());
        // Normal priority, like the other status notices.
        showEventNotification(event, getString(R.string.notification_scout_connection_title), getString(R.string.notification_scout_connection_text), Priority.NORMAL);
    }

    @Override
    public String getNotificationChannelId() {
        // Shares the smart-home channel with the other home-network notices.
        return channels.getSmartHomeChannelId();
    }
}
