package com.fenlazo.util.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.RequiresPermission;

import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.TimeUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Broadcast receiver for dumping and and resetting EMMA coverage data.
 * <p/>
 * At a high level, it follows the pattern described in
 * http://emma.sourceforge.net/uman/emuman020.htm
 * <p/>
 * Coverage data is dumped to
 * /sdcard/wm/emma/{package}/coverage.{timestamp}.ec files when the
 * com.fenlazo.emma.DUMP_COVERAGE or
 * com.fenlazo.emma.DUMP_AND_RESET_COVERAGE broadcast is received.
 * <p/>
 * To collect data, run the app under controlled conditions and broadcast
 * an intent like this:
 *
 * <code>
 * adb shell "am broadcast -a com.fenlazo.emma.DUMP_AND_RESET_COVERAGE -n
 * {package}/com.fenlazo.util.debug.EmmaReceiver"
 * </code>
 */
public class EmmaReceiver extends BroadcastReceiver {
    /*
     * Keep this around staticly to handle multiple dump and resets in a single session
     */
    private static long sessionStartTime = -1;

    /**
     * Only the three EMMA actions are handled; any other action, including a null one, is logged
     * as a warning and otherwise ignored.
     */
    @Override
    @RequiresPermission(android.Manifest.permission.GET_ACCOUNTS)
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if ("com.fenlazo.emma.DUMP_COVERAGE".equals(action)) {
            Log.i("Initiating coverageDump...");
            dumpCoverage(context.getPackageName());

        } else if ("com.fenlazo.emma.RESET_COVERAGE".equals(action)) {
            Log.i("resetting coverage data...");
            resetCoverage();
        } else if ("com.fenlazo.emma.DUMP_AND_RESET_COVERAGE".equals(action)) {
            Log.i("Initiating coverageDump and resetting coverage data...");
            // Dump comes before reset so the written file holds the hits gathered up to this
            // broadcast; reversed, the file would be empty of them.
            dumpCoverage(context.getPackageName());
            resetCoverage();
        } else {
            Log.w("EMMA CONTROL: Unknown action " + action);
        }
    }

    private void logException(Exception e) {
        logError("Exception", e);
    }

    /**
     * Errors are only logged, never rethrown, so a failed dump or reset never breaks the receiving
     * app.
     */
    private void logError(String where, Exception e) {
        // Log error to log
        String errMsg = "EMMA: " + where;
        Log.e(errMsg, e);
    }

    @RequiresPermission(android.Manifest.permission.GET_ACCOUNTS)
    private void dumpCoverage(String app) {
        File dir = new File("/sdcard/wm/emma/" + app);
        dir.mkdirs();

        // The session start is fixed on the first dump as wall-clock now minus app uptime, so
        // repeated dumps reuse one timestamp and name one file until a reset moves it.
        if( sessionStartTime == -1 ) {
        	sessionStartTime = System.currentTimeMillis() - FenlaZoApplication.getUptime();
        }

        // Because the file name comes from the session start, a second dump before any reset
        // targets the same file name; with merge false it is not combined with earlier data.
        String timestamp = TimeUtil.timeString(sessionStartTime, 0);
        File coverageFile = new File(dir, "coverage." + timestamp + ".ec");

        try {
            // The EMMA runtime is reached by reflection so this class compiles and loads without
            // the EMMA jar; without it only ClassNotFoundException is logged.
            Class<?> runtime = Class.forName("com.vladium.emma.rt.RT");
            // public static void dumpCoverageData(File data, boolean merge, boolean stopDataCollection)
            Method dumpCoverageData = runtime.getMethod("dumpCoverageData", File.class, Boolean.TYPE, Boolean.TYPE);

            // Arguments map to data file, merge=false, stopDataCollection=false, so collection
            // keeps running after the dump.
            Object[] args = { coverageFile, false, false };
            dumpCoverageData.invoke(null, args); // null because method is static
            Log.i("Generated code coverage data to " + coverageFile);
        } catch (ClassNotFoundException e) {
            logError("Is emma jar on classpath?", e);
        } catch (SecurityException e) {
            logException(e);
        } catch (NoSuchMethodException e) {
            logException(e);
        } catch (IllegalArgumentException e) {
            logException(e);
        } catch (IllegalAccessException e) {
            logException(e);
        } catch (InvocationTargetException e) {
            logException(e);
        }
    }

    private void resetCoverage() {
        try {
            // Call EMMA runtime to reset code coverage data
            Class<?> runtime = Class.forName("com.vladium.emma.rt.RT");
            // public static void reset(boolean clear_data, boolean clear_hits)
            Method reset = runtime.getMethod("reset", Boolean.TYPE, Boolean.TYPE);

            // Both flags true clear the collected data and the hit counts.
            Object[] args = { true, true };
            reset.invoke(null, args); // null because method is static
            Log.i("Code coverage data reset");

            // Set only after a successful reset, so the next dump gets a new file name; if the
            // reset fails the old session name is kept.
            sessionStartTime = System.currentTimeMillis();
        } catch (ClassNotFoundException e) {
            logError("Is emma jar on classpath?", e);
        } catch (SecurityException e) {
            logException(e);
        } catch (NoSuchMethodException e) {
            logException(e);
        } catch (IllegalArgumentException e) {
            logException(e);
        } catch (IllegalAccessException e) {
            logException(e);
        } catch (InvocationTargetException e) {
            logException(e);
        }
    }
}
