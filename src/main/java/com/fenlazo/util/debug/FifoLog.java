package com.fenlazo.util.debug;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.support.annotation.RequiresPermission;

import com.fenlazo.util.java.BlockingOperation;
import com.fenlazo.util.java.CircularBuffer;
import com.fenlazo.util.java.RunnableUtil;
import com.fenlazo.util.java.StrUtil;
import com.fenlazo.util.java.TimeUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Log handler that writes log lines to a named pipe, buffering lines
 * while the pipe is being opened.
 */
public class FifoLog implements LogHandler {
    /**
     * After a failed pipe open, logging is dropped for this long before another open is tried.
     */
    public static final int LOG_RETRY_INTERVAL_MS = 10000;
    private static String levelNames[] = new String[10];


    private final Object bufferLock = new Object();
    private final int bufferSize = 100;
    private final long timeoutMs = 1000;
    private final long retryTimeoutMs = 1000;
    protected boolean useLog = true;
    protected long lastLogTime = 0;


    // Singleton class
    private static final FifoLog INSTANCE;

    static {
        levelNames[android.util.Log.DEBUG] = "D";
        levelNames[android.util.Log.ERROR] = "E";
        levelNames[android.util.Log.INFO] = "I";
        levelNames[android.util.Log.VERBOSE] = "V";
        levelNames[android.util.Log.WARN] = "W";

        INSTANCE = new FifoLog();
    }

    private final Object pipeLock = new Object();

    // Pipe output stream, used for writing to the pipe
    private volatile FileOutputStream pipeWriter = null;

    private Handler handler;

    private volatile CircularBuffer<String> pendingLines;

    private volatile boolean pipeOpening;

    private FifoLog() {
        HandlerThread thread = new HandlerThread("LOG_HANDLER_THREAD");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.pendingLines = new CircularBuffer<String>(bufferSize);
        this.pipeOpening = false;
    }

    public static FifoLog getInstance() {
        return INSTANCE;
    }

    @Override
    @RequiresPermission(android.Manifest.permission.GET_ACCOUNTS)
    public void log(final int level, final String tag, final String message) {

        synchronized (this) {
            // While the pipe is marked unusable, lines in the retry window are discarded rather
            // than buffered.
            if (!useLog && (SystemClock.elapsedRealtime() < lastLogTime + LOG_RETRY_INTERVAL_MS)) {
                return;
            } else {
                lastLogTime = SystemClock.elapsedRealtime();
            }

            final String line = formatLine(level, tag, message);

            // While closed, lines go to a bounded buffer of bufferSize entries and, unless an open
            // is already in progress, an open is attempted with a timeout of timeoutMs.
            if (!isPipeOpen()) {
                synchronized (bufferLock) {
                    pendingLines.add(line);
                }
                if (pipeOpening) {
                    return;
                }
                pipeOpening = true;
                RunnableUtil.runBlockingOperation(new BlockingOperation() {

                    @Override
                    public void runBlocking() {
                        try {
                            // Opening a named pipe for writing blocks until a reader attaches,
                            // hence the blocking operation with timeout.
                            FileOutputStream pipeWriterTemp = new FileOutputStream(Log.NAMED_PIPE_FILE);
                            // We have to do this in a synchronized block so the
                            // handler doesn't get a broken pipe in writeLine()
                            synchronized (pipeLock) {
                                closePipe();
                                pipeWriter = pipeWriterTemp;
                            }

                            useLog = true;
                        } catch (FileNotFoundException e) {
                            useLog = false;
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // This synchronizes on the anonymous BlockingOperation, not on FifoLog.
                        synchronized (this) {
                            pipeOpening = false;
                        }
                    }

                    @Override
                    public void onTimeout(Semaphore s) {
                        try {
                            // TODO: Figure out why we need to do this or the adb shell will hang
                            FileReader readerTemp = new FileReader(Log.NAMED_PIPE_FILE);
                            readerTemp.close();
                            try {
                                // Waits up to timeoutMs for the blocked open to finish before
                                // closing whatever writer it may have set.
                                boolean success = s.tryAcquire(timeoutMs, TimeUnit.MILLISECONDS);
                                closePipe();
                                if (success) {
                                    // Release the semaphore so the method dies cleanly
                                    s.release();
                                }
                            } catch (InterruptedException e1) { /* ignore */}
                        } catch (FileNotFoundException e) {
                            // If we can't open the file, then it doesn't exist and
                            // we should try again later.
                        } catch (IOException e) {
                            android.util.Log.d(Log.getTag(), "FifoLog: IOException while closing temporary readers and writers");
                        }
                        synchronized (this) {
                            pipeOpening = false;
                        }
                    }
                }, timeoutMs);
            } else if (!Log.NAMED_PIPE_FILE.exists()) {
                // The pipe file is gone, so the writer is dropped and the next log call tries to
                // reopen it.
                closePipe();
            } else if (isPipeOpen()) {
                // Write everything that was in the buffer before this,
                // and then the current line
                if (pendingLines.iterator().hasNext()) {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            flushBuffer();
                        }

                    });
                }
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        writeLine(line);
                    }
                });
            }
        }
    }

    @RequiresPermission(android.Manifest.permission.GET_ACCOUNTS)
    private String formatLine(int level, String tag, String message) {
        // Each line reads: timestamp, pid and tid padded to 5, level letter, tag, " : ", message,
        // newline.
        String ts = TimeUtil.timeString(System.currentTimeMillis(), 11);
        int pid = android.os.Process.myPid();
        int tid = android.os.Process.myTid();
        String line = (ts + ' ' + StrUtil.pad("" + pid, -5) + ' ' + StrUtil.pad("" + tid, -5) + ' '
                + levelNames[level] + ' ' + tag + " : " + message + '\n');

        return line;
    }

    private void closePipe() {
        synchronized (pipeLock) {
            if (pipeWriter != null) {
                try {
                    pipeWriter.close();
                } catch (IOException e) {
                    // EPIPE means the reader has gone away, so it is expected and not logged.
                    if (e.getMessage() == null || !e.getMessage().contains("EPIPE")) {
                        android.util.Log.e(Log.getTag(), "Failed to close pipe writer.", e);
                    }
                }
                pipeWriter = null;
            }
        }
    }

    /**
     * Only called from handler thread, but needs synchronized access to pipeWriter
     * @param message - line to write
     */
    private void writeLine(String message) {
        try {
            synchronized (pipeLock) {
                if (pipeWriter != null) {
                    pipeWriter.write(message.getBytes());
                }
            }
        } catch (IOException e) {
            // If we get an EPIPE, then the reader is no longer waiting
            //      for data.
            if (e.getMessage() == null || !e.getMessage().contains("EPIPE")) {
                android.util.Log.e(Log.getTag(), "FifoLog.writeLine() : failed to write to pipe!", e);
            }
            // Any write failure drops the writer, so later calls buffer and reopen.
            closePipe();
        }
    }

    private void flushBuffer() {
        synchronized (bufferLock) {
            for (String message : pendingLines) {
                writeLine(message);
            }
            // The buffer is replaced rather than cleared, and only under bufferLock.
            pendingLines = new CircularBuffer<String>(bufferSize);
        }
    }

    private boolean isPipeOpen() {
        synchronized (pipeLock) {
            return pipeWriter != null;
        }
    }
}
