/*
 * Receives Glide results for two kinds of target, chosen by the constructor type. With type 0 the
 * target is a ProfileDetailsActivity, and a ready, cleared or failed load all store the drawable
 * as its avatar and redraw the toolbar. With any other type the target is a
 * CachedFileRequestListener and the resource is a File. Its absolute path is recorded under the
 * listener's url, and then either the file's age is checked or the shared DownloadCacheState
 * cleanup is rescheduled.
 */
package com.dallenia.safepath.family.core.activity.profile;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.LruCache;

import com.att.astb.lib.login.ErrorReportTask;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.glide.CachedFileRequestListener;
import com.dallenia.safepath.family.core.glide.DownloadCacheState;
import com.dallenia.safepath.family.core.glide.UrlTimestampCache;

import java.io.File;

public final class ProfileAvatarTarget extends CustomTarget<Object> {
    public final int type;
    /**
     * Typed as Object because its class depends on type. Each branch casts it, so a mismatched
     * target and type throw ClassCastException.
     */
    public final Object target;

    public ProfileAvatarTarget(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResourceReady(Object obj, Transition<? super Object> transition) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Drawable drawable = (Drawable) obj;
                ProfileDetailsActivity profileDetailsActivity = (ProfileDetailsActivity) obj2;
                profileDetailsActivity.avatar = drawable;
                profileDetailsActivity.setToolbar();
                return;
            default:
                File file = (File) obj;
                LruCache lruCache = UrlTimestampCache.loadTimestamps;
                CachedFileRequestListener cachedFileRequestListener = (CachedFileRequestListener) obj2;
                String str = cachedFileRequestListener.url;
                String absolutePath = file.getAbsolutePath();
                NullChecks.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                NullChecks.checkNotNullParameter(str, "url");
                // Keyed by the listener's url, so a second ready file for the same url replaces
                // the earlier path.
                UrlTimestampCache.resultCache.put(str, absolutePath);
                if (cachedFileRequestListener.downloading) {
                    cachedFileRequestListener.checkCacheFileAge(file);
                    return;
                } else {
                    // Reschedule the cleanup task 500 ms from now.
                    Handler handler = DownloadCacheState.handler;
                    ErrorReportTask errorReportTask = DownloadCacheState.cleanupTask;
                    // Removing before posting leaves at most one pending run from this path. Three
                    // files ready 100 ms apart make the task run once, 500 ms after the last.
                    handler.removeCallbacks(errorReportTask);
                    handler.postDelayed(errorReportTask, 500L);
                    DownloadCacheState.removalScheduled = true;
                    return;
                }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (this.type) {
            case 0:
                ProfileDetailsActivity profileDetailsActivity = (ProfileDetailsActivity) this.target;
                // Glide passes the placeholder here, which may be null, so the avatar can be
                // cleared before the toolbar is rebuilt.
                profileDetailsActivity.avatar = drawable;
                profileDetailsActivity.setToolbar();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (this.type) {
            case 0:
                ProfileDetailsActivity profileDetailsActivity = (ProfileDetailsActivity) this.target;
                // Takes Glide's error drawable, possibly null, exactly as a loaded avatar is
                // taken.
                profileDetailsActivity.avatar = drawable;
                profileDetailsActivity.setToolbar();
                return;
            default:
                return;
        }
    }
}
