/*
 * Keeps a cached common-API base URL in shared preferences. The static starter reads the stored
 * URL and its timestamp. It queues work only when the timestamp is zero or at least
 * COMMON_API_CACHE_MAX_AGE old, when the URL is null or empty, or when force is set. On the worker
 * thread, saveServiceUrl resolves the URL through FinderCommonApiService and falls back to the
 * configured default when the result is unusable. It then stores the URL together with the current
 * time.
 */
package com.fenlazo.finder.android.core.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;

import com.fenlazo.finder.android.core.util.LocatorSharedPreferences;
import com.fenlazo.finder.android.finderapi.common.service.FinderCommonApiService;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.Locale;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UpdateCommonApiUrlIntentService extends IntentService {

    /**
     * 72 × 60 × 60 × 1000 = 259,200,000 milliseconds.
     */
    public static final long COMMON_API_CACHE_MAX_AGE = 72 * 60 * 60 * 1000L; // 72 hours

    public UpdateCommonApiUrlIntentService() {
        super("UpdateCommonApiUrlIntentService");
    }

    public static void startActionUpdateCommonApiUrl(Context context, String finderApiUrl, String carrier, String version) {
        // Forwards with force false, so the staleness checks alone decide whether work is queued.
        startActionUpdateCommonApiUrl(context, finderApiUrl, carrier, version, false);
    }

    /**
     * Starts this service to perform action UpdateCommonApiUrl with the given
     * parameters. If the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionUpdateCommonApiUrl(Context context, String finderApiUrl, String carrier, String version, boolean force) {
        Long timestamp = LocatorSharedPreferences.getLong(context, "key_common_api_url_timestamp");
        String commonApiUrl = LocatorSharedPreferences.getString(context, "key_common_api_url");
        // For example, a URL saved 80 hours ago is at least 72 hours old and is refreshed, while
        // one saved 10 hours ago with a non-empty value starts nothing.
        if (Long.valueOf(0l).equals(timestamp) || System.currentTimeMillis() - timestamp >= COMMON_API_CACHE_MAX_AGE || commonApiUrl == null
                || commonApiUrl.isEmpty() || force) {
            Log.i(String.format(Locale.ENGLISH, "Common api endpoint: %s, timestamp: %s", commonApiUrl, timestamp));
            Intent intent = new Intent(context, UpdateCommonApiUrlIntentService.class);
            intent.setAction("com.fenlazo.finder.android.finderapi.common.action.ACTION_UPDATE_COMMON_API_URL");
            intent.putExtra("com.fenlazo.finder.android.finderapi.common.action.EXTRA_PARAM_FINDER_API_URL", finderApiUrl);
            intent.putExtra("com.fenlazo.finder.android.finderapi.common.action.EXTRA_PARAM_CARRIER", carrier);
            intent.putExtra("com.fenlazo.finder.android.finderapi.common.action.EXTRA_PARAM_VERSION", version);
            context.startService(intent);

        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Any other action is ignored without logging.
            if ("com.fenlazo.finder.android.finderapi.common.action.ACTION_UPDATE_COMMON_API_URL".equals(action)) {
                final String finderApiUrl = intent.getStringExtra("com.fenlazo.finder.android.finderapi.common.action.EXTRA_PARAM_FINDER_API_URL");
                final String carrier = intent.getStringExtra("com.fenlazo.finder.android.finderapi.common.action.EXTRA_PARAM_CARRIER");
                final String version = intent.getStringExtra("com.fenlazo.finder.android.finderapi.common.action.EXTRA_PARAM_VERSION");
                saveServiceUrl(finderApiUrl, carrier, version);
            }
        }
    }

    /**
     * Handle action CommonApiUrl in the provided background thread with the provided
     * parameters.
     */
    private void saveServiceUrl(String finderApiUrl, String carrier, String version) {
        String serviceUrl = FinderCommonApiService.getServiceUrl(finderApiUrl, carrier, version);

        // A null, empty or non-web-URL result is replaced by the required default_service_url
        // setting.
        if (serviceUrl == null || serviceUrl.isEmpty() || !Patterns.WEB_URL.matcher(serviceUrl).matches()) {
            serviceUrl = Conf.needStr("default_service_url");
        }
        // The URL and timestamp are written together, so the next staleness check counts from this
        // save, even when the default was stored.
        LocatorSharedPreferences.putString(getApplicationContext(), "key_common_api_url", serviceUrl);
        LocatorSharedPreferences.putLong(getApplicationContext(), "key_common_api_url_timestamp", System.currentTimeMillis());
    }
}
