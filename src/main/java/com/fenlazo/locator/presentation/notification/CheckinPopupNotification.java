/*
 * Shows a check-in notification once the member who checked in has been looked up. findUserById's
 * result is observed on the main thread, and the title is formatted with the member's display
 * name. The text is the member's note, or a standard text when there is no note. The notification
 * is shown through showEventNotification at high priority on the geofence channel.
 */
package com.fenlazo.locator.presentation.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.CheckinEvent;

import javax.inject.Inject;

/**
 * Displays a popup notification for a family member's check-in: who checked in, with the note the
 * member wrote when there is one.
 */
public class CheckinPopupNotification extends PopupNotification {

    public final NotificationChannels channels;
    public final UserFinderService userFinderService;

    @Inject
    public CheckinPopupNotification(Context context, ResourceProvider resources, NotificationManager notificationManager,
                                    NotificationChannels channels, UserFinderService userFinderService) {
        super(context, resources, notificationManager);
        this.channels = channels;
        this.userFinderService = userFinderService;
    }

    public void showCheckinPopup(CheckinEvent event) {
        Log.c("showing popup for CheckinEvent %s", event.getId());
        userFinderService.findUserById(event.getUserId())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(user -> {
                    // The display name fills the placeholder of the title string.
                    String title = getFormattedString(R.string.notification_checkin_title, user.getDisplayName());
                    // A check-in without details counts as having no note.
                    String note = event.getCheckinEventDetails() != null ? event.getCheckinEventDetails().getNote() : null;
                    // Example: a null or empty note gives the standard check-in text, while a note
                    // "At school" is shown as written.
                    String content = TextUtils.isEmpty(note) ? getString(R.string.notification_checkin_text) : note;
                    showEventNotification(event, title, content, Priority.HIGH);
                }, throwable -> Log.e(throwable, "no user for CheckinEvent %s", event.getId()));
    }

    @Override
    public String getNotificationChannelId() {
        // Check-ins share the geofence channel.
        return channels.getGeofenceChannelId();
    }
}
