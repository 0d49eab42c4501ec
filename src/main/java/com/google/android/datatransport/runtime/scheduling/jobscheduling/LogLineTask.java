package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.util.Log;

import com.dallenia.safepath.family.core.logging.FileLogTree;
import com.dallenia.safepath.family.core.logging.LogFormats;

import java.util.Date;

/**
 * The task that FileLogTree hands its log thread (the shrinker moved it here): formats one log
 * line and has the tree's writer append it.
 */
public final class LogLineTask implements Runnable {
    public final FileLogTree tree;
    public final int priority;
    public final String tag;
    public final String message;

    public LogLineTask(FileLogTree tree, int priority, String tag, String message) {
        this.tree = tree;
        this.priority = priority;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final void run() {
        // Only the log thread formats, so the shared formatter is used from one thread.
        String line = LogFormats.timestampFormat.format(new Date()) + " " + levelOf(priority) + "/"
                + (tag != null ? tag : "") + ": " + message;
        tree.dispatcher.write(line);
    }

    private static String levelOf(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
            default:
                return String.valueOf(priority);
        }
    }
}
