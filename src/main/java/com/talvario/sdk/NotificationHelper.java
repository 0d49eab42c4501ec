/*
 * Builds and posts notifications on a channel and icon supplied by subclasses, with a tap action
 * that either opens a URL or launches the main activity with extras telling it where to go.
 * Subclasses provide the channel id, icon, title and main activity class. The constructor already
 * calls setupNotificationChannel and getMainActivityClass, so those overrides must work before the
 * subclass's own fields are set. Both postNotification variants funnel into showNotification,
 * which also attaches a dismiss broadcast when a message UUID is present.
 */
package com.talvario.sdk;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.MessageUUID;

import java.util.Random;

/**
 * Posts and cancels the app's notifications.
 */
public abstract class NotificationHelper {
    final NotificationManager notificationManager;
    Random random;
    final Context context;
    /**
     * Request-code counter for dismiss intents; nextNotificationId keeps it between 3001 and 4000.
     */
    private int notificationId = 3000;

    public abstract void setupNotificationChannel();
    public abstract String getNotificationChannelId();
    public abstract int getIcon();
    public abstract String getContentTitle();
    public abstract Class<? extends Activity> getMainActivityClass();

    /**
     * Cycles upward and wraps: from 4000 the next call increments to 4001, which is reset to 3001.
     */
    private int nextNotificationId() {
        notificationId++;
        if (notificationId > 4000) {
            notificationId = 3001;
        }
        return notificationId;
    }
    public void postNotification(PushMessage pushMessage, NotificationCompat.Style bigStyle) {
        // if a url is set, go to that URL!
        if (pushMessage.targetUrl != null && pushMessage.targetView == null) {
            // Reached only when a URL is set and no target view is, so a target view takes
            // priority over the URL.
            Intent urlIntent = new Intent(Intent.ACTION_VIEW);
            urlIntent.setData(Uri.parse(pushMessage.targetUrl));
            urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, urlIntent, flags);
            showNotification(pushMessage.customText, pendingIntent, pushMessage.noteId, bigStyle, pushMessage.messageUUID);
        } else {
            Bundle extras = new Bundle();
            // Only a push with note id 45017 gets this flag extra.
            if (pushMessage.noteId == 45017) {
                extras.putBoolean("com.talvario.drivewell.NOTIFICATION_OPEN_FB_DIALOG", true);
            }
            if (pushMessage.targetView != null) {
                extras.putString("com.talvario.drivewell.WARP_TO_FRAGMENT_ACTION", pushMessage.targetView);
            }
            // Friend ids of zero or below are treated as absent.
            if (pushMessage.targetFriendId > 0) {
                extras.putInt("com.talvario.drivewell.NOTIFICATION_TARGET_FRIEND_ID", pushMessage.targetFriendId);
            }
            showNotification(pushMessage.customText, createContentIntent(extras), pushMessage.noteId, bigStyle, pushMessage.messageUUID);
        }
    }

    /**
     * Shows a notification containing theText; a note id of 0 is replaced by a random one.
     */
    private void showNotification(String theText, PendingIntent pendingIntent, int noteId, NotificationCompat.Style bigStyle, @Nullable MessageUUID messageUUID) {
        String notificationChannelId = getNotificationChannelId();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, notificationChannelId);
        mBuilder.setContentTitle(getContentTitle());
        mBuilder.setSmallIcon(getIcon());
        // Style order matters: a caller's bigStyle is set first, and text over 20 characters
        // replaces it with a BigTextStyle; null or empty text leaves only the title.
        if (bigStyle != null) {
            mBuilder.setStyle(bigStyle);
        }
        // if there is text to show we set it up
        if (theText != null && !theText.isEmpty()) {
            // long text also gets the big text style
            if (theText.length() > 20) {
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.bigText(theText);
                // set big text style
                mBuilder.setStyle(bigText);
            }
            mBuilder.setContentText(theText);
        }

        if (messageUUID != null) {
            Intent dismissIntent = new Intent(context.getApplicationContext(), PushNotificationActionReceiver.class);
            dismissIntent.setAction("com.talvario.action.PUSH_NOTIFICATION_DISMISSED");
            messageUUID.addToIntentExtras(dismissIntent);

            // Each dismiss intent gets a fresh request code from nextNotificationId, so pending
            // dismissals for different messages do not overwrite one another's UUID extras under
            // FLAG_UPDATE_CURRENT.
            mBuilder.setDeleteIntent(PendingIntent.getBroadcast(context.getApplicationContext(), nextNotificationId(), dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }

        mBuilder.setContentIntent(pendingIntent);

        Notification managedNoti = mBuilder.build();

        // dismiss the notification when the user taps it
        managedNoti.flags |= Notification.FLAG_AUTO_CANCEL;

        if (noteId == 0) {
            // if noteId is not specified we choose a random id
            noteId = random.nextInt();
        }
        // Calling notify with an id that is already showing replaces that notification, so reusing
        // a noteId updates it instead of stacking.
        notificationManager.notify(noteId, managedNoti);

        CLog.d("ContextOnlyNotificationHelper", "posted note id=" + noteId);
    }

    /**
     * Posts text with an optional target view as the only extra; unlike the PushMessage variant it
     * never opens a URL.
     */
    public void postNotification(String notification, String targetView, int notificationID, NotificationCompat.Style bigStyle, @Nullable MessageUUID messageUUID) {
        Bundle extras = new Bundle();
        if (targetView != null) {
            extras.putString("com.talvario.drivewell.WARP_TO_FRAGMENT_ACTION", targetView);
        }
        showNotification(notification, createContentIntent(extras), notificationID, bigStyle, messageUUID);
    }

    private PendingIntent createContentIntent(Bundle extras) {
        // The intent is explicit to the subclass's main activity, and the task stack builder adds
        // its declared parent activities so back navigation leads through them.
        ComponentName component = new ComponentName(context, getMainActivityClass());
        Intent intent = new Intent();
        intent.setComponent(component);
        if (extras != null) {
            intent.putExtras(extras);
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // A random request code keeps each content intent distinct, so FLAG_UPDATE_CURRENT does
        // not overwrite the extras of an earlier notification still on screen.
        return stackBuilder.getPendingIntent(random.nextInt(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public NotificationHelper(Context context) {
        // Only the application context is kept, so the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.random = new Random();
        notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        setupNotificationChannel();
        final ComponentName componentName = new ComponentName(this.context, getMainActivityClass());
        Configuration configuration = AppConfiguration.getConfiguration(this.context);
        // Stores the main activity component in the app configuration for push notifications.
        configuration.setComponentNameForPushNotification(componentName);
    }

    /**
     * cancels a particular notification
     * @param notificationID The Notification's ID to be cancelled
     */
    public void cancelNotification(int notificationID) {
        notificationManager.cancel(notificationID);
    }

    public void cancelNotificationsOnAppForegrounding() {
        CLog.v("ContextOnlyNotificationHelper", "cancelNotificationsOnAppForegrounding");
        // Clears only the ids listed in PushMessage.INFO_NOTE_LIST; other notifications stay.
        for(int i=0; i<PushMessage.INFO_NOTE_LIST.length; i++) {
            notificationManager.cancel(PushMessage.INFO_NOTE_LIST[i]);
        }
    }


    public Context getContext() {
        return context;
    }
}
