package com.att.securefamilyplus.jobs;

import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stands in for the phone's microphone, which the host has not: a recorder that was started writes,
 * once stopped, what the test gave the microphone (a small audio file) where the app told it to
 * write, and the host's media metadata then tells that file's length, as the phone's recorder and
 * media store do.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {

    /** What the microphone hears (null: nothing) and how long it lasts. */
    private static byte[] sound;
    private static int millis;

    /** The microphone hears this sound, of this length, when the app records. */
    static void hears(byte[] recording, int length) {
        sound = recording;
        millis = length;
    }

    @Implementation
    @Override
    protected void stop() {
        boolean recording = getState() == STATE_RECORDING;
        super.stop();
        if (recording && sound != null && getOutputPath() != null) {
            try {
                Files.write(Path.of(getOutputPath()), sound);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ShadowMediaMetadataRetriever.addMetadata(getOutputPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        }
    }

    @Resetter
    public static void forget() {
        sound = null;
        millis = 0;
    }
}
