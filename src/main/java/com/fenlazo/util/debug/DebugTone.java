/*
 * Turns byte sequences of note and duration pairs into audible tones on a background thread,
 * optionally followed by a number spelled out as beeps. Callers pick a row of the melodies table
 * by index through play or playShift. The number form of play also builds a second sequence in
 * which the hundreds, tens and units digits are counted as beeps at three fixed pitches.
 * mixAndPlay prepends the header, joins melody and number, shifts only the melody notes, and hands
 * the result to a new ToneThread, but only while enabled is true. The thread builds a 22050 Hz
 * mono 16-bit buffer from the shared wave tables and FREQUENCIES, then plays it once through a
 * static AudioTrack.
 */
package com.fenlazo.util.debug;

import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * This class plays sounds and numbers as tones to help debugging.
 * Use it wisely, it can annoy the hell out of anyone around!
 *
 */
public class DebugTone
{
    /**
     * Both tables hold one waveform cycle in 1024 entries and are indexed by the phase computed in
     * ToneThread.run. The size must stay 1024, because run wraps indices with % 1024 and its
     * increment divisor is 22050 / 1024.
     */
    private static final short[] waveTable = new short[1024];
    private static final short[] squareTable = new short[1024];
    static
    {
        // Table of samples for sine wave: sine1 + 1/2 sine2 + 1/4 sine3
        for (int i = 0; i < 1024; i++)
        {
            // The three terms can add past 32767; near i = 147 the sum reaches about 34400. So the
            // sum is clamped to ±32767 before Math.rint and the cast, which would otherwise wrap
            // to the opposite sign.
            waveTable[i] = (short) Math.rint(Math.max(Math.min(25000 * Math.sin(i * 2.0 * Math.PI / 1024.0) +
                                                              12500 * Math.sin(i * 4.0 * Math.PI / 1024.0) +
                                                               6250 * Math.sin(i * 6.0 * Math.PI / 1024.0),
                                                               32767.0), -32767.0));
        }

        // Table of samples for a square wave: each half is about 80% positive (or negative) then silence
        for (int i = 0; i < 410; i++)
        {
            squareTable[i] = Short.MAX_VALUE;
            // Using -MAX_VALUE rather than MIN_VALUE keeps both halves at the same magnitude,
            // ±32767.
            squareTable[i+512] = -Short.MAX_VALUE;
        }
        for (int i = 410; i < 512; i++)
        {
            squareTable[i] = 0;
            squareTable[i+512] = 0;
        }
    }

    //Sounds
    public static final int GRIND = 0;
    public static final int GRIND5 = 1;
    public static final int GRIND8 = 2;
    public static final int BTTT = 3;
    public static final int OCT4 = 4;
    public static final int UP = 5;
    public static final int UPDOWN = 6;
    public static final int DOWN = 7;
    public static final int RANDOM = 8;
    public static final int LONG = 9;
    public static final int BONG2 = 10;
    public static final int UP3 = 11;
    public static final int BONG5 = 12;
    public static final int UPUP = 13;
    public static final int DOWNDOWN = 14;
    public static final int FIN = 15;

    //Melodies
    public static final int DOOM = 16;
    public static final int HAPPY_BIRTHDAY = 17;
    public static final int MAJOR_UP = 18;
    public static final int MAJOR_DOWN = 19;
    public static final int BLUES_UP = 20;
    public static final int BLUES_DOWN = 21;
    public static final int LOVELIGHT = 22;
    public static final int SPOONFUL = 23;
    public static final int RAINBOW = 24;
    public static final int FUR_ELISE = 25;
    public static final int CHARGE = 26;
    public static final int WALKING_BASS = 27;
    public static final int SYNC_BASS = 28;
    public static final int AXEL_F = 29;
    public static final int AXEL_F2 = 30;
    public static final int ENTERTAINER = 31;
    public static final int ENTERTAINER2 = 32;
    public static final int A_TRAIN = 33;
    public static final int PEACHES = 34;
    public static final int PEACHES2 = 35;
    public static final int REVILLE = 36;
    public static final int TAPS = 37;
    public static final int HEY_JUDE = 38;
    public static final int YESTERDAY = 39;
    public static final int LET_IT_BE = 40;
    public static final int LSD = 41;
    public static final int LSD2 = 42;
    public static final int PRINCE = 43;
    public static final int STAIRWAY = 44;
    public static final int DOOM2 = 45;
    public static final int DOOM3 = 46;
    public static final int SIMPSONS = 47;
    public static final int SCARLET = 48;
    public static final int SCARLET2 = 49;
    public static final int SCARLET3 = 50;
    public static final int GIN = 51;
    public static final int GIN2 = 52;
    public static final int ENCOUNTERS = 53;
    public static final int OLYMPICS = 54;
    public static final int OLYMPICS2 = 55;

