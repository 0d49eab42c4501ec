/*
 * Shows a normal-priority notification on the smart-home channel for a TamSwitchEvent, which tells
 * that protection switched to the manual DHCP set-up. Title and text are fixed strings, and the
 * event is used only to log its id and to be passed to showEventNotification.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.TamSwitchEvent;

import javax.inject.Inject;

/**
 * Displays a popup notification telling that the home network's protection switched to the manual DHCP set-up.
 */
public class ManualDhcpPopupNotification extends PopupNotification {

    public final NotificationChannels channels;

    @Inject
    public ManualDhcpPopupNotification(Context context, NotificationManager notificationManager, ResourceProvider resources, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showManualDhcpPopup(TamSwitchEvent event) {
        Log.c("showing popup for TamSwitchEvent %s", event.getId());
        // The event's own fields don't change what is shown.
        showEventNotification(event, getString(R.string.notification_manual_dhcp_title), getString(R.string.notification_manual_dhcp_text), Priority.NORMAL);
    }

    @Override
    public String getNotificationChannelId() {
        // Shares the smart-home channel with the other home-network notices.
        return channels.getSmartHomeChannelId();
    }
}
