/*
 * Applies server settings typed into the Retrofit debug panel, or opens one of its suggestion
 * lists, depending on the index fixed at construction. For index 0 it first validates the base
 * URL, then deletes stored data, cancels WorkManager jobs, clears preferences and Once flags. Next
 * it writes the base URL, API path and auth API path to ApiConfig, clears the saved client
 * configuration and calls DebugActivity.triggerRebirth. Any blank field falls back to the value
 * currently shown for it.
 */
package com.dallenia.safepath.family.core.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;

import jonathanfinerty.once.Once;

public final class RetrofitDebugClickListener implements View.OnClickListener {
    /**
     * 0 applies the settings; 1, 2 and any other value open the API path, auth path and base URL
     * dropdowns.
     */
    public final int index;
    public final RetrofitDebugModule module;

    public RetrofitDebugClickListener(RetrofitDebugModule retrofitDebugModule, int i) {
        this.index = i;
        this.module = retrofitDebugModule;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RetrofitDebugModule module = this.module;
        switch (i) {
            case 0:
                String baseUrl = module.baseUrlInput.getText().toString();
                // Validation runs before anything is deleted, so rejected text leaves all data and
                // settings untouched.
                if (com.afollestad.materialdialogs.utils.a.isWebUrl(baseUrl)) {
                    // Clear local data before switching environment
                    module.databaseManager.deleteGeofenceEvents();
                    // Cancelling all work stops scheduled jobs from running between the wipe and
                    // the restart.
                    androidx.work.WorkManager.getInstance(module.context).cancelAllWork();
                    SharedPreferences preferences = (SharedPreferences) ((ApplicationComponent) q.K0()).sharedPreferencesProvider.get();
                    preferences.edit().clear().apply();
                    Once.clearAll();
                    // The rest of the stored data goes too, so nothing of the old server is kept.
                    module.databaseManager.deleteMessages();
                    module.databaseManager.deleteVoiceMessages();
                    module.databaseManager.deleteUsageControlsContacts();
                    module.databaseManager.deleteContacts();
                    // A blank input keeps the value shown in baseUrlValue, so ApiConfig still
                    // receives a base URL after the preferences were cleared.
                    if (!TextUtils.isEmpty(baseUrl)) {
                        ApiConfig.setBaseUrl(baseUrl);
                        module.baseUrlValue.setText(baseUrl);
                    } else {
                        baseUrl = module.baseUrlValue.getText().toString();
                        ApiConfig.setBaseUrl(baseUrl);
                    }
                    ((AnalyticsTracker) ((ApplicationComponent) q.K0()).analyticsTrackerProvider.get()).broadcastUserProperty("environment", baseUrl);
                    String apiPath = module.apiPathInput.getText().toString();
                    if (!TextUtils.isEmpty(apiPath)) {
                        ApiConfig.setApiPath(apiPath);
                        module.apiPathValue.setText(apiPath);
                    } else {
                        ApiConfig.setApiPath(module.apiPathValue.getText().toString());
                    }
                    String authApiPath = module.authApiPathInput.getText().toString();
                    if (!TextUtils.isEmpty(authApiPath)) {
                        if (authApiPath != null) {
                            ApiConfig.authApiPath = authApiPath;
                            // The auth path is set on ApiConfig directly and persisted under
                            // PREFS_DEBUG_AUTH_API_PATH, rather than through a setter as the other
                            // two values are.
                            ApiConfig.getConfigPreferences().edit().putString("PREFS_DEBUG_AUTH_API_PATH", authApiPath).apply();
                        }
                        module.authApiPathValue.setText(authApiPath);
                    } else {
                        String currentAuthApiPath = module.authApiPathValue.getText().toString();
                        if (currentAuthApiPath != null) {
                            ApiConfig.authApiPath = currentAuthApiPath;
                            ApiConfig.getConfigPreferences().edit().putString("PREFS_DEBUG_AUTH_API_PATH", currentAuthApiPath).apply();
                        }
                    }
                    // The stored client configuration belongs to the old server: it is refreshed
                    // from the new one when the app starts again.
                    ((ApplicationComponent) q.K0()).clientConfigurationRepository().saveAll(null);
                    preferences.edit().commit();
                    Context context = module.context;
                    // Called only after every value above is written, so the new settings are in
                    // place before triggerRebirth.
                    DebugActivity.triggerRebirth(context);
                    return;
                }
                // Invalid text only shows this toast; nothing was cleared.
                Toast.makeText(module.context, "Please insert a valid url", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Lets the user pick from the input's suggestions without typing.
                module.apiPathInput.showDropDown();
                return;
            case 2:
                module.authApiPathInput.showDropDown();
                return;
            default:
                module.baseUrlInput.showDropDown();
                return;
        }
    }
}
