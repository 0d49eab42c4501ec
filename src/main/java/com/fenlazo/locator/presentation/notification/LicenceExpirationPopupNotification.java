/*
 * Shows a high-priority notification on the account-and-privacy channel when a licence expiration
 * event arrives. Title and text are fixed strings, and the event is used only to log its id and to
 * be passed to showEventNotification.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.R;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.LicenseExpirationEvent;

import javax.inject.Inject;

/**
 * Displays a popup notification telling that the group's licence runs out (a licence expiration event).
 */
public class LicenceExpirationPopupNotification extends PopupNotification {

    public final NotificationChannels channels;

    @Inject
    public LicenceExpirationPopupNotification(Context context, NotificationManager notificationManager, ResourceProvider resources, NotificationChannels channels) {
        super(context, resources, notificationManager);
        this.channels = channels;
    }

    public void showLicenceExpirationPopup(LicenseExpirationEvent event) {
        Log.c("showing popup for LicenseExpirationEvent %s", event.getId());
        // The title and text come from resources and do not depend on the event's contents.
        showEventNotification(event, getString(R.string.notification_licence_expiration_title), getString(R.string.notification_licence_expiration_text), Priority.HIGH);
    }

    @Override
    public String getNotificationChannelId() {
        // Licence notices use the account-and-privacy channel, not the smart-home one.
        return channels.getAccountAndPrivacyChannelId();
    }
}
