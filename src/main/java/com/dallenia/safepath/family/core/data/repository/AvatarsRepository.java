/*
 * Keeps the server's Avatars as JSON in SharedPreferences under prefs_avatars and keeps the last
 * decoded value in cachedAvatars. Reads serve the in-memory copy first; otherwise they decode the
 * stored JSON through loadCachedAvatars, which also fills the cache. update writes new JSON and
 * then reloads it. refresh fetches from AvatarService and passes the response to a further step
 * that is given this repository.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallenia.safepath.family.core.data.model.Avatars;
import com.dallenia.safepath.family.core.data.remote.AvatarService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.att.securefamilyplus.workers.CompletableAction;


import java.util.Collections;

import retrofit2.Response;

public final class AvatarsRepository implements MigrationStep {
    public AvatarService avatarService;
    /**
     * Null until loadCachedAvatars decodes a non-null value; saveAll resets it so the next read
     * goes back to preferences.
     */
    public Avatars cachedAvatars;
    public ApptentiveSettingsProvider configurationService;
    public Gson gson;
    public SharedPreferences preferences;

    @Override
    public final io.reactivex.rxjava3.core.Completable saveAll(Object avatars) {
        // Clears the stored JSON and then reloads, which finishes empty when nothing is stored.
        // Any previous in-memory copy is dropped as well.
        this.preferences.edit().remove("prefs_avatars").apply();
        this.cachedAvatars = null;
        // The entry has just been removed, so this reload finds nothing and the returned
        // Completable simply completes.
        io.reactivex.rxjava3.core.Maybe loadCachedAvatars = loadCachedAvatars();
        loadCachedAvatars.getClass();
        return loadCachedAvatars.ignoreElement();
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe replaceAll(Object avatars) {
        throw new UnsupportedOperationException("Not implemented");
    }

    public final io.reactivex.rxjava3.core.Maybe loadCachedAvatars() {
        try {
            // A missing key gives null, and Gson's fromJson returns null for null input, which
            // leads to the empty Maybe below.
            Avatars avatars = this.gson.fromJson(this.preferences.getString("prefs_avatars", null), Avatars.class);
            if (avatars != null) {
                this.cachedAvatars = avatars;
                return io.reactivex.rxjava3.core.Maybe.just(avatars);
            }
            return io.reactivex.rxjava3.core.Maybe.empty();
        } catch (JsonSyntaxException e) {
            timber.log.Timber.e(e);
            return io.reactivex.rxjava3.core.Maybe.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
        }
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable get(Object obj) {
        Avatars avatars = this.cachedAvatars;
        // Emits at most one item: the cached object, the decoded preferences value, or nothing at
        // all.
        return avatars != null ? io.reactivex.rxjava3.core.Flowable.just(avatars) : loadCachedAvatars().toFlowable();
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable getAll() {
        Avatars avatars = this.cachedAvatars;
        if (avatars != null) {
            // The single Avatars object is wrapped as a one-element list to match the list shape
            // of getAll.
            return io.reactivex.rxjava3.core.Flowable.just(Collections.singletonList(avatars));
        }
        io.reactivex.rxjava3.core.Maybe loadCachedAvatars = loadCachedAvatars();
        return loadCachedAvatars.flatMapPublisher(new CompletableAction(17));
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable refresh() {
        io.reactivex.rxjava3.core.Single<Response<Avatars>> response = this.avatarService.getAvatars();
        io.reactivex.rxjava3.core.Single stored = response.flatMap((io.reactivex.rxjava3.functions.Function) new androidx.room.rxjava3.a(this, 5));
        // ignoreElement drops the emitted value, so callers see only completion or an error.
        return stored.onErrorResumeNext(new CompletableAction(16)).ignoreElement();
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe update(Object entity) {
        Avatars avatars = (Avatars) entity;
        // A null value makes putString remove the key, so the reload completes empty.
        // cachedAvatars then keeps its old value, because loadCachedAvatars assigns only non-null
        // results.
        this.preferences.edit().putString("prefs_avatars", avatars != null ? this.gson.toJson(avatars) : null).apply();
        return loadCachedAvatars();
    }
}
