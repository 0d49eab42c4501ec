package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallenia.safepath.family.core.data.model.ClientConfiguration;
import com.dallenia.safepath.family.core.data.remote.ClientConfigurationApi;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.internal.operators.flowable.t2;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Configuration is stored as JSON under prefs_configuration and mirrored in memory after the first
 * good load.
 */
public final class ClientConfigurationRepository implements MigrationStep {

    public Gson gson;
    public ClientConfigurationApi remoteService;
    public SharedPreferences preferences;
    public ClientConfiguration cachedConfiguration;

    @Override
    public io.reactivex.rxjava3.core.Maybe update(Object updatedConfiguration) {
        // Null clears the stored value, and the reload then returns an empty Maybe.
        String json =
                updatedConfiguration != null
                        ? gson.toJson(
                        (ClientConfiguration) updatedConfiguration)
                        : null;
        // apply() updates memory at once, so the reload right after sees the new JSON.
        preferences.edit().putString("prefs_configuration", json).apply();

        return loadConfiguration();
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {
        ArrayList<ClientConfiguration> configurations = new ArrayList<>();
        ClientConfiguration clientConfiguration = cachedConfiguration;
        // The in-memory copy is served first; it is refreshed only when loadConfiguration
        // succeeds.
        if (clientConfiguration != null) {
            configurations.add(clientConfiguration);
            return io.reactivex.rxjava3.core.Flowable.just(configurations);
        }
        io.reactivex.rxjava3.core.Maybe loadedConfiguration = loadConfiguration();
        androidx.room.rxjava3.a collector = new androidx.room.rxjava3.a(configurations, 6);
        return new t2(2, loadedConfiguration, collector);
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(Object key) {
        ClientConfiguration clientConfiguration = cachedConfiguration;
        if (clientConfiguration != null) {
            return io.reactivex.rxjava3.core.Flowable.just(clientConfiguration);
        } else {
            return loadConfiguration().l();
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Maybe replaceAll(Object updatedConfiguration) {
        String json =
                updatedConfiguration != null
                        ? gson.toJson(
                        (ClientConfiguration) updatedConfiguration)
                        : null;
        preferences.edit().putString("prefs_configuration", json).apply();

        return loadConfiguration();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        io.reactivex.rxjava3.core.Single<Response<ClientConfiguration>> response = remoteService.getClientConfiguration();
        io.reactivex.rxjava3.internal.operators.single.k saved = new io.reactivex.rxjava3.internal.operators.single.k(response,
                new androidx.room.rxjava3.a(this, 7), 0);
        return new io.reactivex.rxjava3.internal.operators.single.k(saved,
                new com.att.securefamilyplus.workers.CompletableAction(20), 2).f();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(Object updatedConfiguration) {
        // Clearing both the stored JSON and the memory copy makes the reload come back empty.
        preferences.edit().remove("prefs_configuration").apply();
        cachedConfiguration = null;
        io.reactivex.rxjava3.core.Maybe loadedConfiguration = loadConfiguration();
        return com.att.astb.lib.services.NavigationIconButtons.toCompletable(loadedConfiguration, loadedConfiguration);
    }

    public io.reactivex.rxjava3.core.Maybe loadConfiguration() {
        try {
            String json = preferences.getString("prefs_configuration", null);
            // Gson yields null for null JSON, which becomes an empty Maybe here.
            ClientConfiguration configuration =
                    gson.fromJson(json, ClientConfiguration.class);

            if (configuration != null) {
                cachedConfiguration = configuration;
                return io.reactivex.rxjava3.core.Maybe.just(configuration);
            } else {
                return io.reactivex.rxjava3.internal.operators.maybe.i.a;
            }
        } catch (JsonSyntaxException e) {
            timber.log.Timber.e(e);
            return
                    io.reactivex.rxjava3.core.Maybe.error(
                            new RepositoryException(ErrorType.UNKNOWN_ERROR));
        }
    }
}
