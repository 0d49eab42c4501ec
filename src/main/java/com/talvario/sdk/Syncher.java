package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.DeviceSettingsRequest;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Brings the app server up to date with this device: uploads the recorded ticks (through the tick
 * uploader) and sends the device settings. Each run reports to its SyncCallback whether work is
 * left for another run.
 */
public class Syncher {
    private static final String TAG = "Syncher";

    @Nullable
    private static Syncher instance;

    private final CoreEnv env;
    private final ExecutorService settingsExecutor = Executors.newSingleThreadExecutor();

    Syncher(@NonNull CoreEnv env) {
        this.env = env;
    }

    /**
     * One instance per process; later calls ignore their context.
     */
    public static synchronized Syncher get(@NonNull Context context) {
        if (instance == null) {
            instance = new Syncher(new DefaultCoreEnv(context.getApplicationContext()));
        }
        return instance;
    }

    /**
     * Uploads what is waiting now, without scheduling a later run; the callback hears whether
     * uploads are left over.
     */
    public void poke(@NonNull final SyncCallback callback) {
        CLog.d(TAG, "poke");
        TickUploader.get(env).sync(new TickUploadCallback() {
            @Override
            public void finished(boolean needsReschedule) {
                callback.finished(needsReschedule);
            }
        });
    }

    /**
     * Uploads what is waiting; with reschedule, what cannot go now is left to scheduled work that
     * waits for the network.
     */
    public void requestSync(final boolean withReschedule) {
        CLog.d(TAG, "requestSync withReschedule=" + withReschedule);
        TickUploader.get(env).sync(new TickUploadCallback() {
            @Override
            public void finished(boolean needsReschedule) {
                CLog.i(TAG, "requestSync finished needsReschedule=" + needsReschedule);
            }
        }, withReschedule, false);
    }

    /**
     * Sends the device settings off the calling thread; the callback hears true when they could
     * not be sent.
     */
    public void sendDeviceSettings(@NonNull final SyncCallback callback) {
        settingsExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = Sp.get(env.getContext());
                DeviceSettingsRequest request = new DeviceSettingsRequest(
                        sp.getString(DeviceSettingsConstants.DISPLAY_LOCALE, StringUtils.getLanguage()),
                        sp.getBoolean(DeviceSettingsConstants.PREF_HAS_GYROSCOPE,
                                DeviceSettingsConstants.PREF_HAS_GYROSCOPE_DEFAULT),
                        sp.getBoolean(DeviceSettingsConstants.PREF_PUSH_NEW_RESULTS_KEY,
                                DeviceSettingsConstants.PREF_PUSH_NEW_RESULTS_DEFAULT),
                        sp.getBoolean(DeviceSettingsConstants.PREF_PUSH_NEW_BADGE_KEY,
                                DeviceSettingsConstants.PREF_PUSH_NEW_BADGE_DEFAULT),
                        sp.getBoolean(DeviceSettingsConstants.PREF_PUSH_FRIEND_REQUESTS_KEY,
                                DeviceSettingsConstants.PREF_PUSH_FRIEND_REQUESTS_DEFAULT),
                        sp.getString(DeviceSettingsConstants.PUSH_TOKEN, null));
                NetworkResultStatus status = new AppServerSendDeviceSettingsTask(env, request).makeRequest();
                CLog.i(TAG, "sendDeviceSettings status=" + status);
                callback.finished(status != NetworkResultStatus.SUCCESS);
            }
        });
    }
}
