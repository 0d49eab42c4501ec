/*
 * Call.Factory that hands each request unchanged to the OkHttpClient it was built with.
 * MapboxGeocoding installs one with type 0 for reverse lookups and type 1 for place-name searches.
 */
package com.dallenia.geocoding.mapbox;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

// Creates the calls through the shared OkHttp client.
public final class ClientInterceptor implements Call.Factory {
    public final int type;

    public ClientInterceptor(OkHttpClient client, int type) {
        this.type = type;
        this.client = client;
    }

    public final OkHttpClient client;

    @Override
    public final Call newCall(Request request) {
        int type = this.type;
        return this.client.newCall(request);
    }
}
