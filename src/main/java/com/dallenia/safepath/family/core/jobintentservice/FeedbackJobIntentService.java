/*
 * Sends a user's rating and comment as feedback in the background when the intent action is
 * SEND_FEEDBACK. The request is built by a Repository reached through the injected
 * feedbackService. Its outcome is reduced to a Throwable, which is only logged.
 */
package com.dallenia.safepath.family.core.jobintentservice;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.airbnb.lottie.model.animatable.e;
import com.dallenia.safepath.family.core.data.model.Feedback;
import com.dallenia.safepath.family.core.data.repository.Repository;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

public class FeedbackJobIntentService extends BaseSessionJobIntentService {

    public static final int JOB_ID = 0;

    @Inject
    public e feedbackService;

    @Override
    public final void handleIntent(@NonNull final Intent intent) {
        if ("SEND_FEEDBACK".equals(intent.getAction())) {
            // The rating defaults to 0 when the extra is absent, and the comment may be null; both
            // go into the Feedback unchanged.
            final int rating = intent.getIntExtra("EXTRA_RATING", 0);
            final String message = intent.getStringExtra("EXTRA_COMMENT");
            final Feedback feedback = new Feedback(rating, message);
            final Maybe sendRequest = ((Repository) feedbackService.a).sendFeedback(feedback);
            // ignoreElement drops any emitted value, so only completion or error matters. A
            // non-null result is logged and the send is not retried.
            final Throwable t = androidx.work.impl.model.f.u(sendRequest.ignoreElement());
            if (t != null) {
                timber.log.Timber.e(t);
            }
        }
    }

    @Override
    public final void onCreate() {
        getComponent().inject(this);
        super.onCreate();
    }
}
