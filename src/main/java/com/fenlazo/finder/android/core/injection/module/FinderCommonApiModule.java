/*
 * Dagger module providing the Retrofit common API client, kept in a static field shared across
 * module instances. Each call first starts the URL update service from configuration. It then
 * returns the cached client or builds one with 60-second timeouts against the stored URL or the
 * configured default.
 */
package com.fenlazo.finder.android.core.injection.module;

import android.content.Context;

import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.services.UpdateCommonApiUrlIntentService;
import com.fenlazo.finder.android.core.util.LocatorSharedPreferences;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.android.finderapi.common.service.interceptors.RequestHeaderInterceptor;
import com.fenlazo.util.java.Conf;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class FinderCommonApiModule {
    private final Context context;
    /**
     * Volatile so a client written under the lock is visible to threads checking it outside the
     * lock.
     */
    private static volatile FinderCommonApis commonApis;
    private static final Object lock = new Object();

    public FinderCommonApiModule(final Context context) {
        this.context = context;
    }

    @ActivityScope
    @Provides
    FinderCommonApis provideFinderCommonApis() {

        // Runs before the cache check, so the service is started on every call, not just the
        // first.
        updateCommonApiUrl();

        if (commonApis == null) {
            synchronized (lock) {
                final OkHttpClient client = new OkHttpClient().newBuilder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .addInterceptor(new RequestHeaderInterceptor())
                        .build();

                final String url;
                String commonApiUrl = LocatorSharedPreferences.getString(context, "key_common_api_url");
                // A null or empty stored value falls back to default_service_url; anything else is
                // used as the base URL.
                if (commonApiUrl == null || commonApiUrl.isEmpty()) {
                    url = Conf.needStr("default_service_url");
                } else {
                    url = commonApiUrl;
                }
                final Retrofit retrofit = new Retrofit.Builder().
                                                baseUrl(url).
                                                addConverterFactory(GsonConverterFactory.create()).
                                                client(client).
                                                build();
                // Once set, it is reused, so a URL stored later does not change the client this
                // method returns.
                commonApis = retrofit.create(FinderCommonApis.class);
            }
        }
        return commonApis;
    }

    private void updateCommonApiUrl() {

        final String serverUrl = Conf.needStr("server_url");
        final String appName = Conf.needStr("carrier");
        final String commonApiVersion = Conf.needStr("common_api_version");

        // Skipped when server_url is null or empty; carrier and version are passed without a
        // check.
        if (serverUrl != null && !serverUrl.isEmpty()) {
            UpdateCommonApiUrlIntentService.startActionUpdateCommonApiUrl(context, serverUrl, appName, commonApiVersion);
        }
    }
}