    /**
     * Each constant from GRIND to OLYMPICS2 is a row index into melodies in declaration order, so
     * this count equals the number of rows. A new melody needs a row and a constant in the same
     * position.
     */
    public static final int NUMBER_OF_DEBUG_TONES = OLYMPICS2 + 1;

    /**
     * Indexed directly by a note byte, twelve entries per octave, and zero entries are played as
     * rests by run. Index 69 is 440 Hz, so note 69 sounds an A and each step of one is a semitone.
     * The last index is 111, and run turns any larger note, such as 127, into a rest. The array is
     * public and mutable, so a write here changes every later tone.
     */
    public static float[] FREQUENCIES = new float[] { 0f,  0f, 0f,  0f,  0f,  0f,  0f,  0f,  0f,  0f,  0f,  0f,   //   0-11 Silence
                                                      16.35f, 17.32f, 18.35f, 19.45f, 20.60f, 21.83f, 23.12f, 24.50f, 25.96f, 27.50f, 29.14f, 30.87f,       //  12-23 Octave 0
                                                      32.70f, 34.65f, 36.71f, 38.89f, 41.20f, 43.65f, 46.25f, 49.00f, 51.91f, 55.00f, 58.27f, 61.74f,       //  24-35 Octave 1
                                                      65.41f, 69.30f, 73.42f, 77.78f, 82.41f, 87.31f, 92.50f, 98.00f, 103.83f, 110.00f, 116.54f, 123.47f,  //  36-47 Octave 2
                                                     130.81f, 138.59f, 146.83f, 155.56f, 164.81f, 174.61f, 185.00f, 196.00f, 207.65f, 220.00f, 233.08f, 246.94f,          //  48-59 Octave 3
                                                     261.63f, 277.18f, 293.66f, 311.13f, 329.63f, 349.23f, 369.99f, 392.00f, 415.30f, 440.00f, 466.16f, 493.88f,          // 60-71 Octave 4
                                                     523.25f, 554.37f, 587.33f, 622.25f, 659.26f, 698.46f, 739.99f, 783.99f, 830.61f, 880.00f, 932.33f, 987.77f,          // 72-83 Octave 5
                                                    1046.50f, 1108.73f, 1174.66f, 1244.51f, 1318.51f, 1396.91f, 1479.98f, 1567.98f, 1661.22f, 1760.00f, 1864.66f, 1975.53f,         // 84-95 Octave 6
                                                    2093.00f, 2217.46f, 2349.32f, 2489.02f, 2637.02f, 2793.83f, 2959.96f, 3135.96f, 3322.44f, 3520.00f, 3729.31f, 3951.07f,         // 96-107 Octave 7
                                                    4186.01f, 4434.92f, 4698.64f, 4978.03f         };                                                                                      // 108-111 Octave 8

    /**
     * Checked only in mixAndPlay; while false, play calls start no thread. They still index
     * melodies first, so a bad index throws either way.
     */
    public static boolean enabled = false;

