/*
 * Holds one log call's data, captured when the call is made and rendered later by format.
 * DeviceLogHandler calls format with the env's LogFormat and adds the line end itself. JSON output
 * is one object per line; RAW output is one space-separated text line.
 */
package com.talvario.sdk.clog;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.talvario.sdk.internal.types.EventSource;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One line of the device log, made on the caller's thread and written on the logger thread.
 */
public class LogEntry {
    public final long timeMsec;
    @Nullable
    public final Long shortUserId;
    public final long threadId;
    public final CLogLevel level;
    public final String tag;
    public final String msg;
    @Nullable
    public final EventSource source;
    @Nullable
    public final String prefix;
    @Nullable
    public final StackTraceElement[] stack;
    @Nullable
    public final Throwable throwable;

    public LogEntry(long timeMsec, @Nullable Long shortUserId, long threadId, CLogLevel level, String tag,
                    String msg, @Nullable EventSource source, @Nullable String prefix,
                    @Nullable StackTraceElement[] stack, @Nullable Throwable throwable) {
        this.timeMsec = timeMsec;
        this.shortUserId = shortUserId;
        this.threadId = threadId;
        this.level = level;
        this.tag = tag;
        this.msg = msg;
        this.source = source;
        this.prefix = prefix;
        this.stack = stack;
        this.throwable = throwable;
    }

    /**
     * Gives the full printStackTrace text, causes included, or null when there is no throwable.
     */
    private String throwableText() {
        if (throwable == null) {
            return null;
        }
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * The entry as written to the file in the given format, without the line end.
     */
    public String format(LogFormat format) {
        // Makes a new formatter on each call, because a SimpleDateFormat must not be shared
        // between threads. Times are always rendered in UTC with a literal Z.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = df.format(new Date(timeMsec));
        String error = throwableText();
        if (format == LogFormat.JSON) {
            JsonObject o = new JsonObject();
            o.addProperty("ts", time);
            if (shortUserId != null) {
                // Optional keys are left out entirely when absent, rather than written as null.
                o.addProperty("msids", shortUserId);
            }
            o.addProperty("tid", threadId);
            o.addProperty("level", level.name());
            o.addProperty("tag", tag);
            if (prefix != null) {
                o.addProperty("prefix", prefix);
            }
            o.addProperty("msg", msg);
            if (source != null) {
                // The event goes in as a nested JSON element, not as a string.
                o.add("event", source.toJsonEntryEvent());
            }
            if (error != null) {
                // JSON escapes the trace's newlines, so the whole object still fits on one line.
                o.addProperty("stack", error);
            }
            return o.toString();
        }
        StringBuilder sb = new StringBuilder();
        // Produces "<time> W 42 (7) Tag: msg" for a WARN entry from user 42 on thread 7. Only the
        // level's first letter is kept, and "-" stands in when there is no user id.
        sb.append(time).append(' ').append(level.name().charAt(0)).append(' ')
                .append(shortUserId == null ? "-" : String.valueOf(shortUserId)).append(' ')
                .append('(').append(threadId).append(") ").append(tag).append(": ");
        if (prefix != null) {
            sb.append(prefix).append(": ");
        }
        sb.append(msg);
        if (source != null) {
            // The event is appended as its text form, after the message.
            sb.append(" event: ").append(source.toJsonEntryEvent());
        }
        if (error != null) {
            // Newlines become spaces so a multi-line trace doesn't split one entry across lines.
            sb.append(" stack=").append(error.replace('\n', ' '));
        }
        return sb.toString();
    }
}
