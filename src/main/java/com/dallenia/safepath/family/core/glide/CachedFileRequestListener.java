/*
 * Glide listener that, after an image loads from a disk or memory cache, looks up the cached file
 * for the URL and deletes it when it is empty or older than maxAgeMillis, then requests the URL
 * again so a fresh copy is downloaded. onResourceReady picks a path by data source: it calls
 * checkCacheFileAge when UrlTimestampCache knows a file path, and otherwise starts a file request
 * into downloadListener. Each deletion posts a DeferredActionRunnable of type 0 to the main thread
 * for the re-download and re-arms the shared cleanup task in DownloadCacheState 500 ms later.
 */
package com.dallenia.safepath.family.core.glide;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.profile.ProfileAvatarTarget;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.concurrent.TimeUnit;

/**
 * Request listener that checks the age of cached image files. Files that are
 * empty or older than the given maximum age are deleted and requested again.
 */
public final class CachedFileRequestListener implements com.bumptech.glide.request.RequestListener<Object> {

    /**
     * Shared by all instances; Glide requires into() on the main thread, so re-download requests
     * are posted through this handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final RequestManager requestManager;
    public final String url;
    public final long maxAgeMillis;
    /**
     * Starts true and is set true again when onResourceReady starts a request;
     * DeferredActionRunnable sets it false when it re-requests after a deletion.
     */
    public boolean downloading;
    public final ProfileAvatarTarget downloadListener;

    public CachedFileRequestListener(RequestManager requestManager, String url, long maxAgeMillis) {
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.requestManager = requestManager;
        this.url = url;
        this.maxAgeMillis = maxAgeMillis;
        this.downloading = true;
        downloadListener = new ProfileAvatarTarget(this, 1);

        // Re-arms the cleanup task only when one is already pending, so creating a listener pushes
        // that pending run back 500 ms instead of starting a new one.
        if (DownloadCacheState.removalScheduled) {
            DownloadCacheState.handler.removeCallbacks(DownloadCacheState.cleanupTask);
            DownloadCacheState.handler.postDelayed(DownloadCacheState.cleanupTask, 500);
            DownloadCacheState.removalScheduled = true;
        }
    }

