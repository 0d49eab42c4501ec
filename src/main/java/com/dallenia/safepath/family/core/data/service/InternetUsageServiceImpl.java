/*
 * Reads a profile's internet usage and history from ProfileService, with dates formatted through
 * DateHelper. A profile's daily usage list is kept as JSON in SharedPreferences under a key that
 * ends in the profile id. getDailyUsage reads that key, and clearUsage removes the same key. Both
 * build the key with the same format string, so the two must stay in step. getTotalDuration and
 * syncUsage request the whole range by passing null dates to fetchUsage.
 */
package com.dallenia.safepath.family.core.data.service;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.InternetHistoryItem;
import com.dallenia.safepath.family.core.data.model.InternetHistoryType;
import com.dallenia.safepath.family.core.data.model.InternetUsageItem;
import com.dallenia.safepath.family.core.data.remote.ProfileService;
import com.dallenia.safepath.family.core.helpers.date.DateHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.u;

import java.lang.reflect.Type;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public final class InternetUsageServiceImpl implements InternetUsageService {

    /**
     * The Gson type getDailyUsage uses to read the stored JSON back into an ArrayList of usage
     * items.
     */
    public static final Type usageType = new TypeToken<ArrayList<InternetUsageItem>>() {
    }.getType();
    public final ProfileService remoteService;
    public final SharedPreferences prefs;
    public final Gson gson;
    public final EventBus eventBus;
    public final DateHelper dateHelper;

    public InternetUsageServiceImpl(ProfileService remoteService, SharedPreferences prefs,
            Gson gson, EventBus eventBus, DateHelper dateHelper) {
        this.remoteService = remoteService;
        this.prefs = prefs;
        this.gson = gson;
        this.eventBus = eventBus;
        this.dateHelper = dateHelper;
    }

    @Override
    public final Maybe<List<InternetUsageItem>> fetchUsage(long profileId, Date startDate, Date endDate) {
        // Both dates go through dateHelper.format. When getTotalDuration or syncUsage call this
        // method, both dates are null.
        return remoteService.getProfileUsage(profileId, dateHelper.format(startDate), dateHelper.format(endDate))
                .n(new v1(this, profileId))
                .q(com.dallenia.safepath.family.core.data.repository.z0.f);
    }

    @Override
    public final u<Duration> getTotalDuration(long profileId) {
        Maybe<List<InternetUsageItem>> usage = fetchUsage(profileId, null, null);
        io.reactivex.rxjava3.core.Maybe converted = usage.map(com.dallenia.safepath.family.core.data.repository.d0.c);
        // Duration.ZERO is given as the fallback value of the whole chain.
        return converted.defaultIfEmpty(com.dallenia.safepath.family.core.data.repository.h0.e)
                .w()
                .x(Duration.ZERO);
    }

    @Override
    public final u<List<InternetHistoryItem>> getHistory(long profileId, InternetHistoryType type) {
        return remoteService.getProfileHistory(profileId, type)
                .l(
                        com.dallenia.safepath.family.core.data.repository.a.h_2)
                .u(
                        com.dallenia.safepath.family.core.activity.homebase.c.e);
    }

    @Override
    public final u<List<InternetUsageItem>> observeUsage(long profileId) {
        // The stored list is read by getDailyUsage inside the lambda, not at the moment this
        // method runs.
        return u
                .q(() -> getDailyUsage(profileId));
    }

    @Override
    public final b syncUsage(long profileId) {
        u<List<InternetUsageItem>> usage = fetchUsage(profileId, null, null)
                .w();
        return usage.flatMap(new u1(this, profileId));
    }

    @Override
    public final List<InternetUsageItem> getDailyUsage(long profileId) {
        // For profile 42 the key is "PREFS_DAILY_INTERNET_USAGE_42". When nothing is stored, the
        // default "" makes Gson return null, and the method then returns an empty list.
        String json = prefs.getString(String.format(Locale.getDefault(), "PREFS_DAILY_INTERNET_USAGE_%d", profileId), "");
        List<InternetUsageItem> usages = gson.fromJson(json, usageType);
        return usages != null ? usages : Collections.emptyList();
    }

    /** Drops the profile's stored usage (the key getDailyUsage reads), so it is fetched again. */
    @Override
    public final io.reactivex.rxjava3.core.Completable clearUsage(long profileId) {
        // apply() writes the removal to disk in the background. The key must be formatted exactly
        // as in getDailyUsage.
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> prefs.edit()
                .remove(String.format(Locale.getDefault(), "PREFS_DAILY_INTERNET_USAGE_%d", profileId))
                .apply());
    }
}
