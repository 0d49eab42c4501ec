/*
 * Serves carrier call and text aggregates for a device and time range, caching results in memory.
 * getAggregates converts the range to UTC and builds a string key. It returns the cached entity
 * unless a refresh is forced, the key is stale, or nothing is cached. Otherwise it records the
 * fetch time, calls the carrier API, maps the response and writes each result into aggregatesCache
 * through CacheWriter. isStale reads the fetch times that getAggregates writes, and CacheWriter
 * writes into the cache maps this class owns.
 */
package com.dallenia.safepath.family.core.data.service;

import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.dallenia.safepath.family.core.data.remote.CarrierActivityApi;
import com.dallenia.safepath.family.core.data.repository.AccountRepository;
import com.dallenia.safepath.family.core.data.repository.AccountResponseMapper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class PhoneActivityAggregatesService implements ServiceMarker {
    public final ConcurrentHashMap aggregatesCache;
    public final ConcurrentHashMap eventsCache;
    /**
     * Epoch millis per cache key, written when a fetch is started rather than when it succeeds.
     */
    public final ConcurrentHashMap fetchTimes;
    public final AccountRepository repository;
    /** The carrier's call and text activity of the devices. */
    public final CarrierActivityApi carrierActivityApi;

    public PhoneActivityAggregatesService(AccountRepository accountRepository, CarrierActivityApi carrierActivityApi) {
        this.repository = accountRepository;
        this.carrierActivityApi = carrierActivityApi;
        this.eventsCache = new ConcurrentHashMap();
        this.aggregatesCache = new ConcurrentHashMap();
        this.fetchTimes = new ConcurrentHashMap();
    }

    // Key made of the device id, the kind of data and the range in epoch seconds
    public static String buildCacheKey(String str, StatisticKind kind, Instant instant, Instant instant2) {
        Long l;
        Long l2 = null;
        if (instant != null) {
            l = Long.valueOf(instant.getEpochSecond());
        } else {
            l = null;
        }
        if (instant2 != null) {
            l2 = Long.valueOf(instant2.getEpochSecond());
        }
        // Null bounds are printed as "null". For example, device "abc", AGGREGATES, start second
        // 100 and no end give "abc_AGGREGATES_100_null".
        return str + "_" + kind + "_" + l + "_" + l2;
    }

    public static Instant toUtc(Instant instant) {
        OffsetDateTime atOffset;
        // Converting through the UTC offset gives back the same instant. A null input yields null,
        // so an open range bound stays open in the key and the API call.
        if (instant != null && (atOffset = instant.atOffset(ZoneOffset.UTC)) != null) {
            return atOffset.toInstant();
        }
        return null;
    }

    public final io.reactivex.rxjava3.core.Observable getAggregates(String str, Instant instant, Instant instant2, boolean z) {
        io.reactivex.rxjava3.core.Observable observable;
        NullChecks.checkNotNullParameter(str, "udid");
        Instant utc = toUtc(instant);
        Instant utc2 = toUtc(instant2);
        String buildCacheKey = buildCacheKey(str, StatisticKind.AGGREGATES, utc, utc2);
        PhoneActivityAggregatesEntity phoneActivityAggregatesEntity = (PhoneActivityAggregatesEntity) this.aggregatesCache.get(buildCacheKey);
        // Any one of three conditions triggers a fetch: the forced flag z, a stale key, or no
        // cached entity.
        if (z || isStale(buildCacheKey) || phoneActivityAggregatesEntity == null) {
            // The time is recorded when getAggregates is called, before the returned Observable is
            // subscribed.
            this.fetchTimes.put(buildCacheKey, Long.valueOf(System.currentTimeMillis()));
            AccountRepository accountRepository = this.repository;
            // Each emitted entity is written to the cache by CacheWriter before downstream
            // observers receive it, so a later call within a minute can be served from memory.
            observable = this.carrierActivityApi.getCarrierActivityHistogram(str, utc, utc2).flatMap(new AccountResponseMapper(accountRepository, 1)).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new CompletableAction(19)).map(AccountMappers.INSTANCE).toObservable().doOnNext(new CacheWriter(this, buildCacheKey, 0));
        } else {
            // A cache hit emits the stored entity once without touching the network or fetchTimes.
            observable = io.reactivex.rxjava3.core.Observable.just(phoneActivityAggregatesEntity);
        }
        return observable;
    }

    // A cache entry is stale once its last fetch is more than a minute old
    public final boolean isStale(String str) {
        Number l = (Long) this.fetchTimes.get(str);
        if (l == null) {
            l = -1L;
        }
        // With no recorded time, the fallback -1 makes the difference roughly the current millis,
        // far above 60000, so an unknown key is stale. A key fetched 30000 ms ago is not stale.
        if (System.currentTimeMillis() - l.longValue() > TimeUnit.MINUTES.toMillis(1L)) {
            return true;
        }
        return false;
    }
}
