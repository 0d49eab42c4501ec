/*
 * Holds process-wide static caches keyed by URL: two LruCaches of at most 32 entries each, and an
 * unbounded HashSet. setLoadTimestamp updates only loadTimestamps.
 */
package com.dallenia.safepath.family.core.glide;

import android.os.SystemClock;
import android.util.LruCache;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.HashSet;

public abstract class UrlTimestampCache {

    public static final LruCache<String, Long> loadTimestamps = new LruCache<>(32);
    public static final LruCache<String, String> resultCache = new LruCache<>(32);
    public static final HashSet<String> pendingUrls = new HashSet<>();

    // Stores the current elapsed time for the url, or forgets the url
    public static void setLoadTimestamp(String url, boolean cacheHit) {
        NullChecks.checkNotNullParameter(url, "url");

        if (cacheHit) {
            // elapsedRealtime counts from boot, including deep sleep, so the stored times are
            // unaffected by wall-clock changes.
            loadTimestamps.put(url, SystemClock.elapsedRealtime());
        } else {
            loadTimestamps.remove(url);
        }
    }
}
