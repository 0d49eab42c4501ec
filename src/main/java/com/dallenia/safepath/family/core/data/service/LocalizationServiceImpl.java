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

/**
 * Loads localization strings and reads the stored map and language from shared preferences.
 */
public final class LocalizationServiceImpl implements LocalizationService, PhoneActivityServiceContract {

    public final EventBus eventBus;
    public final SharedPreferences prefs;
    public final LocalizationApi api;

    public LocalizationServiceImpl(EventBus eventBus, SharedPreferences prefs, LocalizationApi api) {
        this.eventBus = eventBus;
        this.prefs = prefs;
        this.api = api;
    }

    public final b loadLocalization(Locale language) {
        return b.u(new com.dallenia.safepath.family.core.data.repository.j0(this, language, 1))
                .o(new com.att.securefamilyplus.activities.onboarding.x(this, 7))
                .p(new com.dallenia.safepath.family.core.activity.main.s(this, 4));
    }

    public final Map<String, String> getLocalization() {
        Type listType = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = new HashMap<>();

        String localizationJson = prefs.getString("safepath-localization", null);
        if (localizationJson != null) {
            try {
                // A parse error leaves the empty map in place, so callers never receive null.
                map = new com.google.gson.Gson().fromJson(localizationJson, listType);
            } catch (JsonParseException ex) {
                timber.log.Timber.e(ex, "getLocalization: json parsing error");
            }
        }
        return map;
    }

    public final String getLanguage() {
        // An empty string is returned when no language has been stored.
        return prefs.getString("safepath-language", "");
    }
}
