/*
 * Loads a language's UI strings from LocalizationApi and reads back the stored string map and
 * language code from SharedPreferences. getLocalization returns a key-to-text map taken from the
 * JSON under "safepath-localization". If that entry is missing or cannot be parsed, it returns an
 * empty map. getLanguage returns the code under "safepath-language", or "" when none is stored.
 */
package com.dallenia.safepath.family.core.data.service;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.data.remote.LocalizationApi;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Completable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public final class LocalizationServiceImpl implements LocalizationService, PhoneActivityServiceContract {

    public final EventBus eventBus;
    public final SharedPreferences prefs;
    public final LocalizationApi api;

    public LocalizationServiceImpl(EventBus eventBus, SharedPreferences prefs, LocalizationApi api) {
        this.eventBus = eventBus;
        this.prefs = prefs;
        this.api = api;
    }

    /**
     * Fetches the strings of the language (only its language part, "en" for en_US) and stores
     * them with the language (jobscheduling.f kind 9, as LocalizationWorker does); a failure is
     * posted as the refresh's error event and fails as a RepositoryException (room a kind 20).
     */
    public final Completable loadLocalization(Locale language) {
        return this.api.getLocalization(language.getLanguage())
                .flatMapCompletable(response -> (io.reactivex.rxjava3.core.CompletableSource)
                        new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(9, this, language).apply(response))
                .onErrorResumeNext(error -> (io.reactivex.rxjava3.core.CompletableSource)
                        new androidx.room.rxjava3.a(this, 20).apply(error));
    }

    public final Map<String, String> getLocalization() {
        // The type token is rebuilt on every call. Gson needs it to read the map with String keys
        // and values.
        Type listType = new TypeToken<Map<String, String>>() {
        }.getType();
        // This empty map is what the method returns when no JSON is stored or the JSON cannot be
        // parsed.
        Map<String, String> map = new HashMap<>();

        String localizationJson = prefs.getString("safepath-localization", null);
        if (localizationJson != null) {
            try {
                // This uses a new default Gson, not an injected one. If parsing throws, the error
                // is logged and the empty map above is returned.
                map = new com.google.gson.Gson().fromJson(localizationJson, listType);
            } catch (JsonParseException ex) {
                timber.log.Timber.e(ex, "getLocalization: json parsing error");
            }
        }
        return map;
    }

    public final String getLanguage() {
        return prefs.getString("safepath-language", "");
    }
}
