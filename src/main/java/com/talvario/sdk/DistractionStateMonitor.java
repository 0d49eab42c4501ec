/*
 * Samples phone state: screen and keyguard, call state, audio route and volume, and dock state.
 * Each record method reads the current value from system services and compares it with the last
 * value it saw. It writes a tuple only when the value changed, so repeated calls produce output
 * only on transitions. Writes go through TupleWriter or filter-engine list entries and happen only
 * when phone telematics logging is enabled, but the last-seen value is updated either way.
 * recordAllStates runs every sampler in one pass, and resetLastStates forgets three of the four
 * cached values.
 */
package com.talvario.sdk;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talvario.sdk.tuple.AudioTuple;
import com.talvario.sdk.tuple.DockedStateTuple;
import com.talvario.sdk.tuple.TelephoneTuple;
import com.talvario.sdk.tuple.UITuple;
import com.talvario.sdk.util.GsonHelper;
import com.google.gson.reflect.TypeToken;

class DistractionStateMonitor {

    private static final String TAG = "DistractionMonitor";

    private final CoreEnv env;
    private final PowerStateMonitor screenState;
    private final TelephonyManager telephonyManager;
    private final AudioManager audioManager;
    private final KeyguardManager keyguardManager;
    private final @Nullable BluetoothAdapter bluetoothAdapter;

    /**
     * Null until the first reading, and again after resetLastStates for all of these except
     * lastDockedState.
     */
    @Nullable private UITuple.UIEvent lastUiEvent = null;
    @Nullable private AudioTuple lastAudioTuple = null;
    @Nullable private TelephoneTuple.TelephoneEvent lastTelephoneEvent = null;
    @Nullable private DockedStateTuple lastDockedState = null;

    /**
     * Looks up the telephony, audio and keyguard services from the env's context and builds its
     * own PowerStateMonitor; the other constructor takes them directly.
     */
    public DistractionStateMonitor(CoreEnv env, @Nullable BluetoothAdapter bluetoothAdapter) {
        this(env, bluetoothAdapter, (TelephonyManager) env.getContext().getSystemService(Context.TELEPHONY_SERVICE),
                (AudioManager) env.getContext().getSystemService(Context.AUDIO_SERVICE),
                (KeyguardManager) env.getContext().getSystemService(Context.KEYGUARD_SERVICE),
                new PowerStateMonitor(env.getContext()));
    }

    public DistractionStateMonitor(CoreEnv env, @Nullable BluetoothAdapter bluetoothAdapter, TelephonyManager tm, AudioManager am, KeyguardManager km, PowerStateMonitor powerStateMonitor) {
        this.env = env;
        this.telephonyManager = tm;
        this.audioManager = am;
        this.keyguardManager = km;
        this.screenState = powerStateMonitor;
        this.bluetoothAdapter = bluetoothAdapter;
    }

