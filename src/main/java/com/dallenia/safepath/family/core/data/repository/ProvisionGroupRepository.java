package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.att.securefamilyplus.workers.CompletableAction;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;
import com.dallenia.safepath.family.core.data.remote.ProvisionGroupApi;

import java.util.List;

import retrofit2.Response;

/**
 * Repository for device provision groups, kept on the device under preferences with gson and
 * filled from remoteSource; the saveAll, replaceAll and update writes are not supported and throw.
 */
public final class ProvisionGroupRepository implements MigrationStep {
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

    /**
     * Loads every stored group, then narrows the result using the key o; a missing key gives an
     * empty or failed result rather than a remote fetch.
     */
    @Override
    public final io.reactivex.rxjava3.core.Flowable get(final Object o) {
        final androidx.work.impl.utils.h loader = new androidx.work.impl.utils.h(this, 8);
        return new io.reactivex.rxjava3.internal.operators.maybe.q(loader).l().k(new androidx.room.rxjava3.a(o, 9));
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable getAll() {
        // Reads only the local copy and never calls the remote API, so callers must run refresh
        // first to get current data.
        return new io.reactivex.rxjava3.internal.operators.maybe.q(new androidx.work.impl.utils.h(this, 8)).l();
    }

    /**
     * Fetches the groups from the remote API and hands the response to saveGroups for storing;
     * nothing is saved until the fetch succeeds.
     */
    @Override
    public final io.reactivex.rxjava3.core.Completable refresh() {
        final ProvisionGroupApi remoteSource = this.remoteSource;
        final io.reactivex.rxjava3.core.Single<Response<List<DeviceProvisionGroup>>> fetchProvisionGroups = remoteSource.fetchProvisionGroups();
        final androidx.room.rxjava3.a saveGroups = new androidx.room.rxjava3.a(this, 8);
        // Forces a NullPointerException here if the API returned no single.
        fetchProvisionGroups.getClass();
        final io.reactivex.rxjava3.internal.operators.maybe.l saved = new io.reactivex.rxjava3.internal.operators.maybe.l(fetchProvisionGroups, saveGroups, 1);
        final CompletableAction completableAction = new CompletableAction(21);
        return new io.reactivex.rxjava3.internal.operators.completable.b(saved, completableAction, 3);
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe update(final Object o) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
