/*
 * Resolves server addresses and builds Retrofit service proxies. Static getters cache the base
 * URL, API path and auth API path in static fields. Whenever a.isDebugEnabled returns true, each
 * getter re-reads its override from the "shared_configuration" preferences and falls back to a
 * string resource when the override is absent. Each instance owns one Retrofit builder, fixed with
 * two converters and the VPN-aware call adapter. buildService resets that builder's base URL and
 * client on every call before building a proxy.
 */
package com.dallenia.safepath.family.core.retrofit;

import android.content.Context;
import android.content.SharedPreferences;

import com.afollestad.materialdialogs.utils.a;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.retrofit.factories.ResponseConverterFactory;
import com.dallenia.safepath.family.core.retrofit.factories.VpnAwareCallAdapterFactory;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

public final class ApiConfig {
    /**
     * Process-wide caches shared by every instance; the setters also write these fields directly.
     */
    public static String baseUrl;
    public static String apiPath;
    public static String authApiPath;
    public static String circleHostUrl;

    /**
     * One builder is reused for every service, so its base URL and client are overwritten on each
     * build.
     */
    public final Retrofit.Builder retrofit;
    public final OkHttpClient client;

    public ApiConfig(GsonConverterFactory gsonConverterFactory, ResponseConverterFactory responseConverterFactory,
                      VpnAwareCallAdapterFactory vpnAwareCallAdapterFactory, OkHttpClient client) {
        this.client = client;
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit tries converter factories in the order added, so ResponseConverterFactory gets
        // the first chance at each type before Gson does.
        builder.addConverterFactory(responseConverterFactory);
        builder.addConverterFactory(gsonConverterFactory);
        builder.addCallAdapterFactory(vpnAwareCallAdapterFactory);
        retrofit = builder;
    }

    public static String getApiPath() {
        if (a.isDebugEnabled(FamilyApplication.instance)) {
            synchronized (ApiConfig.class) {
                // The override replaces the cached value on every call, even with null; a missing
                // preference therefore gives null, and the null check below falls back to the
                // resource path.
                apiPath = getConfigPreferences().getString("PREFS_DEBUG_API_PATH", null);
            }
        }
        // Without the debug override, the first call caches the resource value and later calls
        // return it unless setApiPath has changed it.
        if (apiPath == null) {
            apiPath = FamilyApplication.instance.getString(StringResourceIds.API_PATH);
        }
        return apiPath;
    }

    public static String getAuthApiPath() {
        if (a.isDebugEnabled(FamilyApplication.instance)) {
            // Resolves the same way as the API path, from its own preference key.
            authApiPath = getConfigPreferences().getString("PREFS_DEBUG_AUTH_API_PATH", null);
        }
        if (authApiPath == null) {
            authApiPath = FamilyApplication.instance.getString(StringResourceIds.AUTH_API_PATH);
        }
        return authApiPath;
    }

    public static String getBaseUrl() {
        if (a.isDebugEnabled(FamilyApplication.instance)) {
            synchronized (ApiConfig.class) {
                baseUrl = getConfigPreferences().getString("PREFS_DEBUG_BASE_URL", null);
            }
        }
        if (baseUrl == null) {
            baseUrl = FamilyApplication.instance.getString(StringResourceIds.BASE_URL);
        }
        return baseUrl;
    }

    /** The server environment the app talks to, as the logs name it: the API base URL's host. */
    public static String getEnvironment() {
        okhttp3.HttpUrl url = okhttp3.HttpUrl.parse(getBaseUrl());
        // HttpUrl.parse returns null for a string it cannot read, in which case the raw base URL
        // is returned; a URL with a scheme and host yields only the host.
        return url != null ? url.host() : getBaseUrl();
    }

    public static String getFullApiUrl() {
        // Plain concatenation with no separator added, so the base URL and path must supply the
        // slash between them.
        return getBaseUrl() + getApiPath();
    }

    public static String getCircleHostUrl() {
        if (circleHostUrl == null) {
            // Read from the application's shared preferences rather than "shared_configuration".
            // The empty default makes the cache non-null after the first call, so later changes to
            // the preference are not seen in this process.
            circleHostUrl = ((ApplicationComponent) q.K0()).sharedPreferences().getString("PREFS_CIRCLE_HOST_URL", "");
        }
        return circleHostUrl;
    }

    public static SharedPreferences getConfigPreferences() {
        return FamilyApplication.instance.getSharedPreferences("shared_configuration", Context.MODE_PRIVATE);
    }

    public static ApiConfig createDefault() {
        ApplicationComponent component = (ApplicationComponent) q.K0();
        return new ApiConfig(
            (GsonConverterFactory) component.gsonConverterFactoryProvider.get(),
            (ResponseConverterFactory) component.responseConverterFactoryProvider.get(),
            (VpnAwareCallAdapterFactory) component.vpnAwareCallAdapterFactoryProvider.get(),
            (OkHttpClient) component.okHttpClientProvider.get()
        );
    }

    public static void setApiPath(String apiPath) {
        // A null argument is ignored, leaving both the cached value and the stored override
        // unchanged. The value goes under the key the debug getter reads, so it also survives a
        // restart when debugging is on.
        if (apiPath != null) {
            ApiConfig.apiPath = apiPath;
            synchronized (ApiConfig.class) {
                getConfigPreferences()
                        .edit()
                        .putString("PREFS_DEBUG_API_PATH", apiPath)
                        .apply();
            }
        }
    }

    public static void setBaseUrl(String baseUrl) {
        // Mirrors setApiPath for the base URL and its own preference key.
        if (baseUrl != null) {
            ApiConfig.baseUrl = baseUrl;
            synchronized (ApiConfig.class) {
                getConfigPreferences()
                        .edit()
                        .putString("PREFS_DEBUG_BASE_URL", baseUrl)
                        .apply();
            }
        }
    }

    public final <T> T createService(Class<T> service) {
        // Combines the current base URL and API path and uses the client this instance was built
        // with.
        return buildService(service, getFullApiUrl(), client);
    }

    /**
     * Synchronized because it mutates the shared builder: without it, two threads could build with
     * each other's base URL or client. Retrofit rejects a base URL whose path does not end in a
     * slash, and a null client fails with "client == null".
     */
    public final synchronized <T> T buildService(Class<T> service, String baseURL, OkHttpClient overridenClient) {
        retrofit.baseUrl(baseURL);
        Objects.requireNonNull(overridenClient, "client == null");
        retrofit.client(overridenClient);
        return retrofit.build().create(service);
    }

    public final <T> T createServiceForHost(Class<T> service, String baseURL, OkHttpClient overridenClient) {
        // Every "{host}" placeholder is replaced with the circle host URL, which is an empty
        // string if that preference was never set.
        if (baseURL.contains("{host}")) {
            baseURL = baseURL.replace("{host}", getCircleHostUrl());
        }
        return buildService(service, baseURL, overridenClient);
    }
}
