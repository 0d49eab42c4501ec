/*
 * Handles the open and dismiss broadcasts for posted notifications. It records a device event when
 * the intent carries a message UUID. For opens it then launches either a browser view of the URL
 * under TARGET_URL_KEY or the configured open activity, carrying the bundle from BUNDLE_EXTRA_KEY.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.types.MessageUUID;

/**
 * When a push message is (1) tapped by the user in the system bar, or (2) swiped away when
 * it's in the system bar, it generates an intent to this receiver.  The receiver will
 * (1) log the event, and (2) for an opened notification, open the target URL or an
 * activity of the app's choosing.
 */
public class PushNotificationActionReceiver extends BroadcastReceiver {
    private static final String TAG = "PushNotiActionRcvr";

    public static final String ACTION_PUSH_NOTIFICATION_OPENED = "com.talvario.action.PUSH_NOTIFICATION_OPENED";
    public static final String ACTION_PUSH_NOTIFICATION_DISMISSED = "com.talvario.action.PUSH_NOTIFICATION_DISMISSED";
    public static final String TARGET_URL_KEY = "TARGET_URL_KEY";
    public static final String BUNDLE_EXTRA_KEY = "BUNDLE_EXTRA_KEY";
    public PushNotificationActionReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns before reading the intent, so broadcasts that arrive before initialization are
        // neither recorded nor acted on.
        if(!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return;
        }

        Context ctx = context.getApplicationContext();
        CLog.v(TAG, "on receive");
        MessageUUID messageUUID = MessageUUID.newInstance(intent);
        if (messageUUID == null) {
            CLog.v(TAG, "Intent did not include a messageUUID");
        } else {
            // Any action other than the dismissed action, including an unexpected one, is recorded
            // as opened.
            DeviceEvent deviceEventToSave = intent.getAction().equals(ACTION_PUSH_NOTIFICATION_DISMISSED) ?
                    DeviceEvent.PUSH_NOTIFICATION_DISMISSED : DeviceEvent.PUSH_NOTIFICATION_OPENED;
            CoreEnv env = new DefaultCoreEnv(ctx);
            env.getEventsManager().record(messageUUID.createDeviceEventTuple(deviceEventToSave));
        }

        // A dismissal only gets its event recorded; no activity is launched.
        if (intent.getAction().equals(ACTION_PUSH_NOTIFICATION_DISMISSED)) {
            return;
        }

        if (intent.hasExtra(TARGET_URL_KEY)) {
            String targetUrl = intent.getStringExtra(TARGET_URL_KEY);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
            // Android requires NEW_TASK when an activity is started from a non-activity context
            // such as this receiver.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(browserIntent);
        } else {
            // The activity to open comes from the pushNotificationOpenActivity configuration, not
            // from the intent.
            ComponentName cn = InternalConfiguration.get(ctx).getComponentName(AppConfiguration.pushNotificationOpenActivity);
            CLog.d(TAG, cn.toString());

            Intent activityIntent = new Intent();
            activityIntent.setComponent(cn);
            Bundle launchBundle = intent.getBundleExtra(BUNDLE_EXTRA_KEY);
            if (launchBundle != null) {
                activityIntent.putExtras(launchBundle);
            }
            // Places the activity's declared parent chain beneath it, so Back from the opened
            // screen goes to its parent activity rather than out of the app.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(ctx);
            taskStackBuilder.addNextIntentWithParentStack(activityIntent);
            taskStackBuilder.startActivities();
        }
    }
}
