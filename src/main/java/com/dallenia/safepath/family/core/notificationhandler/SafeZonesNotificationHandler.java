/*
 * Refreshes the safe-zone list from its service. Only when that succeeds does it start a geofence
 * update and call NotificationUtils.refreshSafeZones.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import com.dallenia.safepath.family.core.activity.detail.ResultKt;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.geofence.GeofenceJobIntentService;
import com.dallenia.safepath.family.core.util.NotificationUtils;


public final class SafeZonesNotificationHandler extends BaseNotificationHandler {

    public SafeZonesNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
}

    @Override
    public void handle() {
        super.handle();

        Throwable error = ResultKt.exceptionOrNull(applicationComponent.getSafeZoneService().refresh());
        if (error == null) {
            GeofenceJobIntentService.startUpdate(context, false);
            NotificationUtils.refreshSafeZones(context);
        } else {
            // On failure, neither follow-up step runs, so no geofence update is started.
            a.d.p(error);
        }
    }
}
