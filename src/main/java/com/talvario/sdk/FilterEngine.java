package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.FilterEngine.TickFilterEngine;

/**
 * The process's one filter engine, writing its tick files into the app's "fil" folder, where
 * TickUploader and TickCompressor pick them up.
 */
public class FilterEngine extends TickFilterEngine {
    private static FilterEngine instance;

    private FilterEngine(Context appContext) {
        super(appContext.getDir("fil", Context.MODE_PRIVATE));
    }

    /**
     * The engine, started on the first call.
     */
    @NonNull
    public static synchronized FilterEngine get(@NonNull Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new FilterEngine(app);
            CLog.i("FilterEngine", "started");
        }
        return instance;
    }

    /**
     * The engine if it was started, else null.
     */
    @Nullable
    public static synchronized FilterEngine getMaybeNull() {
        return instance;
    }
}
