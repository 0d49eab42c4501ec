/*
 * Plays tones through ToneGenerator, blocking the calling thread for the duration of each tone.
 * The array variants play tone and duration pairs in order, and the shorter overloads use volume
 * 100 on the ring stream.
 */
package com.fenlazo.util.android;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class Tone {

	public static void doOneTone(int tone, int msec, int volumeLevel, int sound_type) {
		final ToneGenerator toneGen;

		// A tone of -1 is a silent gap, so no generator is made and only the sleep runs.
		if (tone != -1) {
			toneGen = new ToneGenerator(sound_type, volumeLevel);
			toneGen.startTone(tone);
		} else
			toneGen = null;

		try {
			Thread.sleep(msec);
		} catch (InterruptedException e) {
		}

		if (tone != -1) {
			toneGen.stopTone();
			toneGen.release();
		}
	}

	public static void doOneTone(int tone, int msec) {
		doOneTone(tone, msec, 100, AudioManager.STREAM_RING);
	}

	public static void doToneArray(int[] tarray, int multiplier, int volumeLevel,
			int sound_type) {
		for (int i = 0; i < tarray.length; i += 2)
			doOneTone(tarray[i], multiplier * tarray[i + 1], volumeLevel, sound_type);
	}

	public static void doToneArray(int[] tarray, int multiplier) {
		doToneArray(tarray, multiplier, 100, AudioManager.STREAM_RING);
	}
}
