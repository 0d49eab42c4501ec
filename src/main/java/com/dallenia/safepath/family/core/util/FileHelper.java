package com.dallenia.safepath.family.core.util;

import android.content.Context;

/**
 * The app's file access for its services, over the application context (the locate service is
 * handed one).
 */
public final class FileHelper {
    public final Context context;

    public FileHelper(Context context) {
        this.context = context;
    }
}
