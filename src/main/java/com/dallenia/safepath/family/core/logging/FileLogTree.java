/*
 * Sends each Timber log call to one background thread as a LogLineTask that holds this tree, so
 * callers do not wait on the task and tasks run in submission order. The constructor fixes the
 * "logs" directory once in LogFileConfig and gives that same config to the dispatcher it builds.
 */
package com.dallenia.safepath.family.core.logging;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileLogTree extends timber.log.Timber.Tree {
    public final LogFileConfig config;
    public final LogFormats formats;
    public final com.google.firebase.inappmessaging.internal.b dispatcher;
    public final ExecutorService executor;

    public FileLogTree(Context context) {
        LogFileConfig logFileConfig = new LogFileConfig();
        // Storage state "mounted" picks the external files directory; any other state falls back
        // to internal storage.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            logFileConfig.directory = new File(context.getExternalFilesDir(null).getAbsolutePath(), "logs");
        } else {
            logFileConfig.directory = new File(context.getFilesDir().getAbsolutePath(), "logs");
        }
        this.config = logFileConfig;
        this.formats = new LogFormats();
        this.dispatcher = new com.google.firebase.inappmessaging.internal.b(this.config);
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        // Only priority, tag and message are passed on to the task.
        this.executor.execute(new com.google.android.datatransport.runtime.scheduling.jobscheduling.LogLineTask(this, priority, tag, message));
    }
}
