package com.fenlazo.ring.navigator;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Makes the intents that carry a navigation action to the app (a notification's tap): the app's
 * launcher screen, opened with the action as an extra.
 */
public final class NavigatorIntentHelper {

    public static final String EXTRA_ACTION = "com.fenlazo.ring.navigator.extra.ACTION";

    private NavigatorIntentHelper() {
    }

    public static PendingIntent createPendingAction(Context context, Action<?> action, int requestCode) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        intent.putExtra(EXTRA_ACTION, action);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
