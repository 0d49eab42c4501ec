/*
 * Static state that cache listeners share to debounce one cleanup task: a main-thread handler, the
 * single task instance and a flag that is set once the task is posted.
 */
package com.dallenia.safepath.family.core.glide;

import android.os.Handler;
import android.os.Looper;

import com.dallenia.safepath.family.core.FamilyApplication;

public abstract class DownloadCacheState {

    /**
     * Flags single cache cleanup runnable on main thread currently in queue.
     */
    public static boolean removalScheduled = false;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Resolved through Glide.get when this class is first used, so FamilyApplication.instance must
     * already be set.
     */
    public static final com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(FamilyApplication.instance);
    public static final com.att.astb.lib.login.ErrorReportTask cleanupTask = new com.att.astb.lib.login.ErrorReportTask(7);
}
