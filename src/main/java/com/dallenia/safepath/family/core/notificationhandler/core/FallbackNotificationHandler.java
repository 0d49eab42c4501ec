/*
 * Catch-all handler for notifications that have no dedicated handler. After the base handling it
 * logs a warning and then a debug line holding the whole notification, serialised to JSON with the
 * application's shared Gson instance.
 */
package com.dallenia.safepath.family.core.notificationhandler.core;

import android.content.Context;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.gson.Gson;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler;


public class FallbackNotificationHandler extends BaseNotificationHandler {
    private final Gson gson;

    public FallbackNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
        gson = (Gson) ((ApplicationComponent) q.K0()).gsonProvider.get();
    }

    @Override
    public void handle() {
        super.handle();
        timber.log.Timber.w("No handler for notification!", new Object[0]);
        // The whole notification is serialised, not just its data, so the debug line shows every
        // field Gson can write.
        timber.log.Timber.d("payload: %s", gson.toJson(notification));
    }
}
