/*
 * Finds the current user by loading overview data and matching the overview's own user id against
 * its list of users. Along the way it sets the Loggly user id, and it may switch Loggly on or off
 * from a debugBuild flag in the client settings JSON.
 */
package com.fenlazo.locator.data.manager.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenlazo.locator.data.manager.CurrentUserDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.util.LogglyHandler;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.SettingsBlob;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.util.android.FenlaZoApplication;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class CurrentUserDataManagerImpl implements CurrentUserDataManager {

    public final OverviewDataManager overviewDataManager;

    @Inject
    public CurrentUserDataManagerImpl(OverviewDataManager overviewDataManager) {
        this.overviewDataManager = overviewDataManager;
    }

    /**
     * Get the current user by user id.
     * @return Maybe<User>
     */
    @Override
    public Maybe<User> getCurrentUser() {
        return overviewDataManager.getAllData()
                                  .flatMapMaybe(overview -> {
                final String currentUserId = overview.getMe().getUserId();
                final String clientSettings = overview.getMe().getClientSettings();

                // Toggle Loggly debugging according to the client settings
                if (!TextUtils.isEmpty(clientSettings) && clientSettings.contains("debugBuild")) {
                    // JSON is parsed only when the text mentions debugBuild, which avoids parsing
                    // settings that lack the flag. Malformed JSON throws here, and the returned
                    // Maybe fails with that error.
                    SettingsBlob settingsBlob = new Gson().fromJson(clientSettings, SettingsBlob.class);
                    // Comparing against the Boolean constants means a null flag matches neither
                    // branch, and Loggly keeps its current state; only an explicit true or false
                    // changes it.
                    if (Boolean.TRUE.equals(settingsBlob.getDebugBuild())) {
                        Log.debug("enable due to clientSettings: %s", clientSettings);
                        LogglyHandler.enable(FenlaZoApplication.getAppContext());
                    } else if (Boolean.FALSE.equals(settingsBlob.getDebugBuild())) {
                        Log.debug("disable due to clientSettings: %s", clientSettings);
                        LogglyHandler.disable();
                    }
                }

                // Log the user id for loggly
                LogglyHandler.setUserId(overview.getMe().getUserId());

                // Returns the first user whose id equals the overview's own user id.
                for (User user : overview.getUsers()) {
                    if (user.getId().equals(currentUserId)) {
                        return Maybe.just(user);
                    }
                }

                // When no user matches, the result is an empty Maybe rather than an error.
                return Maybe.empty();
            });
    }
}
