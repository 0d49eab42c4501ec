/*
 * Immutable snapshot of audio output state: route, volume, whether music is playing, and the
 * AudioManager mode, which getAudioMode maps to an enum. equals, hashCode and toString all cover
 * the same four fields, so two tuples with equal values compare equal and hash alike.
 */
package com.talvario.sdk.tuple;

import android.media.AudioManager;

import androidx.annotation.Nullable;

public class AudioTuple extends Tuple {
    private final AudioRoute audioRoute;
    private final int outputVolume;
    private final boolean musicPlaying;
    private final AudioMode audioMode;

    public AudioTuple(AudioRoute audioRoute, int outputVolume, boolean musicPlaying, AudioMode audioMode) {
        this.audioRoute = audioRoute;
        this.outputVolume = outputVolume;
        this.musicPlaying = musicPlaying;
        this.audioMode = audioMode;
    }

    public enum AudioRoute {
        HEADPHONES,
        DEFAULT,
        SPEAKERPHONE,
        BLUETOOTHA_2DP,
        BLUETOOTH_HEADSET,
        OTHER
    }

    public enum AudioMode {
        NORMAL,
        RINGTONE,
        IN_CALL,
        IN_COMMUNICATION,
        CALL_SCREENING,
        UNKNOWN
    }

    /**
     * Maps an AudioManager mode constant to AudioMode; any int not listed becomes UNKNOWN rather
     * than throwing.
     */
    public static AudioMode getAudioMode(int audioMode) {
        switch (audioMode) {
            case AudioManager.MODE_CALL_SCREENING:
                return AudioMode.CALL_SCREENING;
            case AudioManager.MODE_IN_COMMUNICATION:
                return AudioMode.IN_COMMUNICATION;
            case AudioManager.MODE_IN_CALL:
                return AudioMode.IN_CALL;
            case AudioManager.MODE_RINGTONE:
                return AudioMode.RINGTONE;
            case AudioManager.MODE_NORMAL:
                return AudioMode.NORMAL;
            default:
                return AudioMode.UNKNOWN;
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so no separate null check is needed.
        if (!(o instanceof AudioTuple)) return false;

        AudioTuple that = (AudioTuple) o;

        if (outputVolume != that.outputVolume) return false;
        if (musicPlaying != that.musicPlaying) return false;
        if (audioRoute != that.audioRoute) return false;
        // Enum constants are singletons, so reference comparison is exact.
        return audioMode == that.audioMode;
    }

    @Override
    public int hashCode() {
        // Dereferences audioRoute and audioMode, so both must be non-null when the tuple is
        // hashed, or this throws.
        int result = audioRoute.hashCode();
        result = 31 * result + outputVolume;
        result = 31 * result + (musicPlaying ? 1 : 0);
        result = 31 * result + audioMode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AudioTuple{" +
                "audioRoute=" + audioRoute +
                ", outputVolume=" + outputVolume +
                ", musicPlaying=" + musicPlaying +
                ", audioMode=" + audioMode +
                '}';
    }
}
