package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.FilterEngine.FilterEngineIF;

/**
 * Access to the filter engine, and the engine's settings that follow the drive: raw mode (every
 * sensor sample recorded) and the clock written into the ticks.
 */
public class Fe {
    private static final String TAG = "Fe";
    private static Fe wrapper;

    private final Context appContext;
    private Boolean rawMode;

    private Fe(Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    public static FilterEngineIF get(@NonNull Context context) {
        return FilterEngine.get(context);
    }

    @Nullable
    public static FilterEngineIF getMaybeNull() {
        return FilterEngine.getMaybeNull();
    }

    @NonNull
    public static synchronized Fe getWrapper(@NonNull Context context) {
        if (wrapper == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            wrapper = new Fe(app);
        }
        return wrapper;
    }

    /**
     * Sets the engine's sampling for the drive when raw mode changed: rate 1 in raw mode, else
     * the phone telematics setting.
     */
    public synchronized void reconfigureFilterEngineIfNecessary(boolean rawMode) {
        if (this.rawMode != null && this.rawMode == rawMode) {
            return;
        }
        this.rawMode = rawMode;
        int rate = rawMode || AppConfiguration.isPhoneTelematicsLoggingEnabled() ? 1 : 0;
        get(appContext).setRate(rate);
        CLog.i(TAG, "reconfigured rawMode=" + rawMode + " rate=" + rate);
    }

    /**
     * Writes the device's and the engine's clocks into the log.
     */
    public void logCurrentTime() {
        FilterEngineIF fe = get(appContext);
        CLog.i(TAG, "time now=" + Clock.now() + " engine=" + fe.getClock()
                + " servtimeReady=" + fe.servtimeReady());
    }
}
