package com.dallenia.safepath.family.core.data.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.FamilyEventKey;
import com.dallenia.safepath.family.core.data.model.FamilyEventSource;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.remote.FamilyEventApi;
import com.dallenia.safepath.family.core.data.repository.Repository;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.u;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Service for family events: single-event fetch and patch go to the remote API, list queries go
 * through the cache repository keyed by a key and a source.
 */
public final class FamilyEventServiceImpl implements FamilyEventService {

    /**
     * Gson type token for a single event with an unbound payload type, since generic types cannot
     * be named with a class literal.
     */
    public static final Type eventType = new TypeToken<FamilyEvent<?>>() {
    }.getType();
    public Repository<androidx.core.util.d<FamilyEventKey, FamilyEventSource>, List<FamilyEvent<?>>> cache;
    public FamilyEventApi remoteService;
    public retrofit2.x retrofit;
    public Gson gson;

    public FamilyEventServiceImpl(Repository<androidx.core.util.d<FamilyEventKey, FamilyEventSource>, List<FamilyEvent<?>>> cache,
            FamilyEventApi remoteService, retrofit2.x retrofit, Gson gson) {
        this.cache = cache;
        this.remoteService = remoteService;
        this.retrofit = retrofit;
        this.gson = gson;
    }

    @Override
    public final u<FamilyEvent<?>> getEvent(Long eventId) {
        return remoteService.getFamilyEvent(eventId)
                .l(new com.google.firebase.components.a(this, 4))
                .u(com.dallenia.safepath.family.core.data.repository.a.g);
    }

    @Override
    public final Maybe<FamilyEvent<?>> patchEvent(Long eventId, androidx.core.util.d<Boolean, String> patch) {
        // The patch is sent only when its flag is exactly true and a body is present; a null flag
        // counts as no change.
        if (patch.a != null && patch.a && patch.b_4 != null) {
            u result = remoteService.updateFamilyEvent(eventId,
                    RequestBody.create(patch.b_4, MediaType.parse("application/json-patch+json")));

            // Wraps the remote patch result with a mapping step that takes this service, turning
            // the single into a maybe.
            return result.flatMapMaybe(new com.dallenia.safepath.family.core.data.repository.e1(this, 2));
        }

        // Without differences no request is made and an empty maybe is returned, so subscribers
        // complete with no value.
        timber.log.a.a_4.a("id:%s|patch doesn't have any differences."
                , eventId);
        return (Maybe<FamilyEvent<?>>) (Maybe) io.reactivex.rxjava3.core.Maybe.empty();
    }

    @Override
    public final h getProfileEvents(String userId, List eventTypes,
            Date startTime, Date endTime) {
        // The last key field stays null; the user, types and time window alone identify the cached
        // entry.
        FamilyEventKey key = new FamilyEventKey(userId, eventTypes, startTime, endTime, null);

        return cache.get(new androidx.core.util.d<>(key, FamilyEventSource.PROFILE));
    }

    @Override
    public final h getAccountEvents(String accountId, List eventTypes) {
        // Account queries carry no time window, so the same account and types always share one
        // cache entry.
        FamilyEventKey key = new FamilyEventKey(accountId, eventTypes, null, null, null);

        return cache.get(new androidx.core.util.d<>(key, FamilyEventSource.ACCOUNT));
    }

    @Override
    public final h getDeviceEvents(String userId, List eventTypes, Date startTime,
            Date endTime) {
        FamilyEventKey key = new FamilyEventKey(userId, eventTypes, startTime, endTime, null);

        return cache.get(new androidx.core.util.d<>(key, FamilyEventSource.DEVICE));
    }

    @Override
    public final Flowable<List<FamilyEvent<?>>> getNotifications(String userId, List<NotificationType> types, Date startTime) {
        // Notifications reuse the device source with an open end time, so they share cache entries
        // with device queries of the same key.
        return getDeviceEvents(userId, types, startTime, null);
    }
}
