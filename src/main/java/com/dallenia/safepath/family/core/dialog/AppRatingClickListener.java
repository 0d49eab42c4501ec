/*
 * Handles a click in the app rating dialog held by a DialogStyler. It saves the chosen rating in
 * the holder's preferences and reports an AppRating analytics event. It then takes one of two
 * routes fixed at construction: open the app's store page, or queue a background FeedbackWorker
 * job with the rating and the typed comment. Either way the holder's dialog is dismissed at the
 * end. The holder supplies the preferences, analytics, activity and dialog, so all of these must
 * be set before the click.
 */
package com.dallenia.safepath.family.core.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.b;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.workers.FeedbackWorker;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

import java.util.concurrent.TimeUnit;

public final class AppRatingClickListener implements View.OnClickListener {
    public final EditText commentInput;
    public final DialogStyler holder;
    /**
     * False opens the store page; true queues the feedback job instead.
     */
    public final boolean sendFeedback;
    public final int rating;

    public AppRatingClickListener(DialogStyler holder, int rating, boolean sendFeedback, EditText commentInput) {
        this.holder = holder;
        this.rating = rating;
        this.sendFeedback = sendFeedback;
        this.commentInput = commentInput;
    }

    @Override
    public final void onClick(View view) {
        DialogStyler holder = this.holder;
        // Written before branching, so the rating is saved on both routes; apply updates the
        // in-memory value at once and writes to disk in the background.
        holder.preferences.edit().putInt("PREFS_RATE_APP_VALUE", rating).apply();

        AnalyticsEvent2 event = new AnalyticsEvent2();

        // The rating travels as text, so a rating of 4 is sent as "4".
        event.put("Rating", String.valueOf(rating));
        holder.analytics.broadcastEventWithParams("AppRating", event);

        if (!sendFeedback) {
            Context context = holder.activity;
            String appPackageName = context.getPackageName();

            try {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException e) {
                // Fallback: starts the intent returned for the same package name.
                context.startActivity(androidx.work.impl.j0.d0(appPackageName));
            }
        } else {
            Context context = holder.activity;
            // Read at click time; the comment may be an empty string.
            String comment = this.commentInput.getText().toString();
            NullChecks.checkNotNullParameter(context, "context");
            NullChecks.checkNotNullParameter(comment, "comment");

            // With KEEP, if a job under the same unique name is still pending or running,
            // WorkManager ignores this new request.
            ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
            Data.Builder inputBuilder = new Data.Builder();
            inputBuilder.putInt("EXTRA_RATING", rating);
            inputBuilder.putString("EXTRA_COMMENT", comment);

            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            // The job waits until the device has a network connection.
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);

            timber.log.Timber.i("worker feedback_worker_tag schedule");
            WorkManager workManager = WorkManager.getInstance(context);

            // On retry, the wait starts at 10,000 ms and doubles each time: 10 s, then 20 s, then
            // 40 s, and so on.
            OneTimeWorkRequest.Builder request = new OneTimeWorkRequest.Builder(FeedbackWorker.class)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .addTag("");

            // Added to the same builder before build(), so the worker type goes into the input
            // data along with the rating and the comment.
            inputBuilder.putString("WORKER_TYPE_KEY", "WORKER_TYPE_UNIQUE");
            request.setInputData(inputBuilder.build());
            request.setConstraints(constraintsBuilder.build());

            // KEEP checks against this unique name, feedback_worker_tag, not against the tag set
            // on the request.
            workManager.enqueueUniqueWork("feedback_worker_tag", policy, request.build());

            b.hideKeyboard(this.commentInput);
        }
        // Runs after either route, so the dialog closes whether the store opened or the job was
        // queued.
        this.holder.dialog.dismiss();
    }
}