    /**
     * Takes the file's creation time, falling back to its last-modified time when the attributes
     * can't be read.
     */
    public void checkCacheFileAge(File cachedFile) {
        if (!cachedFile.exists()) {
            // File not in cache
            UrlTimestampCache.resultCache.remove(url);
            return;
        }

        // -1 means no time was read; it fails the positive check below.
        long creationTime = -1L;
        if (cachedFile.exists()) {
            try {
                Path filePath = cachedFile.toPath();
                BasicFileAttributes attrs = Files.readAttributes(filePath, BasicFileAttributes.class);
                FileTime fileTime = attrs.creationTime();
                creationTime = fileTime.toMillis();
            } catch (IOException e) {
                Object[] filePathArray = {cachedFile};
                timber.log.Timber.w("Unable to read creation time for file: %s", filePathArray);
                // File.lastModified returns 0 when the time is unknown, which the next check
                // rejects.
                creationTime = cachedFile.lastModified();
            }
        }

        // A zero or negative time can't give a meaningful age, so the file is left alone and no
        // cache entries change.
        if (creationTime <= 0)
        {
            timber.log.Timber.w("Incorrect creation time: "
                    + creationTime
                    + " - "
                    + cachedFile
                    + " - "
                    + url);
            return;
        }
        long age = System.currentTimeMillis() - creationTime;
        // Example: with maxAgeMillis 3,600,000 and a file 3,570,000 ms old, 30,000 ≤ 60,000, so an
        // age of 3570 s is logged; files already past the limit also log, because the difference
        // is negative.
        if (maxAgeMillis - age <= TimeUnit.MINUTES.toMillis(1)) {
            long ageInSeconds = TimeUnit.MILLISECONDS.toSeconds(age);
            timber.log.Timber.d("Cached file age: " + ageInSeconds + " seconds - " + url);
        }
        boolean deleteFile = false;
        // An empty file is deleted whatever its age; otherwise a file is deleted only once its age
        // exceeds the limit, so a file exactly maxAgeMillis old is kept.
        if (cachedFile.length() <= 0L) {
            deleteFile = true;
            timber.log.Timber.w("Cached file is empty: " + cachedFile + " - " + url);
        }
        else if (age > maxAgeMillis) {
            deleteFile = true;
        }
        // The flag is false exactly when the file is about to be deleted.
        UrlTimestampCache.setLoadTimestamp(url, !deleteFile);
        if (deleteFile) {
            if (cachedFile.delete()) {
                // Dropping the stored path means the next cache hit for this URL finds no file and
                // requests it again; the URL is also marked pending.
                UrlTimestampCache.resultCache.remove(url);
                UrlTimestampCache.pendingUrls.add(url);
                timber.log.Timber.d("File deleted. Download again into file: " + url);
                mainHandler.post(new DeferredActionRunnable(this, 0));
            } else {
                timber.log.Timber.w("Deleting file failed - " + cachedFile + " - " + url);
            }
            // Runs whether or not the delete succeeded; removing the callbacks first keeps a
            // single pending run, so repeated deletions within 500 ms keep pushing it back.
            DownloadCacheState.handler.removeCallbacks(DownloadCacheState.cleanupTask);
            DownloadCacheState.handler.postDelayed(DownloadCacheState.cleanupTask, 500);
            DownloadCacheState.removalScheduled = true;
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Object> target, boolean isFirstResource) {
        NullChecks.checkNotNullParameter(target, "target");
        // Returning false lets Glide go on to notify the target as usual; onResourceReady does the
        // same.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target<Object> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        NullChecks.checkNotNullParameter(model, "model");
        NullChecks.checkNotNullParameter(dataSource, "dataSource");
        // A zero or negative limit turns off all age checks.
        if (maxAgeMillis <= 0) {
            return false;
        }

        if (DownloadCacheState.removalScheduled) {
            DownloadCacheState.handler.removeCallbacks(DownloadCacheState.cleanupTask);
            DownloadCacheState.handler.postDelayed(DownloadCacheState.cleanupTask, 500);
            DownloadCacheState.removalScheduled = true;
        }

        // Only network downloads and data-disk or memory cache hits are handled; other sources,
        // such as the resource disk cache, record no timestamp.
        switch (dataSource) {
            case REMOTE:
                timber.log.Timber.d("Just downloaded into cache: " + url);
                UrlTimestampCache.setLoadTimestamp(url, true);
                break;

            case DATA_DISK_CACHE:
            case MEMORY_CACHE:
                Long lastLoadTimestamp = UrlTimestampCache.loadTimestamps.get(url);
                // The timestamp is tested before setLoadTimestamp refreshes it, so for five
                // seconds after a check, further hits for the URL skip both the file check and the
                // re-request.
                if (lastLoadTimestamp != null && SystemClock.elapsedRealtime() - lastLoadTimestamp <= 5000) {
                    // Was checked in the last five seconds
                    break;
                }
                UrlTimestampCache.setLoadTimestamp(url, true);

                String urlFileName = "";
                String urlToCache = UrlTimestampCache.resultCache.get(url);
                if (urlToCache != null) {
                    urlFileName = urlToCache;
                }

                // A missing entry and an empty stored path both take the request branch.
                if (urlFileName.length() != 0) {
                    File cacheFile = new File(urlFileName);
                    checkCacheFileAge(cacheFile);
                } else {
                    // No cache file known for the URL: request the image again
                    downloading = true;
                    ((com.bumptech.glide.RequestBuilder) requestManager.asFile().load(url).skipMemoryCache(false)).into(downloadListener);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
