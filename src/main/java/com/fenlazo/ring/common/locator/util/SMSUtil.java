package com.fenlazo.ring.common.locator.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.fenlazo.ring.common.logging.Log;

/**
 * Opens the messaging app with a text message to a phone number, for the user to send.
 */
public final class SMSUtil {

    private SMSUtil() {
    }

    /**
     * Opens a message to the number with the text filled in. Nothing happens without an activity
     * or when no messaging app is installed.
     */
    public static void sendSms(Activity activity, String phoneNumber, String message) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber == null ? "" : phoneNumber)));
        intent.putExtra("sms_body", message);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(e, "no app to send a text message");
        }
    }

    /**
     * Opens a message to the number to write.
     */
    public static void composeSms(Activity activity, String phoneNumber, String message) {
        sendSms(activity, phoneNumber, message);
    }
}