    /**
     * Each row is a flat list of note, duration pairs read two bytes at a time. The note indexes
     * FREQUENCIES, where 0 to 11 are rests. Each duration unit is 320 samples, about 14.5 ms at
     * 22050 Hz, so a 12-unit note lasts 3840 samples, about 0.17 s.
     */
    private static final byte[][] melodies = new byte[][]
    {
    new byte[] { 69, 1,70, 1,69, 1,70, 1,69, 1,70, 1,69, 1,70, 1,69, 1,70, 1,69, 1,70, 1,69, 1,70, 1,69, 1,70, 1 },     //GRIND
    new byte[] { 69, 1,76, 1,69, 1,76, 1,69, 1,76, 1,69, 1,76, 1,69, 1,76, 1,69, 1,76, 1,69, 1,76, 1,69, 1,76, 1 },     //GRIND5: Same note 5th higher
    new byte[] { 69, 1,81, 1,69, 1,81, 1,69, 1,81, 1,69, 1,81, 1,69, 1,81, 1,69, 1,81, 1,69, 1,81, 1,69, 1,81, 1 },     //GRIND8: Same note 8th higher
    new byte[] { 65,2, 65,2, 65,2, 65,2, 65,2, 65,2, 65,2, 65,2 },                                                     //BTTT: Like grind but not half as annoying
    new byte[] { 69, 1,81, 1,93, 1,105,1,69, 1,81, 1,93, 1,105,1,69, 1,81, 1,93, 1,105,1,69, 1,81, 1,93, 1,105,1 },     //OCT4: 4 octaves UP
    new byte[] { 69, 1,70, 1,71, 1,72, 1,73, 1,74, 1,75, 1,76, 1,77, 1,78, 1,79, 1,80, 1,81, 1,82, 1,83, 1,84, 1 },     //UP
    new byte[] { 69, 1,71, 1,73, 1,75, 1,79, 1,81, 1,83, 1,85, 1,83, 1,81, 1,79, 1,77, 1,75, 1,73, 1,71, 1,69, 1 },     //UPDOWN
    new byte[] { 84, 1,83, 1,82, 1,81, 1,80, 1,79, 1,78, 1,77, 1,76, 1,75, 1,74, 1,73, 1,72, 1,71, 1,69, 1 },           //DOWN

    new byte[] { 84, 1,90, 1,32, 1,127,1,67, 1,79, 1,102,1,91, 1,21, 1,29, 1,71, 1,71, 1,43, 1,2, 1,44, 1 },            //RANDOM:

    new byte[] { 68, 16 },                                                                                             //LONG: A really long G#
    new byte[] { 68, 8, 68, 8 },                                                                                       //BONG2: Two really long G#
    new byte[] { 68, 6, 70, 6, 72, 6 },                                                                                //UP3: Three consequtive notes
    new byte[] { 68, 8, 75, 8 },                                                                                       //BONG5: UP 5
    new byte[] { 69, 1,71, 1,73, 1,75, 1,79, 1,81, 1,83, 1,85, 1,85, 1,
                 69, 1,71, 1,73, 1,75, 1,79, 1,81, 1,83, 1,85, 1 },                                                    //UPUP: Rising run twice
    new byte[] { 83, 1,81, 1,79, 1,77, 1,75, 1,73, 1,71, 1,69, 1,69, 1,
                 83, 1,81, 1,79, 1,77, 1,75, 1,73, 1,71, 1,69, 1 },                                                    //DOWNDOWN: Falling run twice
    new byte[] { 75, 9, 69, 3, 69, 3, 71, 6, 69, 6, 73, 9, 75, 9 },                                                    //FIN:

    new byte[] { 71, 8, 73, 4, 75, 4, 71, 8, 78, 16 },                                                                 //DOOM:
    new byte[] { 60, 16,60, 8,62, 16,60, 16,65, 16,64, 16 },                                                           //HAPPYBDAY: Just the chorus
    new byte[] { 60, 8, 62, 8, 64, 8, 65, 8, 67, 8, 69, 8, 71, 8, 72, 8},                                              //MAJOR_UP
    new byte[] { 72, 8, 71, 8, 69, 8, 67, 8, 65, 8, 64, 8, 62, 8, 60, 8 },                                             //MAJOR_DOWN
    new byte[] { 60, 16,63, 8, 65, 8, 0,8, 66, 24, 67, 8, 70, 16, 72, 8 },                                             //BLUES_UP
    new byte[] { 72, 16,70, 8, 67, 8, 0,8, 66, 24, 65, 8, 63, 16, 60, 8 },                                             //BLUES_DOWN
    new byte[] { 40, 24,44, 15,47, 9, 0,3, 45, 24,49, 15,52, 9, 0,3 },                                                 //LOVELIGHT: 1st 4 bars of Loves is all around me
    new byte[] { 40, 16,40, 8,43, 16,0,8, 40, 16, 40, 8, 43, 16, 0, 8, 40, 16,40, 8, 43, 40, 0,8, 40, 24 },           //SPOONFUL: Don't you make a fool
    new byte[] { 63, 24,75, 24,74, 12,70, 6, 72, 6, 74, 12, 75, 12 },                                                  //RAINBOW
    new byte[] { 76, 6,75, 6,76, 6,75, 6,76, 6,71, 6,74, 6,72, 6, 69, 2,45, 6,52, 8, 57, 8 },                          //FUR_ELISE
    new byte[] { 62, 6, 67, 6, 71, 6, 74, 12, 71, 6, 74, 18 },                                                         //CHARGE
    new byte[] { 41, 18,45, 18,48, 18,50, 18,51, 18,50, 18,48, 18,45, 18 },                                            //WALKING_BASS
    new byte[] { 41, 12,45, 6,48, 12,50, 6,51, 12,50, 6,48, 12,45, 6 },                                                //SYNC_BASS
    new byte[] { 54, 6,0,6, 57, 9,54, 6,54, 3,59, 6,54, 6,52, 6, 54, 6,0,6, 61,9,54,6,54,3,62,6,61,6,57,6,54,6,61,6,66,6,54,3,52,6,52,3,49,6,56,6,54,18 },           //AXEL_F
    new byte[] { 54, 6,0,6, 57, 9,54, 6,54, 3,59, 6,54, 6,52, 6 },                                                     //AXEL_F2
    new byte[] { 62, 3,63, 3,64, 6,72, 12, 64, 6,72, 12, 64, 6,72, 18,         72, 6,74, 6,75,6,76,6,  72, 6,74,6,76, 12, 71,6,74,6,72,18 },                                 //ENTERTAINER
    new byte[] { 62, 3,63, 3,64, 6,72, 12, 64, 6,72, 12, 64, 6,72, 18 },                                               //ENTERTAINER2
    new byte[] { 67, 36,76, 18, 67, 12, 72, 12, 76, 12, 68, 36 },                                                      //A_TRAIN: 2 steps UP, 'always take the A train' bar. Less the first part of the song
    new byte[] { 71, 18,71, 3, 71, 3,71, 6,73,6,74,6,76,6,73,12,69, 18, 74,12,76,3,74,3,73,3,71,3,72, 4,71,4,69,4,67,6,62,6,64,24 },      //PEACHES
    new byte[] { 71, 18,71, 3, 71, 3,71, 6,73,6,74,6,76,6,73,12,69, 18 },                                              //PEACHES2
    new byte[] { 62, 6, 0, 6, 62, 6, 67, 6, 71, 6, 67, 6, 62, 6, 0, 6, 62, 6, 67, 6, 71, 6, 67, 6, 62, 6, 0, 6, 62, 6, //REVILLE
                 67, 6, 71, 6, 67, 6, 62, 6, 0, 6, 67, 6, 71, 6, 0, 6, 67, 6 },
    new byte[] { 62, 12,62, 6, 67, 18, 62, 12, 67, 6, 71, 18 },                                                        //TAPS
    new byte[] { 65, 24,69, 12, 72, 12, 79, 6, 77, 6, 79, 6, 77, 24, 0, 6, 79, 6, 77, 6, 79, 6, 77, 24, 0, 6, 74, 12, 72, 24 },                                   //HEY_JUDE: Heyjudemake itbetterwhtouktkeit....
    new byte[] { 67, 6, 65, 6, 65, 18, 0,12, 69, 6, 71, 6, 73, 6, 74, 6, 76, 6, 77, 6, 76, 6, 74, 6, 74, 18 },         //YESTERDAY: Yesterdayalltmygriefsweraway
    new byte[] { 76, 12,76, 12, 77, 18, 76, 6, 76, 12, 74, 18, 0, 6, 76, 6, 74, 6, 74, 12, 72, 24 },                   //LET_IT_BE
    new byte[] { 73, 12,73, 12, 73, 12, 73, 12, 71, 12, 69, 12, 73, 12, 71, 12, 69, 12, 73, 12, 71, 18, 69, 6, 73, 12, 71, 12, 69, 12, 73, 24,73,12,76,12,74,12,73,12,69,24 },    //LSD
    new byte[] { 73, 12,73, 12, 73, 12, 73, 12, 71, 12, 69, 12, 73, 12, 71, 12, 69, 12, 73, 12, 71, 18 },             //LSD2
    new byte[] { 65, 36,70, 24, 66, 12, 69, 24, 67, 12, 67, 36 },                                                      //PRINCE   actually 6 steps up
    new byte[] { 72, 6,74, 6, 76, 12, 74, 6, 72, 6, 71, 12, 69, 6, 67, 6, 67, 6, 69, 6, 69, 24 },                     //STAIRWAY
    new byte[] { 46, 18,48, 6, 49, 12, 46, 12, 52, 24 },                                                               //DOOM2
    new byte[] { 46, 18,48, 6, 49, 12, 46, 12, 52, 3, 51, 3, 52, 3, 51, 3, 52, 3, 51, 3, 52, 3, 51, 3, 52, 6 },       //DOOM3
    new byte[] { 60, 18, 64, 12, 66, 12, 69, 6, 67, 18, 64, 12, 60, 12, 57, 6, 54, 6,54,6,54,6, 55,6 },               //SIMPSONS
    new byte[] { 35,12, 0,6, 38,6, 39,6, 47,12, 45,18, 0,6, 42,6, 45,6, 49,12, 47,18, 0,6, 45,6, 47,6, 52,12, 51,12, 47,12, 44,12, 44,6, 45,12 },     //SCARLET
    new byte[] { 35,12, 0,6, 38,6, 39,6, 47,12, 45,18 },                                                               //SCARLET2
    new byte[] { 35,12, 0,6, 38,6, 39,18, 0,6, 42,12, 42,6,44,12, 45,18 },                                             //SCARLET3
    new byte[] { 72,21, 0,3, 67,6, 69,6, 70,6, 69,6, 70,9, 0,3, 69,9, 0,3, 64,6, 65,6, 67,6, 67,6, 64,9, 0, 3, 63,9, 0,3, 64,6, 65,6, 63,9, 0,3, 64,9, 0,3, 60,9, 0,3, 58,18 },     //GIN
    new byte[] { 72,21, 0,3, 67,6, 69,6, 70,6, 69,6, 70,9, 0,3, 69,9, 0,3, 67,18 },                                   //GIN2
    new byte[] { 81,12, 83,12, 79,12, 67,12, 74, 24 },                                                                //ENCOUNTERS
    new byte[] { 79,24, 82,21, 82,3, 75,12, 77,12, 79,12, 75,12, 77,12, 77,9,77,3,77,12,79,6,77,6,75,6,75,3,77,3,79,6,75,6,77,24 },           //OLYMPICS
    new byte[] { 79,24, 82,21, 82,3, 75,12, 77,12, 79,12, 75,12 },                                                     //OLYMPICS2

    };


