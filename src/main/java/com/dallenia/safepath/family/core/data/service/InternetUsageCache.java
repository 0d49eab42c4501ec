/*
 * Fetches a profile's internet usage and history from ProfileService and keeps the daily usage as
 * JSON in SharedPreferences. Each profile has one key, PREFS_DAILY_INTERNET_USAGE_ followed by its
 * id, and getDailyUsage, clearUsage and InternetUsagePrefsWriter each build it with the same
 * format, so all three must stay in step. syncUsage fetches without a date range and hands the
 * result to ListResponseMapper mode 0; getDailyUsage reads the stored list back through Gson and
 * USAGE_TYPE. Failed network calls surface as RepositoryException.
 */
package com.dallenia.safepath.family.core.data.service;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.core.data.model.InternetHistoryItem;
import com.dallenia.safepath.family.core.data.model.InternetHistoryType;
import com.dallenia.safepath.family.core.data.model.InternetUsageItem;
import com.dallenia.safepath.family.core.data.remote.ProfileService;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public final class InternetUsageCache implements InternetUsageService {
    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<InternetUsageItem> type at
     * runtime, so Gson builds InternetUsageItem objects rather than maps.
     */
    public static final Type USAGE_TYPE = new TypeToken<ArrayList<InternetUsageItem>>() {
    }.getType();
    public final ProfileService apiService;
    public final SharedPreferences prefs;
    public final Gson gson;
    public final EventBus eventBus;
    public final IsoDateFormatter dateFormatter;

    public InternetUsageCache(
            ProfileService apiService,
            SharedPreferences prefs,
            Gson gson,
            EventBus eventBus,
            IsoDateFormatter dateFormatter
    ) {
        this.apiService = apiService;
        this.prefs = prefs;
        this.gson = gson;
        this.eventBus = eventBus;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe fetchUsage(long profileId, Date start, Date end) {
        Long pId = profileId;
        String startDate = IsoDateFormatter.toIsoString(start);
        String endDate = IsoDateFormatter.toIsoString(end);
        io.reactivex.rxjava3.core.Single<retrofit2.Response<List<InternetUsageItem>>> request = this.apiService.getProfileUsage(pId,
                startDate, endDate);
        ListResponseMapper responseMapper = new ListResponseMapper(this, profileId, 1);
        io.reactivex.rxjava3.core.Maybe response = request.flatMapMaybe(responseMapper);
        // A failed call ends in a RepositoryException of its error type.
        return response.onErrorResumeNext(error -> io.reactivex.rxjava3.core.Maybe.error(
                error instanceof RepositoryException ? (Throwable) error : new RepositoryException((Throwable) error)));
    }

    /**
     * The profile's internet history of one type (the visited domains); an unsuccessful reply or a
     * failed call ends in a RepositoryException of its error type, an empty body is an empty list.
     */
    public final io.reactivex.rxjava3.core.Single<List<InternetHistoryItem>> getHistory(long profileId, InternetHistoryType type) {
        return this.apiService.getProfileHistory(profileId, type)
                .flatMap(response -> {
                    if (!response.isSuccessful()) {
                        return kotlin.reflect.f0.<List<InternetHistoryItem>>singleResponseError(response);
                    }
                    List<InternetHistoryItem> history = response.body();
                    return io.reactivex.rxjava3.core.Single.just(history != null ? history : Collections.<InternetHistoryItem>emptyList());
                })
                .onErrorResumeNext(error -> io.reactivex.rxjava3.core.Single.error(
                        error instanceof RepositoryException ? error : new RepositoryException(error)));
    }

    /**
     * Fetches the profile's usage (no date range) and keeps it as the profile's daily usage;
     * nothing is stored when the server sends none.
     */
    public final io.reactivex.rxjava3.core.Completable syncUsage(long profileId) {
        io.reactivex.rxjava3.core.Maybe usage = fetchUsage(profileId, null, null);
        return usage.flatMapCompletable(new ListResponseMapper(this, profileId, 0));
    }

    @Override
    public final List getDailyUsage(long profileId) {
        // Example: profile 42 under an English default locale gives PREFS_DAILY_INTERNET_USAGE_42.
        // Because the locale also decides the digits, writing and reading must use the same
        // default locale to find the same key.
        String key = String.format(Locale.getDefault(), "PREFS_DAILY_INTERNET_USAGE_%d", Long.valueOf(profileId));
        String result = this.prefs.getString(key, "");
        Type usageType = USAGE_TYPE;
        List list = (List) this.gson.fromJson(result, usageType);
        // A missing key yields an empty string, which Gson parses to null, so a profile with
        // nothing stored gets an empty list rather than null.
        return list == null ? Collections.emptyList() : list;
    }

    /** Drops the profile's stored usage (the key getDailyUsage reads), so it is fetched again. */
    @Override
    public final io.reactivex.rxjava3.core.Completable clearUsage(long profileId) {
        // fromAction removes nothing until the Completable is subscribed. apply() writes the
        // removal to disk asynchronously, while the in-memory preferences see it at once.
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> this.prefs.edit()
                .remove(String.format(Locale.getDefault(), "PREFS_DAILY_INTERNET_USAGE_%d", Long.valueOf(profileId)))
                .apply());
    }
}
