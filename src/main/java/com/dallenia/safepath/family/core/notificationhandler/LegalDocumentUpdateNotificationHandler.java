/*
 * Shows a status notification bar for a legal-document update, bound only to the notification. No
 * device is looked up and no payload is checked, so a bar is shown for every such notification.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.notificationbar.StatusNotificationBar;

public class LegalDocumentUpdateNotificationHandler extends BaseNotificationHandler {

    public LegalDocumentUpdateNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
    }

    @Override
    public void handle() {
        super.handle();

        StatusNotificationBar notificationBar = new StatusNotificationBar(context, 1);
        notificationBar.bindNotification(notification);
        f.of(notificationBar).show();
    }

}
