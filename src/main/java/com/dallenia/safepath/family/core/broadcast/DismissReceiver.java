/*
 * Cancels the notification whose tag and id arrive as intent extras, and does nothing when the tag
 * is null or empty or the id is missing.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.att.halox.common.utils.CheckUtils;
import com.dallenia.safepath.family.core.broadcast.base.BaseBroadcastReceiver;

public class DismissReceiver extends BaseBroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String notificationTag = intent.getStringExtra("EXTRA_NOTIFICATION_TAG");
        int notificationId = intent.getIntExtra("EXTRA_NOTIFICATION_ID", -1);

        // -1 is the default for a missing id, so an id actually sent as -1 is ignored too.
        if (!TextUtils.isEmpty(notificationTag) && notificationId != -1) {
            CheckUtils.getNotificationManager(context).cancel(notificationTag, notificationId);
        }
    }
}
