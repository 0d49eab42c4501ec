package androidx.work.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's intents to the phone's call and message apps, which the shrinker moved here; only the
 * members that the files in the build call stand here (others add theirs).
 */
public final class j0 {
    private j0() {
    }

    /**
     * An intent that calls number at once when callDirectly (the caller checked the call
     * permission), and otherwise opens the dialer with the number filled in.
     */
    public static Intent Z(String number, boolean callDirectly) {
        Intent intent = new Intent(callDirectly ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** An intent that opens a text message to number with body filled in. */
    public static Intent e0(Context context, String number, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", body);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
