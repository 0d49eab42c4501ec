/*
 * Shows a high-priority notification on the smart-home channel when a home-network device has
 * visited a malicious site. Title and text are fixed strings, and the event is used only to log
 * its id and to be passed to showEventNotification.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.MaliciousSiteVisitedEvent;

import javax.inject.Inject;

/**
 * Displays a popup notification telling that a device of the home network visited a malicious site.
 */
public class MaliciousSiteVisitedNotification extends PopupNotification {

    public final NotificationChannels channels;

    @Inject
    public MaliciousSiteVisitedNotification(Context context, ResourceProvider resources, NotificationManager notificationManager, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showMaliciousSiteVisitedPopup(MaliciousSiteVisitedEvent event) {
        Log.c("showing popup for MaliciousSiteVisitedEvent %s", event.getId());
        // High priority, unlike the status-change and connection notices, which are shown at
        // normal priority.
        showEventNotification(event, getString(R.string.notification_malicious_site_title), getString(R.string.notification_malicious_site_text), Priority.HIGH);
    }

    @Override
    public String getNotificationChannelId() {
        // Shares the smart-home channel with the other home-network notices.
        return channels.getSmartHomeChannelId();
    }
}
