/*
 * Turns a throwable into a crash report. The constructor stamps the current time and flattens the
 * stack trace and its cause chain into one string. fillMap then builds a map of that text plus
 * device build fields, configured revision strings, the app version and a hash of the stored phone
 * number. removeInvalidEntries drops entries whose value is null or is neither a String nor a byte
 * array, and the result replaces the public map field. toString and add both use that map, which
 * the constructor fills before returning.
 */
package com.fenlazo.finder.android.core.model;

import android.os.Build;

import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Crash model.
 */
public class Crash  implements Serializable{

    /**
     * Date object.
     */
    public Date date;

    /**
     * Stack trace of crash.
     */
    public String stackTrace;

    /**
     * Crash map.
     */
    public Map<String, Object> map;

    /**
     * @return crash time in string format
     */
    @Override
    public String toString() {
        return String.valueOf(map.get("time"));
    }

    /**
     * Get map.
     *
     * @return crash map
     */
    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * Add information to crash map.
     *
     * @param key key to add
     * @param val value to add
     */
    public void add(String key, String val) {
        map.put(key, val);
    }

    /**
     * Initialize class.
     *
     * @param throwable input throwable
     */
    public Crash(Throwable throwable) {
        // date and stackTrace must be set before fillMap, which reads both for the time and
        // exception entries.
        this.date = new Date();
        this.stackTrace = stackTraceToString(throwable);
        fillMap();
    }

    /**
     * Convert stacktrace to string.
     *
     * @param throwable input throwable
     * @return converted stacktrace string
     */
    private String stackTraceToString(Throwable throwable) {
        StringBuilder messageBuilder = new StringBuilder();
        appendStackTrace(messageBuilder, throwable);
        String message = messageBuilder.toString();
        // Besides being returned as text, the trace is also printed to standard error.
        throwable.printStackTrace();
        return message;
    }

    /**
     * Append stack trace.
     *
     * @param messageBuilder message to return
     * @param throwable input throwable
     */
    private void appendStackTrace(StringBuilder messageBuilder, Throwable throwable) {
        // Each line ends with the two characters backslash and n rather than a line break, so the
        // whole trace stays on one physical line.
        messageBuilder.append(throwable.getClass().getName()).append(": ").append(throwable.getMessage()).append("\\n");

        for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
            messageBuilder.append("   at ").append(stackTraceElement.toString()).append("\\n");
        }

        // Recurses down the cause chain, so an exception with one cause yields two header lines,
        // the second prefixed with Caused by.
        if (throwable.getCause() != null) {
            messageBuilder.append("Caused by: ");
            appendStackTrace(messageBuilder, throwable.getCause());
        }
    }

    /**
     * Initialize map.
     */
    public void fillMap() {

        Map<String, Object> map = new HashMap<>();

        // The pattern gives the date, a T, the time with milliseconds and a time zone name; the
        // English locale keeps the digits and zone text the same on every device locale.
        map.put("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz", Locale.ENGLISH).format(date));
        map.put("exception", stackTrace);
        map.put("Build.VERSION.SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        map.put("Build.BRAND", Build.BRAND);
        map.put("Build.DEVICE", Build.DEVICE);
        map.put("Build.DISPLAY", Build.DISPLAY);
        map.put("Build.FINGERPRINT", Build.FINGERPRINT);
        map.put("Build.ID", Build.ID);
        map.put("Build.MODEL", Build.MODEL);
        map.put("Build.PRODUCT", Build.PRODUCT);
        // Records the thread that built the report, which is the thread running the constructor.
        map.put("thread", Thread.currentThread().toString());
        map.put("core_git_revision", Conf.getStr("core_git_revision"));
        map.put("app_git_revision", Conf.getStr("app_git_revision"));
        map.put("mobilejava_git_revision", Conf.getStr("mobilejava_git_revision"));
        map.put("version", FenlaZoApplication.getVersion());
        map.put("uuid", Utils.SHA1(DataStore.getPhoneNumber()));
        // Any entry whose value came back null, or is neither a String nor a byte array, is
        // dropped here, so the stored map holds no null values.
        removeInvalidEntries(map);
        this.map = map;
    }

    /**
     * Remove invalid entries from map.
     *
     * @param map input map
     */
    private void removeInvalidEntries(Map<String, Object> map) {
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            Object val = map.get(key);
            if (val == null) {
                // Removing through the iterator lets entries go while the key set is being walked;
                // calling map.remove inside this loop would make HashMap throw
                // ConcurrentModificationException.
                iterator.remove();
            } else {
                if (!(val instanceof String || val instanceof byte[])) {
                    iterator.remove();
                }
            }
        }
    }
}
