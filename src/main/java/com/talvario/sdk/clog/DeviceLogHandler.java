/*
 * Runs all device-log file work on one Looper thread: callers post messages, and handleMessage
 * handles them one at a time in arrival order. Init must run before anything reaches a file;
 * entries posted earlier wait in a buffer. A write opens a segment file lazily, named after its
 * first entry's time, and a rotate closes it. The upload message moves every segment except the
 * open one to the upload folder.
 */
package com.talvario.sdk.clog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The logger thread's handler. Messages: 1 initialise with a CLogEnv, 2 rotate the current
 * segment, 3 write one LogEntry, 5 move the finished segments to the upload folder.
 * Entries that arrive before initialisation are kept and written once it has run.
 */
public class DeviceLogHandler extends Handler {
    private static final String TAG = "DeviceLogHandler";
    public static final int MSG_INIT = 1;
    public static final int MSG_ROTATE = 2;
    public static final int MSG_WRITE = 3;
    public static final int MSG_UPLOAD = 5;

    /**
     * Marked volatile so isInitialized can be read from other threads; the other fields are
     * touched only on the looper thread.
     */
    private volatile boolean initialized;
    private CLogEnv env;
    private File current;
    private long currentStartMsec;
    private Writer writer;
    /**
     * Only the looper thread touches this list, so it needs no lock.
     */
    private final List<LogEntry> early = new ArrayList<>();

    public DeviceLogHandler(Looper looper) {
        super(looper);
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        try {
            switch (msg.what) {
                case MSG_INIT:
                    init((CLogEnv) msg.obj);
                    break;
                case MSG_ROTATE:
                    rotate();
                    break;
                case MSG_WRITE:
                    write((LogEntry) msg.obj);
                    break;
                case MSG_UPLOAD:
                    moveFinishedSegments();
                    break;
                default:
                    Log.w(TAG, "unknown message " + msg.what);
            }
        } catch (IOException e) {
            Log.e(TAG, "device log failed", e);
        }
    }

    private void init(CLogEnv env) throws IOException {
        this.env = env;
        env.getLogDir().mkdirs();
        env.getUploadDir().mkdirs();
        // The flag is set before the buffered entries are replayed; otherwise write would put each
        // of them back into early.
        initialized = true;
        for (LogEntry e : early) {
            write(e);
        }
        early.clear();
    }

    private void write(LogEntry entry) throws IOException {
        if (!initialized) {
            early.add(entry);
            return;
        }
        // With a limit of 60000 and a segment started at 1000, an entry at 61001 gives 60001 >
        // 60000, so the segment is rotated. An entry at 61000 gives exactly 60000 and stays in the
        // current segment.
        if (writer != null && entry.timeMsec - currentStartMsec > env.getTimeBeforeShipMsec()) {
            rotate();
        }
        if (writer == null) {
            currentStartMsec = entry.timeMsec;
            // The segment's name is its first entry's time in ms, e.g. 61001.log.
            current = new File(env.getLogDir(), currentStartMsec + ".log");
            // Append mode: an existing file with the same name is extended rather than truncated.
            writer = new FileWriter(current, true);
            writer.write("# " + env.getDeviceInfo() + "\n");
        }
        writer.write(entry.format(env.getLogFormat()));
        writer.write('\n');
        // Flushing after each entry keeps the file complete up to that entry if the process dies.
        writer.flush();
    }

    private void rotate() throws IOException {
        if (writer == null) {
            return;
        }
        writer.close();
        // Clearing writer and current makes the next write open a fresh segment, and lets
        // moveFinishedSegments take the closed one.
        writer = null;
        current = null;
    }

    /**
     * Every segment but the one being written moves to the upload folder.
     */
    private void moveFinishedSegments() {
        if (!initialized) {
            return;
        }
        // listFiles gives null if the folder is missing or unreadable, so that case just returns.
        File[] files = env.getLogDir().listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // When current is null, as after a rotate, every file moves. A failed rename is only
            // logged, and that file stays put for a later upload message.
            if (!f.equals(current) && !f.renameTo(new File(env.getUploadDir(), f.getName()))) {
                Log.w(TAG, "could not move " + f.getName());
            }
        }
    }
}