    private void recordDockedState() {

        // get docked state
        Intent dockStatus = env.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_DOCK_EVENT));
        // Are we docked?
        int dock = dockStatus == null ? Intent.EXTRA_DOCK_STATE_UNDOCKED : dockStatus.getIntExtra(Intent.EXTRA_DOCK_STATE, -1);
        // registerReceiver with a null receiver returns the last sticky dock intent without
        // registering anything, and no intent counts as undocked. If the intent lacks the extra,
        // -1 is used, which is not UNDOCKED, so isDocked becomes true and isCar false.
        boolean isDocked = dock != Intent.EXTRA_DOCK_STATE_UNDOCKED;
        boolean isCar = dock == Intent.EXTRA_DOCK_STATE_CAR;

        DockedStateTuple dockedState = new DockedStateTuple(isDocked, isCar);
        // lastDockedState is updated even when logging is off, so turning logging on later writes
        // only on the next change.
        if (!dockedState.equals(lastDockedState)) {
            if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
                TupleWriter.writeDockedStateTuple(dockedState);
                CLog.v(TAG, "dockedState " + dockedState);
            }
            lastDockedState = dockedState;
        }
    }

    /**
     * The runtime permission is checked only when the device and the app's target SDK are both
     * Android 12 (S) or later; otherwise this returns true.
     */
    public boolean hasPhoneStatePermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(env.getContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED ||
                env.getContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S;
    }

    /**
     * lastDockedState is kept. After a reset, the UI, call and audio states are written again on
     * their next reading, but dock state is written only if it changes.
     */
    public void resetLastStates() {
        lastUiEvent = null;
        lastTelephoneEvent = null;
        lastAudioTuple = null;
    }

    public void recordAllStates() {
        recordUiState();
        recordCallState();
        // Audio is sampled only when the configured logging level is above 0, while dock state is
        // sampled on every pass.
        if (env.getInternalConfiguration().getAudioStateLoggingLevel() > 0) {
            recordAudioState();
        }
        recordDockedState();
    }

    public void recordAudioState() {
        boolean isHeadsetConnected = audioManager.isWiredHeadsetOn();
        boolean isMusicViaSpeakerphoneActive = audioManager.isSpeakerphoneOn();
        boolean isMusicViaA2dpActive = audioManager.isBluetoothA2dpOn();
        // AudioManager.isBluetoothA2dpOn() is only marginally useful because it can be true even when no a2dp device is currently connected, and there is no Android API to tell whether A2DP is connected.
        int state = BluetoothProfile.STATE_DISCONNECTED;
        if (bluetoothAdapter != null) {
            state = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        }
        // Any state other than DISCONNECTED, including CONNECTING, counts as a connected headset.
        boolean isBluetoothHeadsetConnected = state != BluetoothProfile.STATE_DISCONNECTED;

        // Voice-call volume is reported unless music is playing, in which case the music stream
        // volume replaces it.
        int streamVol = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        boolean isMusicActive = audioManager.isMusicActive();
        if (isMusicActive) {
            streamVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        // The checks run in priority order. For example, a wired headset together with a connected
        // bluetooth headset gives HEADPHONES.
        AudioTuple.AudioRoute route = AudioTuple.AudioRoute.DEFAULT;
        if (isHeadsetConnected) {
            route = AudioTuple.AudioRoute.HEADPHONES;
        } else if (isMusicViaSpeakerphoneActive) {
            route = AudioTuple.AudioRoute.SPEAKERPHONE;
        } else if (isMusicViaA2dpActive) {
            route = AudioTuple.AudioRoute.BLUETOOTHA_2DP;
        } else if (isBluetoothHeadsetConnected) {
            route = AudioTuple.AudioRoute.BLUETOOTH_HEADSET;
        }
        AudioTuple.AudioMode mode = AudioTuple.getAudioMode(audioManager.getMode());

        AudioTuple audioTuple = new AudioTuple(route, streamVol, isMusicActive, mode);
        if (!audioTuple.equals(lastAudioTuple)) {
            // The cached tuple is set before the push. If pushJSONListEntry throws, the exception
            // reaches the caller and the same state is not pushed again on the next call.
            lastAudioTuple = audioTuple;

            String json = GsonHelper.getGson().toJson(audioTuple, new TypeToken<AudioTuple>(){}.getType());
            if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
                try {
                    env.getFilterEngine().pushJSONListEntry("audio_state", json);
                } catch (Exception e) {
                    CLog.w(TAG, "exception thrown when trying to push audio_state json entry to filterengine: " + e, e);
                    throw e;
                }

                CLog.v(TAG, "audio_state " + audioTuple);
            }
        }
    }

    public void recordUiState() {
        boolean locked = keyguardManager.isKeyguardLocked();
        boolean screenOn = screenState.isScreenOn();
        UITuple.UIEvent uiEvent;
        if (screenOn) {
            if (locked) {
                uiEvent = UITuple.UIEvent.SCREEN_ON_LOCKED;
            } else {
                uiEvent = UITuple.UIEvent.SCREEN_ON_UNLOCKED;
            }
        } else {
            if (locked) {
                uiEvent = UITuple.UIEvent.SCREEN_OFF_LOCKED;
            } else {
                uiEvent = UITuple.UIEvent.SCREEN_OFF_UNLOCKED;
            }
        }
        // Enum identity comparison. uiEvent is never null, so the first call after construction or
        // reset always counts as a change.
        if (lastUiEvent != uiEvent) {
            CLog.v(TAG, "recordScreenChange locked=" + locked + " screenOn=" + screenOn);
            if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
                UITuple uiTuple = new UITuple(uiEvent);
                TupleWriter.writeUITuple(uiTuple);
                CLog.v(TAG, "ui " + uiEvent);
            }
            lastUiEvent = uiEvent;
        }
    }

    public void recordCallState() {
        // Stays UNAVAILABLE when the permission is missing or when getCallState returns a value
        // that none of the cases match.
        TelephoneTuple.TelephoneEvent telephoneEvent = TelephoneTuple.TelephoneEvent.CALL_STATE_UNAVAILABLE;
        if (hasPhoneStatePermission()) {
            switch (telephonyManager.getCallState()) {
                case TelephonyManager.CALL_STATE_IDLE:
                    telephoneEvent = TelephoneTuple.TelephoneEvent.CALL_STATE_IDLE;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    telephoneEvent = TelephoneTuple.TelephoneEvent.CALL_STATE_OFFHOOK;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    telephoneEvent = TelephoneTuple.TelephoneEvent.CALL_STATE_RINGING;
                    break;
            }
        }

        if (telephoneEvent != lastTelephoneEvent) {
            // As with audio, the cache is updated before the push, so a rethrown push failure is
            // not repeated for this state.
            lastTelephoneEvent = telephoneEvent;

            TelephoneTuple telephoneTuple = new TelephoneTuple(telephoneEvent);
            String json = GsonHelper.getGson().toJson(telephoneTuple, new TypeToken<TelephoneTuple>(){}.getType());
            if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
                try {
                    env.getFilterEngine().pushJSONListEntry("call_state", json);
                } catch (Exception e) {
                    CLog.w(TAG, "exception thrown when trying to push call_state json entry to filterengine: " + e, e);
                    throw e;
                }

                CLog.v(TAG, "call_state " + telephoneTuple);
            }
        }
    }

}
