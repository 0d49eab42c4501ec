package com.google.firebase.inappmessaging.internal;

import com.dallenia.safepath.family.core.logging.LogFileConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

/**
 * The app's log file writer, which the shrinker moved here: appends lines to one file a day
 * under the configured directory. Only the members that the files call stand here.
 */
public final class b {
    public final LogFileConfig config;
    /** The object a kind-built instance serves (kind 8: the chat's MessageAdapter, for its voice rows' play clicks). */
    public final Object owner;
    public final int kind;

    public b(LogFileConfig config) {
        this.config = config;
        this.owner = null;
        this.kind = -1;
    }

    public b(Object owner, int kind) {
        this.config = null;
        this.owner = owner;
        this.kind = kind;
    }

    /** The file of the given day: yyyy-MM-dd.log in the configured directory. */
    public final File fileFor(Date date) {
        return new File(config.directory, LogFileConfig.dateFormat.format(date) + ".log");
    }

    /** Appends the line to today's file, making the directory first; a failed write is dropped. */
    public final void write(String line) {
        File directory = config.directory;
        if (directory == null || (!directory.isDirectory() && !directory.mkdirs())) {
            return;
        }
        try (Writer writer = new FileWriter(fileFor(new Date()), true)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            // Logging must not fail the caller; the line is lost.
        }
    }
}