    /**
     * Empty number part used by the plain play and playShift calls, so mixAndPlay appends nothing
     * after the melody.
     */
    private static final byte[] silence = new byte[0];


    /**
     * Copied to the front of every sequence by mixAndPlay. Both run and the shift loop begin at
     * header.length, so these bytes are never sounded or shifted, and only their count sets where
     * note pairs start.
     */
    private static byte[] header = new byte[] { 0, 1, 0, 60, 0, 64 };

    private static int counter = 0;

    /**
     * Renders one whole sequence into a PCM buffer and plays it. Each instance owns its buffer and
     * AudioTrack, so threads started close together sound at the same time rather than in turn.
     */
    static class ToneThread extends Thread
    {
        /**
         * Header followed by note, duration pairs, exactly as built by mixAndPlay.
         */
        byte[] data;

        public ToneThread (byte[] data)
        {
            super ("ToneThread");
            this.data = data;
        }

        public void run ()
        {
            int length = data.length;
            // An odd last byte has no duration partner, so it is dropped to keep the reads in
            // pairs.
            if ((length & 1) == 1) length--;

            short note;
            int duration;
            int next;
            int total = 0;

            // First, get the total length of sound to play
            int i = header.length;
            // This first pass only sums durations so the buffer can be allocated once; note is
            // read just to step past it.
            while (i < length)
            {
                note = data[i++];
                duration = data[i++];
                total += duration;
            }
            // 320 samples per duration unit, plus some trailing room
            total = total * 320 + 2756;

            // New array elements are zero, so rests and the trailing 2756 samples (0.125 s) need
            // no writes. Example: durations summing to 24 give 24 * 320 + 2756 = 10436 samples.
            short[] buff = new short[total];

            // Write position in buff across all notes. It advances by exactly total per note, rest
            // or tone, so every note starts on a 320-sample boundary.
            int msample = 0;
            float increment;
            int beg;
            int end;
            short value;


            try
            {
                i = header.length;
                while (i < length)
                {
                    note = data[i++];
                    duration = data[i++];
                    // The next pair's note, or -1 at the end, selects the fade shape for this
                    // note.
                    next = (i < length) ? data[i] : -1;

                    // total is reused here as the sample count of the current note only.
                    total = duration * 320;
                    // Notes past the end of the table become rests instead of indexing out of
                    // bounds.
                    if (note >= FREQUENCIES.length) note = 0;
                    float freq = FREQUENCIES[note];
                    if (freq == 0)
                    {
                        // A rest only moves the write position, leaving the zeros already in buff.
                        msample += total; //Pause
                        continue;
                    }
                    // Number of table entries to step per output sample, so that one 1024-entry
                    // cycle spans one period. For 440 Hz the increment is about 20.43, giving
                    // about 50.1 samples per cycle, which equals 22050 / 440.
                    increment = freq / 21.533203f; // 22050 / 1024

                    // There are three fade shapes. Durations 1 and 2 play at full level to the
                    // end. A note followed by the same note fades over 500 samples and leaves 80
                    // silent samples, so the repeat starts afresh. Any other note fades over 280
                    // samples and ends 20 samples early. Example: duration 6 gives total 1920, so
                    // before a different note beg is 1620 and end is 1900.
                    if (duration == 1 || duration == 2)
                    {
                        beg = end = total;
                    }
                    else if (note == next)
                    {
                        beg = total - 500 - 80;
                        end = total - 80;
                    }
                    else
                    {
                        beg = total - 280 - 20;
                        end = total - 20;
                    }
                    // These clamps only act when total is too small for the offsets. A zero
                    // duration gives beg -580 and end -80, both clamped to 0, and the sample loop
                    // then writes nothing.
                    if (beg > total) beg = total;
                    if (end > total) end = total;
                    if (beg < 0) beg = 0;
                    if (end < 0) end = 0;
                    float fade_out_range = end - beg;
                    // Guards the fade division when beg and end coincide.
                    if (fade_out_range < 1)
                        fade_out_range = 1f;

                    for (int sample = 0; sample < total; sample++)
                    {
                        // The phase restarts at zero for each note, because sample counts from 0
                        // within the note. The modulo wraps the growing table position into a
                        // single cycle.
                        int sindex = ((int) ((sample * increment))) % 1024;
                        short sinewave = waveTable[sindex];
                        short squarewave = squareTable[sindex];
                        // Higher notes use more sine, lower notes more square wave
                        int f = (note - 35);
                        if (f < 0)
                            f = 0;
                        if (f > 44)
                            f = 44;

                        // The two weights always add to 44, so dividing by 44 returns the mix to
                        // the 16-bit range, and the intermediate sum fits easily in an int.
                        value = (short) ((sinewave * f + squarewave * (44 - f)) / 44);

                        // Samples after end are written as silence, which gives the 80 or 20
                        // sample gap before the next note.
                        if (sample > end)
                        {
                            buff[msample++] = 0;
                        }
                        else
                        {
                            // The fade is linear, falling from full level at beg to zero at end;
                            // halfway through a 280-sample fade the value is halved.
                            if (sample > beg)
                            {
                                //Apply fade out
                                value = (short) (value * (((float) (end - sample) / fade_out_range)));
                            }

                            buff[msample++] = value;
                        }
                    }
                }

                // MODE_STATIC needs the whole buffer written before play, and the size argument is
                // in bytes, two per 16-bit sample. If the track failed to initialize, play throws
                // IllegalStateException; release runs first, then the outer catch handles it.
                final AudioTrack track = new AudioTrack (android.media.AudioManager.STREAM_MUSIC, 22050, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, buff.length * 2, AudioTrack.MODE_STATIC);
                try
                {
                    track.write (buff, 0, buff.length);
                    // play returns at once; for the 10436-sample example the sleep below lasts
                    // 10436 * 1000 / 22050 = 473 ms.
                    track.play();
                    // Wait for the buffer to finish playing before freeing the track
                    Thread.sleep (buff.length * 1000L / 22050);
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag. The finally block still releases the track,
                    // which cuts the sound short.
                    Thread.currentThread().interrupt();
                }
                finally
                {
                    // Runs on every path, so each thread frees the track it created.
                    track.release();
                }
            }
            catch (IllegalStateException e)
            {
                // A playback failure is logged and the thread ends without retrying.
                Log.w ("Can't play sound: " + e.getMessage());
            }
        }
    }

