/*
 * Stores the device settings (display language, gyroscope presence, push notification toggles and
 * push token) and asks Syncher to send them to the server. Setters schedule a sync only when the
 * preference call reports a change. registerBus checks for a language change when the user is
 * authenticated, and the first authentication probes the gyroscope. Each sync is skipped unless
 * the model is authenticated, so a toggle changed while signed out is saved but not sent.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * respond to user preference changes, ensure device settings are sent to the server when appropriate
 */
public class DeviceSettingsManager extends AbstractManager {
    private static final String TAG = DeviceSettingsManager.class.getSimpleName();

    public DeviceSettingsManager(Model model) {
        super(model);
    }

    /**
     * Fire-and-forget; the callback only logs whether a reschedule was requested.
     */
    private void scheduleSettingsSync() {
        if (!model.isAuthenticated()) {
            CLog.i(TAG, "schedule: NOAUTH");
            return;
        }
        Syncher.get(model.getContext()).sendDeviceSettings(new SyncCallback() {
            @Override
            public void finished(boolean needsReschedule) {
                CLog.i(TAG, "schedule: finished needsReschedule=" + needsReschedule);
            }
        });
    }

    private void checkLocaleChange() {
        final String currentLanguage = StringUtils.getLanguage();
        SharedPreferences appPrefs = Sp.get();
        // Either key missing means settings were never scheduled here, so a sync is forced even
        // when the language matches.
        boolean forceUpdate = !appPrefs.contains(DeviceSettingsConstants.DISPLAY_LOCALE) ||
                !appPrefs.contains("update_device_settings_scheduled");

        String oldLanguage = appPrefs.getString(DeviceSettingsConstants.DISPLAY_LOCALE, "");
        // E.g. stored "en" and current "fr": log, sync, then store "fr". With an equal language
        // and both keys present, nothing happens.
        if (!currentLanguage.equals(oldLanguage)) {
            CLog.i(TAG, "User changed language=" + currentLanguage);
        } else if (!forceUpdate) {
            return;
        }
        scheduleSettingsSync();
        SharedPreferences.Editor prefsEditor = Sp.get(model.getContext()).edit();
        prefsEditor.putString(DeviceSettingsConstants.DISPLAY_LOCALE, StringUtils.getLanguage());
        prefsEditor.putBoolean("update_device_settings_scheduled", true);
        prefsEditor.apply();
    }

    @Override
    public void registerBus() {
        super.registerBus();

        // Without authentication a sync would be skipped anyway, so the locale check is left for a
        // later registration.
        if (!model.isAuthenticated()) {
            return;
        }
        checkLocaleChange();
    }

    public boolean hasGyro() {
        boolean hasGyro;
        // The sensor probe runs once; its result is saved so later calls only read the preference.
        if (!Sp.get().contains(DeviceSettingsConstants.PREF_HAS_GYROSCOPE)) {
            SensorManager sensorManager = (SensorManager) model.getContext().getSystemService(Context.SENSOR_SERVICE);
            List<Sensor> gyros = sensorManager.getSensorList(Sensor.TYPE_GYROSCOPE);
            hasGyro = (gyros != null && gyros.size() > 0);
            NavigationIconButtons.logVerboseBool("hasGyro=", hasGyro, TAG);
            Sp.putSharedPreference(DeviceSettingsConstants.PREF_HAS_GYROSCOPE, hasGyro, TAG);
        } else {
            hasGyro = Sp.get().getBoolean(DeviceSettingsConstants.PREF_HAS_GYROSCOPE,
                    DeviceSettingsConstants.PREF_HAS_GYROSCOPE_DEFAULT);
        }
        return hasGyro;
    }

    public boolean isNotifyOnNewBadge() {
        return Sp.get().getBoolean(DeviceSettingsConstants.PREF_PUSH_NEW_BADGE_KEY,
                DeviceSettingsConstants.PREF_PUSH_NEW_BADGE_DEFAULT);
    }

    public boolean isNotifyOnNewFriendRequests() {
        return Sp.get().getBoolean(DeviceSettingsConstants.PREF_PUSH_FRIEND_REQUESTS_KEY,
                DeviceSettingsConstants.PREF_PUSH_FRIEND_REQUESTS_DEFAULT);
    }

    public boolean isNotifyOnNewResults() {
        return Sp.get().getBoolean(DeviceSettingsConstants.PREF_PUSH_NEW_RESULTS_KEY,
                DeviceSettingsConstants.PREF_PUSH_NEW_RESULTS_DEFAULT);
    }

    @Subscribe
    public void onAuthStateChange(AuthStateChange change) {
        CLog.v(TAG, "onAuthStateChange " + change);
        switch (change) {
            case AUTHENTICATED:
                // Only when the gyroscope flag was never saved, i.e. the first authentication
                // here, so the probe and sync are not repeated. Other states are ignored.
                if (!Sp.get().contains(DeviceSettingsConstants.PREF_HAS_GYROSCOPE)) {
                    hasGyro();
                    scheduleSettingsSync();
                }
                break;
            default:
                break;
        }
    }

    public void setFirebaseId(String pushToken) {
        // Unlike the notification setters, this checks authentication before saving, so a token
        // arriving while signed out is not stored at all.
        if (!model.isAuthenticated()) {
            CLog.w(TAG, "setFirebaseId: NOAUTH");
            return;
        }

        // A sync is scheduled only when this call returns true.
        boolean shouldUpdate = Sp.putSharedPreference(DeviceSettingsConstants.PUSH_TOKEN, pushToken, TAG);

        if (shouldUpdate) {
            CLog.i(TAG, "setFirebaseId " + StringUtils.getShortenedString(pushToken));
            scheduleSettingsSync();
        }
    }

    public void setNotifyOnNewBadge(boolean v) {
        NavigationIconButtons.logVerboseBool("setNotifyOnNewResults v=", v, TAG);
        boolean shouldUpdate = Sp.putSharedPreference(DeviceSettingsConstants.PREF_PUSH_NEW_BADGE_KEY, v, TAG);

        if (shouldUpdate) {
            scheduleSettingsSync();
        }
    }

    public void setNotifyOnNewFriendRequests(boolean v) {
        NavigationIconButtons.logVerboseBool("setNotifyOnNewFriendRequests v=", v, TAG);
        boolean shouldUpdate = Sp.putSharedPreference(DeviceSettingsConstants.PREF_PUSH_FRIEND_REQUESTS_KEY, v, TAG);

        if (shouldUpdate) {
            scheduleSettingsSync();
        }
    }

    public void setNotifyOnNewResults(boolean v) {
        NavigationIconButtons.logVerboseBool("setNotifyOnNewResults v=", v, TAG);
        boolean shouldUpdate = Sp.putSharedPreference(DeviceSettingsConstants.PREF_PUSH_NEW_RESULTS_KEY, v, TAG);

        if (shouldUpdate) {
            scheduleSettingsSync();
        }
    }
}
