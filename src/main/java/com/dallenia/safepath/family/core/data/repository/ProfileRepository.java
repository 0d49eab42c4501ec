/*
 * Caches profiles as one JSON map from id to Profile under "prefs_profiles" and serves them
 * through the MigrationStep operations. Reads go through loadProfiles, which parses the map when
 * subscribed, and whole-map writes go through storeProfiles. Single-profile work goes to
 * ProfileFunction built with this repository and selector 0 (update and replaceAll, via
 * persistProfile), 1 (refresh) or 2 (saveAll). replaceAll first creates the profile on the server
 * through ProfileService and stores it locally only when that request succeeds.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.remote.ProfileService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDto;

import com.dallenia.safepath.family.shared.exception.RepositoryException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

public final class ProfileRepository implements MigrationStep {

    /**
     * Full generic type, so Gson turns the stored object's keys back into Long ids and its values
     * into Profile.
     */
    public static final Type PROFILE_TYPE = new TypeToken<Map<Long, Profile>>(){}.getType();

    public final Gson gson;
    public final ProfileService remoteDataSource;
    public final SharedPreferences preferences;
    public final Scheduler scheduler;
    public final SchedulerProvider schedulerProvider;

    public ProfileRepository(Gson gson,
                             ProfileService remoteDataSource,
                             SharedPreferences preferences,
                             SchedulerProvider schedulerProvider) {
        this.gson = gson;
        this.remoteDataSource = remoteDataSource;
        this.preferences = preferences;
        this.schedulerProvider = schedulerProvider;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // One-thread executor, so tasks on this scheduler run one at a time.
        scheduler = Schedulers.from(executor, false, false);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(final Object key) {
        // A key that is not a Long throws ClassCastException at call time.
        return getProfileById((Long) key);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {
        Maybe<Map<Long, Profile>> profiles = loadProfiles();
        // A new list is built from the map's values on each read; with nothing stored, the
        // Flowable completes without a list.
        return profiles.map(map -> (List<Profile>) new ArrayList<>(map.values())).toFlowable();
    }

    /** The cached profiles by id; empty when nothing is cached. */
    public Maybe<Map<Long, Profile>> loadProfiles() {
        // Gson returns null when the key is missing, and fromCallable turns null into an empty
        // Maybe; malformed JSON reaches subscribers as an error.
        return Maybe.fromCallable(() -> this.gson.fromJson(this.preferences.getString("prefs_profiles", null), PROFILE_TYPE));
    }

    /** Writes the whole cache. */
    public void storeProfiles(Map<Long, Profile> profiles) {
        // apply() updates memory at once and writes to disk in the background.
        this.preferences.edit().putString("prefs_profiles", this.gson.toJson(profiles, PROFILE_TYPE)).apply();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        io.reactivex.rxjava3.core.Single<Response<List<Profile>>> profileMapResponse = remoteDataSource.getAll();
        ProfileFunction persist = new ProfileFunction(this, 1);
        Completable persisted = profileMapResponse.flatMapCompletable(persist);
        // Every error, even an existing RepositoryException, is logged and wrapped in a new
        // RepositoryException, unlike replaceAll, which keeps one as is.
        return persisted.onErrorResumeNext(error -> {
            timber.log.Timber.e(error);
            return Completable.error(new RepositoryException(error));
        });
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(final Object rawProfile) {
        Profile profile = (Profile) rawProfile;
        io.reactivex.rxjava3.core.Completable completable;
        // A null profile completes at once without touching the cache.
        if (profile == null) {
            completable = Completable.complete();
        } else {
            io.reactivex.rxjava3.core.Single<Profile> single = io.reactivex.rxjava3.core.Single.just(profile);
            completable = single.flatMapCompletable(new ProfileFunction(this, 2));
        }
        return completable;
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe update(final Object rawProfile) {
        return persistProfile((Profile) rawProfile);
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe replaceAll(final Object rawProfile) {
        Profile profile = (Profile) rawProfile;
        // A null profile throws here, at call time, before any request is made.
        ProfileDto dto = profile.toDto();
        io.reactivex.rxjava3.core.Single<Response<Void>> response = remoteDataSource.createProfile(dto);
        // A created profile is stored as sent; a failed request is an error with its type.
        Maybe<Profile> mapped = response.flatMapMaybe(created -> created.isSuccessful()
                ? persistProfile(profile)
                : Maybe.<Profile>error(new RepositoryException(created)));
        return mapped.onErrorResumeNext(error -> {
            timber.log.Timber.e(error);
            // A RepositoryException from the failed-response branch passes through unchanged; any
            // other error is wrapped.
            return Maybe.error(error instanceof RepositoryException ? error : new RepositoryException(error));
        });
    }

    public Flowable<Profile> getProfileById(final Long targetId) {
        Maybe<Map<Long, Profile>> profiles = loadProfiles();
        // An id that is not in the map gives an empty Flowable rather than an error.
        return profiles.mapOptional(map -> Optional.ofNullable(map.get(targetId))).toFlowable();
    }

    public io.reactivex.rxjava3.core.Maybe persistProfile(final Profile profile) {
        // This is why update(null) completes without a value.
        if (profile == null) {
            return Maybe.empty();
        }
        io.reactivex.rxjava3.core.Single<Profile> single = io.reactivex.rxjava3.core.Single.just(profile);
        return single.flatMapMaybe(new ProfileFunction(this, 0));
    }
}
