package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.InternetUsageItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Date;
import java.util.List;

/**
 * A profile's internet usage: fetched from the server for a date range, kept per profile on the
 * phone (the day's usage) and dropped so it is fetched again.
 */
public interface InternetUsageService {
    Maybe<List<InternetUsageItem>> fetchUsage(long profileId, Date after, Date before);

    Completable clearUsage(long profileId);

    List<InternetUsageItem> getDailyUsage(long profileId);
}
