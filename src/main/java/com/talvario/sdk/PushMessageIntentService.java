/*
 * Turns each incoming Firebase message either into a queued remote action or into a posted
 * notification. onMessageReceived first asks buildRemoteAction for an action name. That name comes
 * from the "name" field of the JSON under cmt_command, or else from the collapse key, and handling
 * stops there when RemoteActionDispatcher has a handler for it. Otherwise it reads target_view,
 * target_url, custom_text and target_friend_id from the data map and picks a notification id from
 * the collapse key or target view. It then queues a received-event record and hands a PushMessage
 * to the NotificationHelper that the subclass supplies, along with the target-view mapping.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.types.MessageUUID;
import com.talvario.sdk.util.GsonHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.Map;

public abstract class PushMessageIntentService extends FirebaseMessagingService {
    public static final String TAG = "PushMessageIntentService";
    /**
     * The Command dictionary key.
     */
    public static final String DATA_KEY = "cmt_command";
    public static final String COMMAND_NAME_KEY = "name";
    /**
     * Built on the first message that reaches the notification path, then reused for later
     * messages handled by this service instance.
     */
    NotificationHelper notificationHelper;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        CLog.i(TAG, String.format("Received new push notification message: collapse key: %1$s, data: %2$s",
                message.getCollapseKey(), message.getData()));
        CoreEnv env = new DefaultCoreEnv(getApplicationContext());

        // For example, a message with collapse key REQUEST_LOCATION and no cmt_command becomes an
        // action the dispatcher has a handler for, so no notification is shown. A collapse key
        // such as NEW_FRIENDS has no handler, so processAction returns false and the message falls
        // through to notification handling.
        RemoteAction maybeAction = buildRemoteAction(message);
        if (maybeAction != null) {
            RemoteActionDispatcher actionDispatcher = RemoteActionDispatcher.get(env);
            if (actionDispatcher.processAction(maybeAction)) {
                //we have a handler and we dispatched the action, no need to display any notification
                return;
            }
        }

        Map<String, String> data = message.getData();

        String collapseKey = message.getCollapseKey();
        String targetView= data.getOrDefault("target_view", null);
        String targetUrl = data.getOrDefault("target_url", null);
        String custom = data.getOrDefault("custom_text", null);

        for (String s:data.keySet()) {
            CLog.v(TAG, s + " -> " + data.getOrDefault(s, null));
        }

        // A message needs at least one of these three values to go on; target_url alone is not
        // enough.
        if (collapseKey==null && targetView==null && custom==null) {
            CLog.w(TAG, "unexpected message: collapseKey=" + collapseKey + " targetView=" + targetView + " customText=" + " message=" + message);
            return;
        }

        if (notificationHelper == null) {
            notificationHelper = getNotificationHelper(this);
        }

        // A missing or non-numeric value gives -1.
        int targetFriendId = getIntParameter(data, "target_friend_id", -1);
        MessageUUID messageUUID = MessageUUID.newInstance(data, env.getConfiguration().getDeviceID(), env.getUserManager().getUserID());
        PushMessage msg = new PushMessage(getTargetView(targetView), targetUrl, custom, targetFriendId, 0, messageUUID);

        CLog.v(TAG, "targetView=" + targetView + " targetUrl=" + targetUrl + " customText=" + custom);

        // The collapse key is checked before the target view, so a NEW_FRIENDS message with
        // target_view ACHIEVEMENTS gets 45014.
        if ("NEW_FRIEND_REQUESTS".equals(collapseKey)) {
            msg.noteId = 45012;
        } else if ("NEW_FRIENDS".equals(collapseKey)) {
            msg.noteId = 45014;
        } else if ("NEW_RESULTS".equals(collapseKey)) {
            msg.noteId = 45015;
            // fetch the new results
            FetchNewResultsWorker.scheduleFetch(this);
        } else if (targetView!=null && targetView.equals("ACHIEVEMENTS")) {
            msg.noteId = 45016;
        } else if (targetView!=null && targetView.equals("FBCONNECT")) {
            msg.noteId = 45017;
        } else if (targetView==null && custom==null) {
            CLog.w(TAG, "Received a push with content that this app does not know how to handle: targetView=" + targetView +
                " targetUrl=" + targetUrl +
                " customText=" + custom);
            return;
        }
        CLog.v(TAG, "msg=" + msg);

        RemoteActionDispatcher dispatcher = RemoteActionDispatcher.get(env);
        // The received event goes through the dispatcher's worker queue, so it is recorded
        // asynchronously and may happen after this method returns.
        dispatcher.processAction(RemoteAction.make(RemoteActionDispatcher.RECORD_NOTIFICATION_RECEIVED_EVENT, message.getData()));
        notificationHelper.postNotification(msg, null);
    }


    public abstract String getTargetView(String targetView);

    /**
     * Performs the same lookup and dispatch as the start of onMessageReceived. Returns true only
     * when a handler exists and the action was queued.
     */
    public boolean processCmtActionFromMessage(RemoteMessage remoteMessage) {
        CoreEnv env = new DefaultCoreEnv(getApplicationContext());

        RemoteAction maybeAction = buildRemoteAction(remoteMessage);
        if (maybeAction != null) {
            RemoteActionDispatcher actionDispatcher = RemoteActionDispatcher.get(env);
            return actionDispatcher.processAction(maybeAction);
        }
        return false;
    }

    /**
     * Returns null when cmt_command is present but its JSON has no name field; in that case the
     * collapse key is not consulted.
     */
    public static RemoteAction buildRemoteAction(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().containsKey(DATA_KEY)) {
            String cmdData = remoteMessage.getData().getOrDefault(DATA_KEY, null);
            JsonObject commandDict = GsonHelper.getGson().fromJson(cmdData, JsonObject.class);
            if (commandDict.get(COMMAND_NAME_KEY) != null) {
                return RemoteAction.make(commandDict.get(COMMAND_NAME_KEY).getAsString(), remoteMessage.getData());
            }
        } else {
            if (remoteMessage.getCollapseKey() != null) {
                return RemoteAction.make(remoteMessage.getCollapseKey(), remoteMessage.getData());
            }
        }
        return null;
    }

    /**
     * Returns the default when the key is absent or its value does not parse; for example "abc"
     * under target_friend_id yields the caller's -1.
     */
    public int getIntParameter(Map<String, String> data, String key, int defaultValue) {
        if (data.containsKey(key)) {
            try {
                return Integer.parseInt(data.get(key));
            } catch (NumberFormatException e) {
                CLog.w(TAG, "Failed to parse " + key);
                return defaultValue;
            }
        }
        return defaultValue;
    }


    public abstract NotificationHelper getNotificationHelper(Context context);
}
