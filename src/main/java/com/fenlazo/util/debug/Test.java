/*
 * Reports failed runtime checks. Every public entry point funnels into logAssertion, which does
 * nothing when the condition holds. On failure it takes the caller's location from Log.where and
 * builds a stack trace text. It logs and sends a report only the first time a location fails, and
 * shows a popup on every failure when the popup.assert setting is on. The report is either a plain
 * text line or a JSON object from formatAssertionAsJson, which adds device details, phone number,
 * operator and, when GET_ACCOUNTS is granted, the account email.
 */
package com.fenlazo.util.debug;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresPermission;

import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.Popup;
import com.fenlazo.util.java.Conf;
import com.fenlazo.util.java.TimeUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Test {
    /**
     * Locations already reported. Set.add returns false for a location seen before, which is how
     * repeats are suppressed; the synchronized wrapper keeps concurrent failures from corrupting
     * the set.
     */
    private static Set<String> loggedLocations = Collections.synchronizedSet(new HashSet<String>());

    // like assert, but always executed
    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static void avouch(boolean cond, String msg) {
        logAssertion(null, cond, msg);
    }

    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static void avouch(Object anchor, boolean cond, String msg) {
        logAssertion(anchor, cond, msg);
    }

    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static void fail(String msg) {
        logAssertion(null, false, msg);
    }

    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static void fail(Object anchor, String msg) {
        logAssertion(anchor, false, msg);
    }

    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static void fail(String msg, Throwable t) {
        // The cause's text is appended, e.g. msg "load failed" and an IOException with message
        // "disk" give "load failed caused by java.io.IOException: disk".
        logAssertion(null, false, msg + " caused by " + t.toString());
    }

    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static void fail(Object anchor, String msg, Throwable t) {
        logAssertion(anchor, false, msg + " caused by " + t.toString());
    }

    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    private static void logAssertion(Object anchor, boolean cond, String msg) {
        if (!cond) {
            // The same location string is the dedupe key below and the bracketed label in every
            // output.
            String where = Log.where(3);
            boolean reportViaEmail = false;

            // Only report once per location
            if (loggedLocations.add(where)) {
                reportViaEmail = true;
            }

            StringBuilder traceBuff = new StringBuilder();
            Exception ex = new Exception();
            StackTraceElement[] trace = ex.getStackTrace();
            // The fresh Exception's frame 0 is logAssertion and frame 1 the public avouch or fail
            // method, so starting at index 2 begins the trace at their caller.
            for (int i = 2; i < trace.length; i++) {
                traceBuff.append("\n");
                traceBuff.append("   at ");

                traceBuff.append(trace[i].toString());
            }

            String whereStr = "[" + where + "]";
            String timeStr = TimeUtil.timeString(TimeUtil.now());

            if (reportViaEmail) {
                Log.e("Unexpected condition @ " + whereStr + " " + msg);
            }

            // The popup is not deduplicated: with popup.assert on it appears on every failure,
            // even at a location already reported, and the anchor, possibly null, is passed to
            // Popup.make.
            if (Conf.getBool("popup.assert", false))
                Popup.make(anchor, "Assertion failed", whereStr + "\n" + timeStr + "\n" + msg + "\n"
                        + traceBuff.toString());

            if (reportViaEmail) {
                String versionStr = "[" + FenlaZoApplication.getVersion() + "]";
                // The plain text form puts the whole multi-line trace after the message.
                String emailSubj = "ASSERTION FAILED @ " + whereStr + " @ " + versionStr + " @ " + timeStr + " " + msg + traceBuff.toString();
                // The format.exceptions.as.json setting picks the JSON object over the plain text;
                // either is sent only on a location's first failure.
                FenlaZoApplication.reportAssertionFailure(Conf.getBool("format.exceptions.as.json", false) ?
                        formatAssertionAsJson("ASSERTION FAILED",
                                whereStr, versionStr, timeStr, msg, traceBuff.toString()) : emailSubj);
            }
        }
    }

    @NonNull
    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static String formatAssertionAsJson(String assertionStr, String whereStr,
                                               String versionStr, String timeStr, String msg,
                                               String trace) {
        Context appContext = FenlaZoApplication.getAppContext();
        String device = DeviceUtils.getDeviceInfo(appContext);
        String deviceId = DeviceUtils.getDeviceId(appContext);
        String phoneNumber = DeviceUtils.getPhoneNumber(appContext);
        String operator = DeviceUtils.getNetworkOperatorName(appContext);
        String email;

        // The email is read only when the permission is granted at run time, since the annotation
        // alone does not enforce it; otherwise the field is "unknown".
        if(appContext.checkCallingOrSelfPermission(Manifest.permission.GET_ACCOUNTS) ==
                PackageManager.PERMISSION_GRANTED) {
            email = DeviceUtils.getEmail(appContext);
        } else {
            email = "unknown";
        }

        // Values are escaped and wrapped in quotes, so a message or trace that contains
        // quotes or newlines still produces strict JSON.
        return "{ " + quote("type") + ":" + quote(assertionStr)
                + ", " + quote("where") + ":" + quote(whereStr)
                + ", " + quote("version") + ":" + quote(versionStr)
                + ", " + quote("timestamp_") + ":" + quote(timeStr)
                + ", " + quote("message") + ":" + quote(msg)
                + ", " + quote("stacktrace") + ":" + quote(trace)
                + ", " + quote("device") + ":" + quote(device)
                + ", " + quote("deviceId") + ":" + quote(deviceId)
                + ", " + quote("phoneNumber") + ":" + quote(phoneNumber)
                + ", " + quote("operator") + ":" + quote(operator)
                + ", " + quote("email") + ":" + quote(email)
                + " }";
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : String.valueOf(s).toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c == '\n') sb.append("\\n");
            else if (c < 0x20) sb.append("\\u00").append(c < 0x10 ? "0" : "").append(Integer.toHexString(c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
