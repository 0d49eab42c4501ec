/*
 * Logs each subclass service's onCreate and onDestroy under a tag built from the subclass's
 * runtime class.
 */
package com.dallenia.safepath.family.core.services.base;

import android.app.Service;

import com.dallenia.safepath.family.core.notificationbar.LogTags;

import timber.log.Timber;

public abstract class BaseService extends Service {

    public String tag = LogTags.tagFor(getClass());

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.Forest tree = Timber.Forest;
        // Timber's tag holds for only the next log call on this thread, so it is set right before
        // each one.
        tree.tag(tag);
        tree.i("onCreate", new Object[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.Forest tree = Timber.Forest;
        tree.tag(tag);
        tree.i("onDestroy", new Object[0]);
    }
}
