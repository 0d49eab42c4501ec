/*
 * Switches the app between named configuration environments held in Conf and remembers the choice
 * in the "envs" shared preferences. applyEnv reads each key listed under environment.keys and
 * copies the value at environment.<name>.<key> over the plain key. It then saves the name, which
 * getLastEnv returns, or "stable" if nothing is saved.
 */
package com.fenlazo.finder.android.core.util;

import android.content.SharedPreferences;

import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

/**
 * This class provides utility methods for environments
 */
public class Environments {
    private static String[] cachedEnvironments;

    public static void applyEnv(String envName) {
        String[] envKeys = Conf.getStrArray("environment.keys");
        if (envKeys == null) {
            Log.e("Error, cannot get conf for " + envName);
        } else {
            for (String envKey: envKeys) {
                // For envName "qa" and key "server_url", this reads environment.qa.server_url.
                String str = Conf.getStr(String.format("environment.%s.%s", envName, envKey));
                if (envKey.equals("server_url")) {
                }
                // A key with no value for this environment keeps its current value.
                if (str != null) {
                    Conf.putProperty(envKey, str);
                }
            }
            Environments.getPrefs().edit().putString("env", envName).apply();
        }
    }

    public static String getLastEnv() {
        return getPrefs().getString("env", "stable");
    }

    public static String[] getEnvironments() {
        // Read once per process, so later changes to the environment list in Conf are not seen
        // here.
        if (cachedEnvironments == null) {
            cachedEnvironments = Conf.getStrArray("environment");
        }
        return cachedEnvironments;
    }

    public static SharedPreferences getPrefs() {
        return FenlaZoApplication.getAppContext().getSharedPreferences("envs", 0);
    }
}
