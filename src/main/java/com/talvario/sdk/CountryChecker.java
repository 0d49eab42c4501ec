package com.talvario.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Whether the phone is in a country where drives may be recorded. The countries come from the
 * configuration ("valid_countries", ISO codes separated by commas); with none configured, or when
 * the phone cannot tell its country, every country is valid. The phone's country is that of the
 * mobile network it is on, else that of its SIM.
 */
class CountryChecker {
    private static final String TAG = "CountryChecker";

    @Nullable
    private static CountryChecker instance;

    private final CoreEnv env;

    CountryChecker(@NonNull CoreEnv env) {
        this.env = env;
    }

    public static synchronized void initialize(@NonNull CoreEnv env) {
        if (instance == null) {
            instance = new CountryChecker(env);
        }
    }

    public static synchronized CountryChecker get(@NonNull CoreEnv env) {
        initialize(env);
        return instance;
    }

    public static CountryChecker getInstance(@NonNull CoreEnv env) {
        return get(env);
    }

    public boolean isValidCountry() {
        String validCountries = env.getSp().getString("valid_countries", "");
        if (validCountries == null || validCountries.trim().isEmpty()) {
            return true;
        }
        String country = getCurrentCountry();
        if (country == null || country.isEmpty()) {
            return true;
        }
        for (String valid : validCountries.split(",")) {
            if (country.equalsIgnoreCase(valid.trim())) {
                return true;
            }
        }
        CLog.i(TAG, "not a valid country: " + country);
        return false;
    }

    @Nullable
    private String getCurrentCountry() {
        TelephonyManager tm = (TelephonyManager) env.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        String country = tm.getNetworkCountryIso();
        if (country == null || country.isEmpty()) {
            country = tm.getSimCountryIso();
        }
        return country == null ? null : country.toUpperCase(Locale.US);
    }
}
