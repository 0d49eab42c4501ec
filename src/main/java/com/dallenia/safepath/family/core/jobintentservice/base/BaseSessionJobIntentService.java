/*
 * Gates each queued intent on the application session. The subclass's handleIntent runs only while
 * the session reports a logged-in user; otherwise the intent is dropped with an error log.
 */
package com.dallenia.safepath.family.core.jobintentservice.base;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dallenia.safepath.family.core.AppHolder;

public abstract class BaseSessionJobIntentService extends BaseJobIntentService {
    @Override
    public final void onHandleIntent(@NonNull Intent intent) {
        if (AppHolder.Companion.graph.getSession().isLoggedIn()) {
            handleIntent(intent);
        } else {
            timber.log.Timber.Tree logger = timber.log.Timber.tag(tag);
            logger.e("not logged in. intent ignored");
        }
    }

    /**
     * Called from onHandleIntent, which JobIntentService runs on its background worker thread.
     */
    public abstract void handleIntent(@NonNull Intent intent);
}