    /**
     * Starts a new thread on each call and returns without waiting, so the caller never blocks on
     * audio.
     */
    private static void startTone (byte[] data)
    {
        new ToneThread(data).start();
    }

    /**
     * Returns how many note pairs writeDigits emits for one digit. A digit below 5 costs one pair
     * per beep. A digit of 5 or more costs two pairs for the long note and rest, plus one per
     * remaining beep. Example: 7 gives 2 + 2 = 4 pairs.
     */
    private static int digitCode (int digit)
    {
        int code = 0;
        if (digit >= 5)
        {
            code = 2;
            digit -= 5;
        }
        return code + digit;
    }

    /**
     * Counts the note pairs play writes for a number, following the same branches: 3 pairs for a
     * minus sign, 2 for the thousands marker, the digit pairs, and one pair per separator under
     * play's conditions. play sizes its array from this count, so the two must change together or
     * play will overrun or leave empty pairs. Example: -372 gives 3 + 3 + 1 + 4 + 1 + 2 = 14
     * pairs.
     */
    private static int numberLength (int value)
    {
        int n = 0;
        if (value < 0)
        {
            n += 3;
            value = -value;
        }

        if (value >= 1000)
        {
            n += 2;
            value = value % 1000;
        }

        int hr = value / 100;
        int hr2 = (value % 100) / 10;
        int hr1 = (value % 10);

        n += digitCode(hr);
        if (hr2 != 0 && hr != 0) n++;

        n += digitCode((value % 100) / 10);
        if (hr1 != 0 && (hr != 0 || hr2 != 0)) n++;

        n += digitCode (value % 10);
        return n;
    }

