package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.data.remote.GatewayApi;
import com.google.gson.Gson;

/**
 * Holds the gateway service with the Gson and preferences that the app module (provider c) sets
 * on it after construction.
 */
public final class GatewayRepository {
    public Gson gson;
    public GatewayApi gatewayApi;
    public SharedPreferences sharedPreferences;
}
