/*
 * Caches device provision groups as one JSON list in SharedPreferences. refresh fetches the groups
 * from ProvisionGroupApi, prunes each group tree and replaces the stored list as a whole. getAll
 * and get deserialise that list on each subscription. get picks the first group whose identifier
 * parses to the given ProfileType. saveAll, replaceAll and update throw
 * UnsupportedOperationException.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;
import com.dallenia.safepath.family.core.data.remote.ProvisionGroupApi;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public final class ProvisionGroupRepository implements MigrationStep {
    /**
     * A single preference key holds the whole list, so each save overwrites every earlier group.
     */
    private static final String PREFS_GROUPS = "prefs_device_provision_groups";
    /**
     * The TypeToken keeps the generic element type, so Gson writes and parses the elements as
     * DeviceProvisionGroup instead of a raw List.
     */
    private static final Type GROUPS_TYPE = new TypeToken<List<DeviceProvisionGroup>>() {
    }.getType();
    public final ProvisionGroupApi remoteSource;
    public final SharedPreferences preferences;
    public final Gson gson;

    public ProvisionGroupRepository(final ProvisionGroupApi remoteSource, final SharedPreferences preferences, final Gson gson) {
        this.remoteSource = remoteSource;
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable saveAll(final Object o) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe replaceAll(final Object o) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable get(final Object o) {
        // The result is an empty Flowable when nothing is stored or no group matches.
        return loadGroups().toFlowable().flatMap(groups -> {
            for (DeviceProvisionGroup group : groups) {
                // The first group whose identifier parses to the same ProfileType as the key
                // wins; later groups with the same type are ignored.
                if (o == ProfileType.fromString(group.getIdentifier())) {
                    return Flowable.just(group);
                }
            }
            return Flowable.empty();
        });
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable getAll() {
        return loadGroups().toFlowable();
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable refresh() {
        final ProvisionGroupApi remoteSource = this.remoteSource;
        final io.reactivex.rxjava3.core.Single<Response<List<DeviceProvisionGroup>>> fetchProvisionGroups = remoteSource.getProvisionGroups();
        fetchProvisionGroups.getClass();
        final Completable saved = fetchProvisionGroups.flatMapCompletable(this::saveGroups);
        // Errors are logged and wrapped in a RepositoryException unless they already are one, so
        // subscribers see only RepositoryException failures.
        return saved.onErrorResumeNext(error -> {
            timber.log.Timber.e(error);
            return Completable.error(error instanceof RepositoryException ? error : new RepositoryException(error));
        });
    }

    /** The stored groups; empty when none are stored. */
    public final Maybe<List<DeviceProvisionGroup>> loadGroups() {
        // Gson returns null for a missing string and Maybe.fromCallable turns null into an empty
        // Maybe; stored text that is not valid JSON makes Gson throw, which surfaces as an error.
        return Maybe.fromCallable(() -> this.gson.fromJson(this.preferences.getString(PREFS_GROUPS, null), GROUPS_TYPE));
    }

    /**
     * Each group tree of a successful answer is pruned of invalid elements before hanging nodes
     * are removed, then the groups are stored; an empty or failed answer is an error.
     */
    public final Completable saveGroups(Response<List<DeviceProvisionGroup>> response) {
        if (response.isSuccessful()) {
            List<DeviceProvisionGroup> list = response.body();
            if (list != null) {
                for (DeviceProvisionGroup group : list) {
                    group.removeInvalidElementsFromTree();
                    group.removeHangingNodes();
                }
                // The write happens only when the Completable is subscribed. apply() updates the
                // preferences in memory at once and writes them to disk in the background; an
                // empty list is stored as "[]".
                return Completable.fromAction(() -> this.preferences.edit().putString(PREFS_GROUPS, this.gson.toJson(list, GROUPS_TYPE)).apply());
            }
            // A successful answer with a null body is an UNKNOWN_ERROR.
            RepositoryException error = new RepositoryException(ErrorType.UNKNOWN_ERROR);
            timber.log.Timber.e(error);
            return Completable.error(error);
        }
        // The error is built from the failed response itself and logged before it is returned.
        RepositoryException error = new RepositoryException(response);
        timber.log.Timber.e(error);
        return Completable.error(error);
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe update(final Object o) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
