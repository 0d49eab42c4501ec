package com.google.firebase.sessions;

import android.content.Context;

import java.io.File;

/**
 * The app's voice message file helpers, which the shrinker moved into this package: the folder
 * that holds the recorded and downloaded voice messages, and the path of one file in it.
 */
public final class o {

    private o() {
    }

    /** The folder of the voice message files, under the app's files folder. */
    public static String g(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "voice_messages";
    }

    /** The path of the voice message file of this name. */
    public static String f(Context context, String fileName) {
        return g(context) + File.separator + fileName;
    }
}
