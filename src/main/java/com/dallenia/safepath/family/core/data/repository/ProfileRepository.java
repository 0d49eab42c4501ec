package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.activity.profile.ProfileResponseMapper;
import com.dallenia.safepath.family.core.data.remote.ProfileService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDto;

import io.reactivex.rxjava3.internal.operators.flowable.t2;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

/**
 * Profiles are cached in preferences as a map from id to profile and refreshed from the profile
 * service.
 */
public final class ProfileRepository implements MigrationStep {

    /**
     * Shared by reads and writes so the JSON keeps Long keys and Profile values on both sides.
     */
    public static final Type PROFILE_TYPE = new TypeToken<Map<Long, Profile>>(){}.getType();

    public final Gson gson;
    public final ProfileService remoteDataSource;
    public final SharedPreferences preferences;
    public final io.reactivex.rxjava3.internal.schedulers.m scheduler;
    public final SchedulerProvider schedulerProvider;

    public ProfileRepository(Gson gson,
                             ProfileService remoteDataSource,
                             SharedPreferences preferences,
                             SchedulerProvider schedulerProvider) {
        this.gson = gson;
        this.remoteDataSource = remoteDataSource;
        this.preferences = preferences;
        this.schedulerProvider = schedulerProvider;
        // One thread runs tasks in submission order, so cache work handed to this scheduler never
        // overlaps.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        scheduler = new io.reactivex.rxjava3.internal.schedulers.m(executor, false, false);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(final Object key) {
        return getProfileById((Long) key);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {
        androidx.work.impl.utils.h loader = new androidx.work.impl.utils.h(this, 13);
        io.reactivex.rxjava3.internal.operators.maybe.q profiles = new io.reactivex.rxjava3.internal.operators.maybe.q(loader);
        RepositoryFunction toList = new RepositoryFunction(11);
        // Reads the whole cache as a list and emits it once as a Flowable.
        return new io.reactivex.rxjava3.internal.operators.maybe.p(profiles, toList, 1).l();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        io.reactivex.rxjava3.core.Single<Response<List<Profile>>> profileMapResponse = remoteDataSource.getAll();
        ProfileFunction persist = new ProfileFunction(this, 1);
        io.reactivex.rxjava3.internal.operators.maybe.l persisted = new io.reactivex.rxjava3.internal.operators.maybe.l(profileMapResponse,
                persist, 1);
        RepositoryFunction completion = new RepositoryFunction(10);
        // Completes after the remote list has been fetched and written to the cache; a failed
        // request fails the Completable.
        return new io.reactivex.rxjava3.internal.operators.completable.b(persisted, completion, 3);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(final Object rawProfile) {
        Profile profile = (Profile) rawProfile;
        io.reactivex.rxjava3.core.Completable completable;
        // A null profile gives an already-completed Completable, so the cache is left untouched.
        if (profile == null) {
            completable = io.reactivex.rxjava3.internal.operators.completable.h.a;
        } else {
            io.reactivex.rxjava3.internal.operators.single.b single = io.reactivex.rxjava3.core.Single.just(profile);
            completable = new io.reactivex.rxjava3.internal.operators.maybe.l(single, new ProfileFunction(this, 2), 1);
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
        // The profile is sent as a DTO; the mapped response decides what the returned Maybe emits.
        ProfileDto dto = profile.toDto();
        io.reactivex.rxjava3.core.Single<Response<Void>> response = remoteDataSource.createProfile(dto);
        ProfileResponseMapper mapper = new ProfileResponseMapper(profile, 1);
        io.reactivex.rxjava3.internal.operators.maybe.f mapped = new io.reactivex.rxjava3.internal.operators.maybe.f(4, response,
                mapper);
        RepositoryFunction result = new RepositoryFunction(12);
        return new io.reactivex.rxjava3.internal.operators.maybe.p(mapped, result, 2);
    }

    public t2 getProfileById(final Long targetId) {
        androidx.work.impl.utils.h loader = new androidx.work.impl.utils.h(this, 13);
        io.reactivex.rxjava3.internal.operators.maybe.q profiles = new io.reactivex.rxjava3.internal.operators.maybe.q(loader);
        ProfileIdFunction byId = new ProfileIdFunction(targetId, 0);
        // Emits only a profile whose id equals targetId; with no match nothing is emitted.
        return new t2(2, profiles, byId);
    }

    public io.reactivex.rxjava3.core.Maybe persistProfile(final Profile profile) {
        // A null profile gives an empty Maybe instead of an error.
        if (profile == null) {
            return io.reactivex.rxjava3.internal.operators.maybe.i.a;
        }
        io.reactivex.rxjava3.internal.operators.single.b single = io.reactivex.rxjava3.core.Single.just(profile);
        return new io.reactivex.rxjava3.internal.operators.maybe.f(4, single, new ProfileFunction(this, 0));
    }
}