    /**
     * Writes one digit as beeps starting at pitch value and returns the next free position; a zero
     * digit writes nothing. A digit of 5 or more begins with a 13-unit note and a 10-unit rest
     * that stand for five. The remaining beeps follow two semitones higher, so a tens digit of 7
     * becomes 48 long, a rest, then two 50s of 6 units.
     */
    private static int writeDigits (int value, int amount, byte data[], int pos)
    {
        if (amount >= 5)
        {
            // Five is written as a long note followed by a pause
            data[pos++] = (byte) value;
            data[pos++] = 13;
            data[pos++] = 0;
            data[pos++] = 10;
            amount -= 5;
            value += 2;
        }
        for (int n = 0; n < amount; ++n)
        {
            data[pos++] = (byte) value;
            data[pos++] = 6;
        }
        return pos;
    }

    /**
     * Plays a table row unshifted, with no number.
     */
    public static void play (int melody)
    {
        mixAndPlay(0, melodies[melody], DebugTone.silence);
    }

    /**
     * Same as the three-argument form with a shift of zero.
     */
    public static void play (int melody, int num)
    {
        play(melody, 0, num);
    }


    /**
     * Plays a row with each non-rest melody note moved by shift semitones; for example, 12 raises
     * note 69 to 81, one octave up.
     */
    public static void playShift (int melody, int shift)
    {
        mixAndPlay(shift, melodies[melody], DebugTone.silence);
    }


