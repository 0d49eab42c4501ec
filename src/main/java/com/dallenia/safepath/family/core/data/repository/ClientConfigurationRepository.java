/*
 * Keeps one ClientConfiguration as JSON under the "prefs_configuration" preference and mirrors it
 * in the cachedConfiguration field. loadConfiguration is the single reader: it parses the stored
 * JSON, refreshes the field and returns the result as a Maybe. update, replaceAll,
 * storeConfiguration and saveAll each change the preference first and then call it. get and getAll
 * answer from the field when it is set and otherwise load. refresh fetches the configuration from
 * ClientConfigurationApi and stores it through storeConfiguration.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallenia.safepath.family.core.data.model.ClientConfiguration;
import com.dallenia.safepath.family.core.data.remote.ClientConfigurationApi;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import retrofit2.Response;

public final class ClientConfigurationRepository implements MigrationStep {

    /**
     * No constructor sets these, so the public fields must be assigned before any method that
     * reads them runs.
     */
    public Gson gson;
    public ClientConfigurationApi remoteService;
    public SharedPreferences preferences;
    /**
     * Holds the last value loadConfiguration parsed. It is null until the first load, after
     * saveAll, or when nothing is stored; a parse error leaves it unchanged.
     */
    public ClientConfiguration cachedConfiguration;

    @Override
    public io.reactivex.rxjava3.core.Maybe update(Object updatedConfiguration) {
        String json =
                updatedConfiguration != null
                        ? gson.toJson(
                        (ClientConfiguration) updatedConfiguration)
                        : null;
        // A null argument writes a null string, which SharedPreferences treats as removing the
        // key, so the load that follows returns an empty Maybe and clears the field. apply()
        // updates the in-memory values at once, which is why the immediate load sees the new JSON.
        preferences.edit().putString("prefs_configuration", json).apply();

        // loadConfiguration runs now, not on subscription, so the preference is read when update
        // is called.
        return loadConfiguration();
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getAll() {
        ArrayList<ClientConfiguration> configurations = new ArrayList<>();
        ClientConfiguration clientConfiguration = cachedConfiguration;
        if (clientConfiguration != null) {
            configurations.add(clientConfiguration);
            return io.reactivex.rxjava3.core.Flowable.just(configurations);
        }
        // When nothing is stored the Maybe is empty, and the returned Flowable completes without
        // emitting a list.
        io.reactivex.rxjava3.core.Maybe loadedConfiguration = loadConfiguration();
        // The loaded configuration is added to the list, which is emitted once.
        return loadedConfiguration.flatMapPublisher(configuration -> {
            configurations.add((ClientConfiguration) configuration);
            return Flowable.just(configurations);
        });
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable get(Object key) {
        ClientConfiguration clientConfiguration = cachedConfiguration;
        if (clientConfiguration != null) {
            return io.reactivex.rxjava3.core.Flowable.just(clientConfiguration);
        } else {
            return loadConfiguration().toFlowable();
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

        // Same steps as update, so the two behave identically.
        return loadConfiguration();
    }

    @Override
    public io.reactivex.rxjava3.core.Completable refresh() {
        io.reactivex.rxjava3.core.Single<Response<ClientConfiguration>> response = remoteService.getClientConfiguration();
        Single<ClientConfiguration> saved = response.flatMap(this::storeConfiguration);
        // storeConfiguration has already logged its own errors, so they are logged again here; an
        // existing RepositoryException passes on unchanged and any other error is wrapped in one.
        return saved.onErrorResumeNext(error -> {
            timber.log.Timber.e(error);
            return Single.error(error instanceof RepositoryException ? error : new RepositoryException(error));
        }).ignoreElement();
    }

    /**
     * A successful answer is saved and then served from the cache, so callers always read through
     * the same cached path; an empty or failed answer is an error.
     */
    public Single<ClientConfiguration> storeConfiguration(Response<ClientConfiguration> response) {
        if (response.isSuccessful()) {
            ClientConfiguration configuration = response.body();
            if (configuration != null) {
                preferences.edit().putString("prefs_configuration", gson.toJson(configuration)).apply();
                return loadConfiguration().toSingle();
            }
            // A successful answer without a body is reported as UNKNOWN_ERROR and logged at error
            // level. A failed HTTP answer is logged at warn level, with its type taken from the
            // response.
            RepositoryException error = new RepositoryException(ErrorType.UNKNOWN_ERROR);
            timber.log.Timber.e(error);
            return Single.error(error);
        }
        RepositoryException error = new RepositoryException(ErrorTypesKt.errorTypeOf(response));
        timber.log.Timber.w(error);
        return Single.error(error);
    }

    @Override
    public io.reactivex.rxjava3.core.Completable saveAll(Object updatedConfiguration) {
        // Clearing both the key and the field first makes the load find nothing, so the returned
        // Completable completes unless loading fails.
        preferences.edit().remove("prefs_configuration").apply();
        cachedConfiguration = null;
        io.reactivex.rxjava3.core.Maybe loadedConfiguration = loadConfiguration();
        return loadedConfiguration.ignoreElement();
    }

    public io.reactivex.rxjava3.core.Maybe loadConfiguration() {
        try {
            String json = preferences.getString("prefs_configuration", null);
            // Gson returns null for a null string, so a missing key gives an empty Maybe rather
            // than an error.
            ClientConfiguration configuration =
                    gson.fromJson(json, ClientConfiguration.class);

            if (configuration != null) {
                cachedConfiguration = configuration;
                return io.reactivex.rxjava3.core.Maybe.just(configuration);
            } else {
                cachedConfiguration = null;
                return io.reactivex.rxjava3.core.Maybe.empty();
            }
        } catch (JsonSyntaxException e) {
            timber.log.Timber.e(e);
            return
                    io.reactivex.rxjava3.core.Maybe.error(
                            new RepositoryException(ErrorType.UNKNOWN_ERROR));
        }
    }
}
