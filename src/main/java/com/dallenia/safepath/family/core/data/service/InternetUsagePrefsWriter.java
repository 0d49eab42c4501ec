/*
 * Stores a profile's usage list. When run as an RxJava Action, it serializes the list with the
 * cache's Gson and puts the result in the cache's SharedPreferences under the per-profile key that
 * getDailyUsage reads, replacing any earlier value.
 */
package com.dallenia.safepath.family.core.data.service;

import java.util.List;
import java.util.Locale;

public final class InternetUsagePrefsWriter implements io.reactivex.rxjava3.functions.Action {
    public final InternetUsageCache cache;

    public final long profileId;

    public final List usageItems;

    public InternetUsagePrefsWriter(InternetUsageCache cache, long profileId, List usageItems) {
        this.cache = cache;
        this.profileId = profileId;
        this.usageItems = usageItems;
    }

    @Override
    public final void run() {
        InternetUsageCache cache = this.cache;
        cache.prefs.edit()
                .putString(String.format(Locale.getDefault(), "PREFS_DAILY_INTERNET_USAGE_%d", Long.valueOf(profileId)),
                        cache.gson.toJson(usageItems)).apply();
    }
}