    /**
     * Builds the number part and plays it after the melody. Only the melody is shifted, so digits
     * always sound at their fixed pitches. The array holds one leading 30-unit rest pair plus
     * numberLength pairs. Zero writes no digit pairs, so 0 sounds as the melody and the pause
     * alone.
     */
    public static void play (int melody, int shift, int num)
    {
        byte[] midi = melodies[melody];
        byte[] data = new byte[numberLength(num)*2 + 2];
        int pos = 0;
        data[pos++] = 0;
        data[pos++] = 30; //Pause before the number
        // The minus sign is two short falling notes and a 14-unit rest; num is then made positive
        // for the digit split.
        if (num < 0)
        {
            //Negative sign
            data[pos++] = 60;
            data[pos++] = 4;
              data[pos++] = 59;
              data[pos++] = 4;
              data[pos++] = 0;
              data[pos++] = 14;
            num = -num;
        }
        
        // Only the remainder below 1000 is spelled out, after a single marker tone. Values of
        // 1000 and above therefore cannot be told apart by their thousands.
        if (num >= 1000)
        {
            //Marker for values of 1000 and above
            num = num % 1000;
            data[pos++] = 58;
            data[pos++] = 20;
            data[pos++] = 0;
            data[pos++] = 14;
        }

        // Splits the number into hundreds, tens and units. For 305 this gives 3, 0 and 5: no rest
        // follows the hundreds, but one comes before the units, keeping 3 and 5 apart.
        int hr = num / 100 ; 
        int hr2 = (num % 100) / 10;
        int hr1 = num % 10;

        pos = writeDigits(36, hr, data, pos); //C 100's digit

        // A 15-unit rest separates hundreds from tens only when both are sounded.
        if (hr2 != 0 && hr != 0)
        {
            data[pos++] = 0;
            data[pos++] = 15;
        }
        
        pos = writeDigits(48, hr2, data, pos); //C 10's digit

        // The units get a separator only when they are sounded and some higher digit was too.
        if (hr1 != 0 && (hr != 0 || hr2 != 0))
        {
            data[pos++] = 0;
            data[pos++] = 15;
        }

        pos = writeDigits(60, hr1, data, pos); //C unit's digit
        mixAndPlay(shift, midi, data);
    }


