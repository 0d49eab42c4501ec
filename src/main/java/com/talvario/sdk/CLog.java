/*
 * Static logger that checks messages, echoes some to logcat and queues each accepted entry as a
 * message to a DeviceLogHandler on its own background thread, which writes, rotates and uploads
 * log files. The handler is created lazily on first use, so logging works before start or
 * initialize; start attaches persistent preferences and sends the init message once. State set by
 * start and reset is read under the class lock. di logs an unchanged value for the same key at
 * debug rather than info.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.work.impl.WorkManagerImpl;

import com.talvario.sdk.clog.CLogEnv;
import com.talvario.sdk.clog.CLogLevel;
import com.talvario.sdk.clog.DeviceInfo;
import com.talvario.sdk.clog.DeviceLogHandler;
import com.talvario.sdk.clog.LogEntry;
import com.talvario.sdk.cms.VeracodeKt;
import com.talvario.sdk.internal.types.EventSource;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class CLog {
    /**
     * Set by start and cleared by reset; while set, start and initialize return at once.
     */
    private static boolean initialized;
    /**
     * Source of the "short_user_id" stamped on each entry; null until start, so earlier entries
     * carry a null id.
     */
    @Nullable
    private static SharedPreferences persistentSp;
    /**
     * The single handler receiving all log messages; created by ensureHandler or given to start,
     * and quit and dropped by reset.
     */
    @Nullable
    private static DeviceLogHandler handler;

    /**
     * Maps a dedupe key to the last value di logged at info level. It is concurrent because di and
     * writeToLog use it outside the class lock.
     */
    private static final Map<String, String> dedupeCache = new ConcurrentHashMap<>();

    /** is logcat verbose logging enabled? */
    @Nullable
    private static Boolean verboseLogcat = null; // initialized in start
    static int maxTagLength = 23;

    /**
     * Same behavior as {@code i()} but removes the current cached value so that the next
     * call of {@code di} will log at info level.
     */
    public static void i(String tag, String key, String value) {
        // Forgets the cached value, so the next di for this key logs at info even if the value
        // matches.
        dedupeCache.remove(dedupeKey(tag, key));
        i(tag, key + ": " + value);
    }

    public static void v(String tag, String msg) {
        emit(CLogLevel.VERBOSE, tag, msg, null);
    }

    public static void d(String tag, String msg) {
        emit(CLogLevel.DEBUG, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        // The cast selects the EventSource overload; a bare null would be ambiguous with the
        // Throwable one.
        w(tag, msg, (EventSource) null);
    }

    public static void w(String tag, String msg, @Nullable Throwable throwable) {
        writeToLog(CLogLevel.WARN, tag, null, msg, throwable, null);
    }

    public static void di(String tag, String key, String value) {
        di(tag, key, value, null);
    }

    public static void e(String tag, String msg) {
        writeToLog(CLogLevel.ERROR, tag, null, msg, null, null);
    }

    public static void d(String tag, String msg, @Nullable EventSource source) {
        emit(CLogLevel.DEBUG, tag, msg, source);
    }

    public static void di(String tag, String key, String value, @Nullable EventSource source) {
        String key2 = dedupeKey(tag, key);
        // Example: di("Sync-1", "state", "ok") twice caches "Sync-state" -> "ok", logs info once
        // and then debug; a later call with "fail" logs info again.
        if (value.equals(dedupeCache.get(key2))) {
            d(tag, key + ": " + value, source);
        } else {
            dedupeCache.put(key2, value);
            i(tag, key + ": " + value, source);
        }
    }

    public static void e(String tag, String msg, @Nullable Throwable throwable) {
        writeToLog(CLogLevel.ERROR, tag, null, msg, throwable, null);
    }

    public static void v(String tag, String msg, @Nullable EventSource source) {
        emit(CLogLevel.VERBOSE, tag, msg, source);
    }

    public static void w(String tag, String msg, @Nullable EventSource source) {
        writeToLog(CLogLevel.WARN, tag, null, msg, null, source);
    }

    public static void e(String tag, String msg, @Nullable EventSource source) {
        writeToLog(CLogLevel.ERROR, tag, null, msg, null, source);
    }

    public static void i(String tag, String msg) {
        i(tag, null, msg, null);
    }

    public static void e(String tag, String msg, @Nullable Throwable throwable, @Nullable EventSource source) {
        writeToLog(CLogLevel.ERROR, tag, null, msg, throwable, source);
    }

    public static void i(String tag, String msg, @Nullable EventSource source) {
        i(tag, null, msg, source);
    }

    public static void i(String tag, @Nullable String prefix, String msg, @Nullable EventSource source) {
        writeToLog(CLogLevel.INFO, tag, prefix, msg, null /* no throwable */, source);
    }

    /**
     * Runs once until reset; the handler passed in replaces any one created lazily.
     */
    public synchronized static void start(CLogEnv clogEnv, DeviceLogHandler handler, RemoteActionDispatcher remoteActionDispatcher) {
        if (initialized) {
            return;
        }

        CLog.handler = handler;
        persistentSp = clogEnv.getPersistentSp();

        if (verboseLogcat == null) {
            // enableVerboseLogcat may already have set this, so don't override it.
            verboseLogcat = false;
        }

        if (!CLog.handler.isInitialized())
        {
            Message m = Message.obtain();
            // MSG_INIT asks the handler thread to initialise itself with clogEnv; it is sent only
            // if the handler is not already initialised.
            m.what = DeviceLogHandler.MSG_INIT;
            m.obj = clogEnv;
            CLog.handler.sendMessage(m);
        }

        initialized = true;

        // Register handler to allow the servers to trigger log uploads
        remoteActionDispatcher.registerHandler("upload_device_logs", new ActionHandler() {
            @Override
            public void handle(RemoteAction action) {
                // A server-sent "upload_device_logs" action rotates the current log and then
                // queues an upload.
                rotate(true);
            }
        });
    }

    public synchronized static void initialize(Context ctx) {
        if (initialized) {
            return;
        }
        SharedPreferences sp = Sp.get(ctx);
        final long DEFAULT_TIME_BEFORE_SHIP_MSEC = TimeUnit.HOURS.toMillis(6);

        // The ship delay is read from preferences as a long and defaults to six hours (21600000
        // ms).
        long timeBeforeShipMsec = Sp.getPreferenceAsLong(sp, DEFAULT_TIME_BEFORE_SHIP_MSEC, "clog_time_before_ship_msecs", "21600000");

        CoreEnv env = new DefaultCoreEnv(ctx);

        DeviceInfo deviceInfo = new DeviceInfo(android.os.Process.myPid(),
                Build.VERSION.RELEASE,
                "" + Build.VERSION.SDK_INT,
                "android",
                env.getConfiguration().getDeviceID(),
                env.getConfiguration().getAppVersion(),
                env.getConfiguration().getSdkVersion());

        CLogEnv clogEnv = new CLogEnv(ctx.getDir("logs", 0),
                ctx.getDir("logs-upload", 0),
                env.getPersistedSp(),
                env.getInternalConfiguration().getRequestedDeviceLogFormat(),
                deviceInfo,
                timeBeforeShipMsec,
                WorkManagerImpl.getInstance(ctx)
                );

        // Reuses any handler already made by earlier logging, so messages queued before
        // initialization stay on the same thread.
        DeviceLogHandler dlh = ensureHandler();
        RemoteActionDispatcher remoteActionDispatcher = RemoteActionDispatcher.get(new DefaultCoreEnv(ctx));

        CLog.start(clogEnv, dlh, remoteActionDispatcher);
    }

    private static String dedupeKey(String tag, String key) {
        // Example: tag "Trip-42" and key "state" give "Trip-state", so tags sharing a prefix share
        // dedupe entries.
        return tag.split("-")[0] + "-" + key;
    }

    private static void emit(CLogLevel level, String tag, String msg, @Nullable EventSource source) {
    }

    private static void writeToLog(CLogLevel level, String tag, @Nullable String prefix, String msg, @Nullable Throwable throwable, @Nullable EventSource source) {
        DebugUtils.checkForNullArguments(level, tag, msg);

        // Only INFO, WARN and ERROR are accepted here; v and d go through emit instead.
        if (level == CLogLevel.DEBUG || level == CLogLevel.VERBOSE) {
            throw new IllegalArgumentException(String.format("Unacceptable log level: %1$s. " +
                    " writeToLog can only be called at INFO level or above", level));
        }


        tag = StringUtils.getShortenedString(VeracodeKt.stripCrlf(tag), maxTagLength);
        msg = VeracodeKt.stripCrlf(msg);
        prefix = VeracodeKt.stripCrlf(prefix);

        if ( tag == null ) {
            throw new IllegalArgumentException("tag cannot be null");
        }

        // Taken on the caller's thread before the hand-off, so queue delay does not shift the
        // timestamp.
        long nowMsec = Clock.now();

       final Handler h;
        final Long msids;
        final boolean verbose;
        // start and reset replace these under the same lock, so they are read together here.
        synchronized (CLog.class) {
            h = ensureHandler();
            if (persistentSp != null) {
                // A missing id is stored as 0; null means start has not run.
                msids = persistentSp.getLong("short_user_id", 0L);
            } else {
                msids = null;
            }
            verbose = verboseLogcat != null && verboseLogcat;
        }
        // Logging with a prefix clears that prefix's dedupe entry, so the next di for it logs at
        // info.
        if (prefix != null) {
            dedupeCache.remove(dedupeKey(tag, prefix));
        }

        String suffix = "";
        // The stack trace goes only into the logcat text; the Throwable itself also travels in the
        // LogEntry.
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            suffix = "stack=" + sw.toString();
        }

        String eventString = "";

        if(source != null && verbose) {
            eventString = "event: "+ source.toJsonEntryEvent().toString();
        }

        // WARN and ERROR always reach logcat, and INFO only when verbose logcat is on; every level
        // still goes to the handler below.
        if (verbose || level != CLogLevel.INFO) {
            String logcatMsg = StringUtils.join(" ", new String[]{threadTag(), msg, eventString, suffix});
            switch (level) {
                case WARN:
                    Log.w(tag, logcatMsg);
                    break;

                case ERROR:
                    Log.e(tag, logcatMsg);
                    break;

                case INFO:
                    Log.i(tag, logcatMsg);
                    break;

                default:
                    throw new IllegalArgumentException("Unhandled log level: " + level);
            }
        }


        Message m = Message.obtain();
        // MSG_WRITE carries one LogEntry to be written on the logger thread; the caller's stack is
        // captured here, before the hand-off.
        m.what = DeviceLogHandler.MSG_WRITE;
        m.obj = new LogEntry(nowMsec, msids, Thread.currentThread().getId(), level, tag, msg, source, null ,Thread.currentThread().getStackTrace(), throwable );
        h.sendMessage(m);
    }

    /**
     * Not synchronized itself; its callers here hold the class lock, which keeps two threads from
     * each starting a handler thread.
     */
    private static DeviceLogHandler ensureHandler() {
        if (handler == null) {
            // this may be invoked before init is called
            v("CLog", "creating handler");
            HandlerThread ht = new HandlerThread("DeviceLogWriter");
            ht.start();
            handler = new DeviceLogHandler(ht.getLooper());
        }
        return handler;
    }

    private static String threadTag() {
        return "(" + Thread.currentThread().getId() + ")";
    }

    /**
     * Quits the logger thread, which drops messages still queued, and clears all state so a later
     * start or initialize fully runs again.
     */
    public static synchronized void reset() {
        initialized = false;
        persistentSp = null;
        dedupeCache.clear();
        if (handler != null) {
            handler.getLooper().quit();
            handler = null;
        }
        verboseLogcat = null;
    }

    /**
     * May be called before start; start keeps the value set here.
     */
    public static synchronized void enableVerboseLogcat(boolean flag) {
        verboseLogcat = flag;
    }

    /**
     * Returns false while the flag is unset: before start or enableVerboseLogcat, or after reset.
     */
    public static boolean isLogcatVerbose() {
        synchronized (CLog.class) {
            if (verboseLogcat != null) {
                return verboseLogcat;
            }
        }
        return false;
    }

    /**
     * Rotate the logs using the logging thread.
     * @param safe whether to schedule an upload afterwards
     */
    public static synchronized void rotate(boolean safe) {
        // Before any logging or start there is no thread to rotate on, so the call is dropped,
        // including the upload.
        if (handler == null) {
            return;
        }

        writeToLog(CLogLevel.INFO, "CLog", null, "rotate", null, null);
        // MSG_ROTATE rotates the current log on the logger thread; it is queued after the "rotate"
        // entry, so that entry lands in the old segment.
        handler.sendEmptyMessage(DeviceLogHandler.MSG_ROTATE);
        if (safe) {
            scheduleUpload();
        }
    }

    /**
     * Sends uploadable log segments using the logging thread
     */
    public static synchronized void scheduleUpload() {
        if (handler == null) {
            return;
        }
        // MSG_UPLOAD asks the logger thread to send the finished log segments.
        handler.sendEmptyMessage(DeviceLogHandler.MSG_UPLOAD);
    }

}
