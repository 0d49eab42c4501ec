/*
 * Builds notification actions and PendingIntents for calling or texting a device's owner, and
 * dismiss intents. The call and SMS builders pick a phone number, preferring the device's own
 * number over the profile's, format it as E.164 and pass it to the j0 helpers.
 * getActivityPendingIntent then wraps the resulting intent. Every PendingIntent created here gets
 * a random request code and is immutable with FLAG_UPDATE_CURRENT.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.broadcast.DismissReceiver;
import com.dallenia.safepath.family.shared.data.model.PhoneNumberData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Random;

public abstract class NotificationActions {
    /**
     * A shared source of request codes: random values keep PendingIntents from matching one
     * another, so an update does not rewrite an earlier action's intent, though collisions remain
     * possible.
     */
    public static final Random random = new Random();

    public static PendingIntent getActivityPendingIntent(Context context, Intent intent) {
        return PendingIntent.getActivity(context, random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getBroadcastPendingIntent(Context context, Intent intent) {
        return PendingIntent.getBroadcast(context, random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static androidx.core.app.NotificationCompat.Action createCallAction(Context context, Device device, Profile profile) {
        return new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_notification_action_call, context.getString(StringResourceIds.notification_action_call), createCallPendingIntent(context, device, profile, false));
    }

    /**
     * requestEarlyMedia is passed on only when a number is found; with no number, or with device
     * data that is not PhoneNumberData, an empty string and false are used.
     */
    public static PendingIntent createCallPendingIntent(Context context, Device device, Profile profile, boolean requestEarlyMedia) {
        Intent intent;

        if (device.getData() instanceof PhoneNumberData) {
            // The device's own number wins over the profile's number
            Phonenumber.PhoneNumber phoneNumber;

            if (((PhoneNumberData) device.getData()).getPhoneNumber() != null) {
                phoneNumber = ((PhoneNumberData) device.getData()).getPhoneNumber();
            } else if (profile.getPhoneNumber() != null) {
                phoneNumber = profile.getPhoneNumber();
            } else {
                phoneNumber = null;
            }

            if (phoneNumber != null) {
                // E164 gives a plus sign, the country code and the national number with no spaces
                // or punctuation.
                intent = androidx.work.impl.j0.Z(PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164), requestEarlyMedia);
            } else {
                intent = androidx.work.impl.j0.Z("", false);
            }
        } else {
            intent = androidx.work.impl.j0.Z("", false);
        }

        return getActivityPendingIntent(context, intent);
    }

    public static Intent createDismissIntent(Context context, String notificationTag) {
        Intent intent = new Intent(context, DismissReceiver.class);
        intent.putExtra("EXTRA_NOTIFICATION_TAG", notificationTag);
        // Every dismiss intent carries id 1, so only the tag tells them apart.
        intent.putExtra("EXTRA_NOTIFICATION_ID", 1);
        return intent;
    }

    /**
     * Uses the same number choice as createCallPendingIntent, but passes the context and an empty
     * third argument to j0.e0, and always wraps the result in a chat-icon action.
     */
    public static androidx.core.app.NotificationCompat.Action createSmsAction(Context context, Device device, Profile profile) {
        int iconRes = DrawableIds.ic_notification_action_chat;

        String title = context.getString(StringResourceIds.notification_action_sms);
        Intent intent;

        if (device.getData() instanceof PhoneNumberData) {
            // The device's own number wins over the profile's number
            Phonenumber.PhoneNumber phoneNumber;

            if (((PhoneNumberData) device.getData()).getPhoneNumber() != null) {
                phoneNumber = ((PhoneNumberData) device.getData()).getPhoneNumber();
            } else if (profile.getPhoneNumber() != null) {
                phoneNumber = profile.getPhoneNumber();
            } else {
                phoneNumber = null;
            }

            if (phoneNumber != null) {
                intent = androidx.work.impl.j0.e0(context, PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164), "");
            } else {
                intent = androidx.work.impl.j0.e0(context, "", "");
            }

        } else {
            intent = androidx.work.impl.j0.e0(context, "", "");
        }

        PendingIntent pi = getActivityPendingIntent(context, intent);

        return new androidx.core.app.NotificationCompat.Action(iconRes, title, pi);
    }
}
