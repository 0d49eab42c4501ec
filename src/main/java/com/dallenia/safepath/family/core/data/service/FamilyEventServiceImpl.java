/*
 * Fetches single family events from the remote API and turns each JSON body into a FamilyEvent
 * through Gson, sends JSON Patch documents that update an event, and answers every list query from
 * the cache store. Each list query builds a FamilyEventKey and pairs it with a FamilyEventSource
 * (PROFILE, ACCOUNT or DEVICE), so one store serves all three kinds of list. Notifications are
 * read as device events that have no end time.
 */
package com.dallenia.safepath.family.core.data.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.FamilyEventKey;
import com.dallenia.safepath.family.core.data.model.FamilyEventSource;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.remote.FamilyEventApi;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public final class FamilyEventServiceImpl implements FamilyEventService {

    /**
     * Built once. It keeps the generic FamilyEvent type so that Gson in parseEvent can read a body
     * into it.
     */
    public static final Type eventType = new TypeToken<FamilyEvent<?>>() {
    }.getType();
    /**
     * The store behind getEvents, getAccountEvents, getDeviceEvents and getNotifications.
     * getEventStore returns this same instance.
     */
    public MigrationStep cache;
    public FamilyEventApi remoteService;
    public retrofit2.Retrofit retrofit;
    public Gson gson;

    public FamilyEventServiceImpl(MigrationStep cache,
            FamilyEventApi remoteService, retrofit2.Retrofit retrofit, Gson gson) {
        this.cache = cache;
        this.remoteService = remoteService;
        this.retrofit = retrofit;
        this.gson = gson;
    }

    @Override
    public final MigrationStep getEventStore() {
        return cache;
    }

    /**
     * The event as the server sends it; a failed answer or call ends in a RepositoryException of
     * its error type.
     */
    @Override
    public final Single<FamilyEvent<?>> getEvent(Long eventId) {
        // A RepositoryException thrown by parseEvent is passed on as it is, which keeps the error
        // type taken from the response. Any other error, such as an I/O failure or a Gson parse
        // failure, is wrapped in a new RepositoryException.
        return remoteService.getFamilyEvent(eventId)
                .map(this::parseEvent)
                .onErrorResumeNext(error -> Single.error(error instanceof RepositoryException
                        ? error : new RepositoryException(error)));
    }

    /**
     * A non-2xx answer or an empty body throws with the whole response attached. Otherwise the
     * body is read straight from its character stream by Gson.
     */
    private FamilyEvent<?> parseEvent(Response<ResponseBody> response) throws RepositoryException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new RepositoryException(response);
        }
        return gson.fromJson(response.body().charStream(), eventType);
    }

    @Override
    public final Maybe<FamilyEvent<?>> patchEvent(Long eventId, androidx.core.util.Pair<Boolean, String> patch) {
        // The first check keeps a null Boolean from being unboxed. For example, Pair(true,
        // "[...]") sends the patch, while Pair(false, "[...]"), Pair(null, "[...]") and Pair(true,
        // null) all take the empty branch below.
        if (patch.first != null && patch.first && patch.second != null) {
            // The second string is sent as the body with the JSON Patch media type.
            Single<Response<ResponseBody>> result = remoteService.updateFamilyEvent(eventId,
                    RequestBody.create(patch.second, MediaType.parse("application/json-patch+json")));

            // The server answers with the patched event, read like a fetched one.
            return result.flatMapMaybe(response -> Maybe.just(parseEvent(response)));
        }

        // No request is made in this branch. The result completes empty through a cast over the
        // raw Maybe type.
        timber.log.Timber.d("id:%s|patch doesn't have any differences."
                , eventId);
        return (Maybe<FamilyEvent<?>>) (Maybe) io.reactivex.rxjava3.core.Maybe.empty();
    }

    @Override
    public final Flowable<List<FamilyEvent<?>>> getEvents(String userId, List eventTypes,
            Date startTime, Date endTime) {
        // Both times may be null, and the last key part is always null here.
        FamilyEventKey key = new FamilyEventKey(userId, eventTypes, startTime, endTime, null);

        return cache.get(new androidx.core.util.Pair<>(key, FamilyEventSource.PROFILE));
    }

    @Override
    public final Flowable<List<FamilyEvent<?>>> getAccountEvents(String accountId, List eventTypes) {
        // Account events have no time range, so both dates are null.
        FamilyEventKey key = new FamilyEventKey(accountId, eventTypes, null, null, null);

        return cache.get(new androidx.core.util.Pair<>(key, FamilyEventSource.ACCOUNT));
    }

    @Override
    public final Flowable<List<FamilyEvent<?>>> getDeviceEvents(String userId, List eventTypes, Date startTime,
            Date endTime) {
        FamilyEventKey key = new FamilyEventKey(userId, eventTypes, startTime, endTime, null);

        return cache.get(new androidx.core.util.Pair<>(key, FamilyEventSource.DEVICE));
    }

    @Override
    public final Flowable<List<FamilyEvent<?>>> getNotifications(String userId, List<NotificationType> types, Date startTime) {
        // A notification query is a device query that runs from startTime with an open end.
        return getDeviceEvents(userId, types, startTime, null);
    }
}
