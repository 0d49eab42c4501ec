/*
 * Assembles an activity back stack with TaskStackBuilder and wraps it in an immutable
 * PendingIntent. Callers add intents with addMainIntent, may tag the top one with
 * addAnalyticsEvent, then call getPendingIntent2. Tagging needs at least one intent already added,
 * since it edits the last index.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.activity.main.MainActivity;

import java.util.Random;

public final class NavigationIntentBuilder {

    public NavigationIntentBuilder(Context context) {
        this.context = context;
        stackBuilder = TaskStackBuilder.create(context);
        flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    public final void addAnalyticsEvent(String value) {
        Intent intent;
        Intent[] intents;

        intents = stackBuilder.getIntents();
        // Only the last intent added, the one on top of the stack, gets the analytics extra.
        if ((intent = stackBuilder.editIntentAt(intents.length - 1)) != null) {
            intent.putExtra(
                    "EXTRA_NOTIFICATION_OPEN_ANALYTIC_EVENT",
                    value);
        }
    }

    public final void addMainIntent(boolean showMapButton, boolean openParentalConsentDialog) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("EXTRA_NAVIGATE_TO_MAP_FRAGMENT", showMapButton);
        intent.putExtra("EXTRA_COMING_FROM_NOTIFICATION", true);
        intent.putExtra("EXTRA_PARENTAL_CONSENT_NOTIFICATION", openParentalConsentDialog);
        // NEW_TASK with CLEAR_TASK replaces any existing task with this stack when it is opened.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        stackBuilder.addNextIntent(intent);
    }

    public final PendingIntent getPendingIntent2() {
        // A random request code makes each PendingIntent usually distinct, so FLAG_UPDATE_CURRENT
        // does not overwrite the extras of another notification's intent.
        PendingIntent intent = stackBuilder.getPendingIntent(random.nextInt(), flags);
        return intent;
    }

    public static final Random random = new Random();
    public final Context context;
    public final TaskStackBuilder stackBuilder;
    public int flags;
}