    /**
     * Joins header, melody and number part in that order into a fresh array. Shifting therefore
     * never changes the shared melody rows.
     */
    private static void mixAndPlay (int shift, byte[] midi, byte[] data)
    {
        if (enabled)
        {
            byte [] newdata = new byte[midi.length + data.length + header.length];
            System.arraycopy(header, 0, newdata, 0, header.length); 
            System.arraycopy(midi, 0, newdata, header.length, midi.length);
            System.arraycopy(data, 0, newdata, header.length + midi.length, data.length);

            //Apply shift
            if (shift != 0)
            {
                // Only the melody range is shifted, stepping two bytes so only note bytes change;
                // number pitches and all durations stay as they are. Here only 0 counts as a rest
                // and is skipped.
                for (int i = header.length; i < header.length + midi.length; i += 2)
                {
                    if (newdata[i] != 0)
                    {
                        int f = newdata[i] + shift;
    
                        // Clamping keeps the value within byte range. A result below 0 becomes 1,
                        // which FREQUENCIES plays as silence; a result above 127 becomes 127,
                        // which run turns into a rest.
                        if (f < 0)
                            f = 1;
                        if (f > 127)
                            f = 127;
                        newdata[i] = (byte) f;
                    }
                }
            }
            startTone(newdata);
        }
    }
}
