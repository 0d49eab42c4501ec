/*
 * Records the start time, application context and package name when the Application is created,
 * then reads the version details on a background thread and installs a process-wide
 * uncaught-exception handler. All of this state sits in static fields so any code can read it
 * through the static getters. version, versionCode, versionName and projectGitRev keep their
 * initial values until VersionSetter has finished. Uncaught exceptions and assertion failures go
 * to exceptionReporter when one is set, and otherwise are only logged. The popup builder is
 * created lazily on first use and can be replaced.
 */
package com.fenlazo.util.android;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import com.fenlazo.ring.common.logging.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * LL sub-class of Application - contains location labs specific data/behavior at the top level of each application
 * 
 */
public class FenlaZoApplication extends Application {
	
	/**
	 * Null until onCreate or setAppContext assigns it, so the static getters that use it must not
	 * run earlier.
	 */
	public static Context appContext;
	// Uptime start, in elapsedRealtime() ms
	public static long startTime;
	/**
	 * Stays empty when the first line of VERSION.txt holds no parenthesized single character.
	 */
	public static String projectGitRev = "";
    /**
     * Set to -99 when the lookup of this app's own package fails.
     */
    public static int versionCode;
    public static String versionName;
    public static String packageName;
    /**
     * Empty until VersionSetter.run completes, so early callers of getVersion see "".
     */
    public static String version = "";

    /**
     * Null until getPopupBuilder creates the default builder or setPopupBuilder installs one.
     */
    public static PopupBuilder popupBuilder = null;
    
    /**
     * While null, exceptions and assertion failures are only logged.
     */
    public static ExceptionReporter exceptionReporter = null;
	
    // should call on app startup
    @Override
    public void onCreate() {
    	// Taken first, so getUptime measures from as early in startup as possible.
    	startTime = SystemClock.elapsedRealtime();
    	Log.c("FenlaZoApplication.onCreate() uptime: %d elapsedRealtime: %d", SystemClock.uptimeMillis(), startTime);
    	
    	// Set global singleton for context
    	appContext = this.getApplicationContext();
    	packageName = appContext.getPackageName();
        // Runs off the main thread, so onCreate does not wait for package and file reads.
        new Thread(new VersionSetter(appContext)).start();
    	
    	// Set the default catch-all LL uncaught exception handler
    	Log.c("Setting default uncaught exception handler to %s", LLUncaughtExceptionHandler.class.getName());
    	// The handler object is constructed before it is installed, so its previous field captures
    	// the default handler that was in place before.
    	Thread.setDefaultUncaughtExceptionHandler(new LLUncaughtExceptionHandler());
    	
    	super.onCreate();
    }

    /**
     * Fills versionName, versionCode, version and projectGitRev from the package manager and the
     * first line of VERSION.txt.
     */
    public static class VersionSetter implements Runnable {
        public Context context;

        public VersionSetter(Context context) {
            this.context = context;
        }
        @Override
        public void run() {
        	String buildInfo;
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
        		FenlaZoApplication.versionName = packageInfo.versionName;
        		FenlaZoApplication.versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException notFound) {
            	Log.e(notFound, "Warning: Could not get our own package info?");
            	FenlaZoApplication.versionCode = -99;
            	FenlaZoApplication.versionName = "NameNotFoundException";
        	}
            // The class loader resource is tried first, and the assets copy is tried only when
            // that returns null; if both fail, buildInfo becomes "unknown".
            InputStream verStream = context.getClassLoader().getResourceAsStream("VERSION.txt");
            if (null == verStream) {
            	try {
            		verStream = context.getResources().getAssets().open("VERSION.txt");
            	} catch (IOException e) {
            		Log.e("Could not get VERSION.txt from assets");
            	}
            }
            if (null != verStream) {
            	BufferedReader reader = null;
            	InputStreamReader inputStreamReader = null;
            	
            	try {
            		inputStreamReader = new InputStreamReader(verStream);
            		reader = new BufferedReader(inputStreamReader);
            		// Only the first line is used as build info.
            		buildInfo = reader.readLine();
            	} catch (IOException e) {
            		Log.e(e, "Could not get VERSION.txt read");
            		buildInfo = "unknown";
            	} finally {
            		// Each close has its own try, so a failure closing one stream does not skip
            		// closing the others.
            		if (null != reader) {
            			try { reader.close(); } catch (IOException e) { Log.e(e, "Could not close VERSION.txt stream"); }
            		}
            		if (null != inputStreamReader) {
            			try { inputStreamReader.close(); } catch (IOException e) { Log.e(e, "Could not close VERSION.txt stream"); }
            		}
            		
            		try { verStream.close(); } catch (IOException e) { Log.e(e, "Could not close verStream"); }
            	}
            } else {
            	buildInfo = "unknown";
            }
            
            // For example, versionCode 42, versionName "2.1" and build info "build (a)" give
            // "42/2.1 build (a)".
            version = FenlaZoApplication.versionCode + "/" + FenlaZoApplication.versionName + " " + buildInfo;
            Log.a("sVersionString : %s", FenlaZoApplication.version);
            // Matches one letter or a digit from 1 to 9 inside parentheses; group() returns the
            // whole match, so "build (a)" stores "(a)" with its parentheses.
            Pattern pattern = Pattern.compile("\\(([a-zA-Z1-9])\\)");
            Matcher matcher = pattern.matcher(buildInfo);

            if (matcher.find()){
                projectGitRev = matcher.group();
            }

            Log.c("onCreate() app Version: %s", FenlaZoApplication.version);
        }
    }
    
    public static Context getAppContext() {
    	return appContext;
    }

    /**
     * Synchronized so that concurrent first calls create only one default builder.
     */
    public static synchronized PopupBuilder getPopupBuilder() {
        if (popupBuilder == null) {
            setPopupBuilder(new PopupBuilder());
        }
    	return popupBuilder;
    }

    public static void setPopupBuilder(PopupBuilder builder) {
        // A null builder throws NullPointerException here, before the field changes.
        Log.a("Setting popup builder to %s" , builder.getClass().getName());
    	popupBuilder = builder;
    }
    
	/** Hands an assertion failure to the installed reporter; without one it is only logged. */
	public static void reportAssertionFailure(String assertionInfo) {
		if (exceptionReporter != null) {
			exceptionReporter.reportAssertionFailure(assertionInfo);
		} else {
			Log.e("Assertion failure (no reporter): %s", assertionInfo);
		}
	}

	/**
	 * Reports each uncaught exception to the installed reporter, then hands it to the handler
	 * that was the default before this one (which ends the process).
	 */
	public static class LLUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
		/**
		 * Read once, when this object is constructed.
		 */
		private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

		@Override
		public void uncaughtException(Thread thread, Throwable throwable) {
			Log.e(throwable, "Uncaught exception in thread %s", thread.getName());
			if (exceptionReporter != null) {
				exceptionReporter.reportException(throwable, "thread: " + thread.getName() + ", uptime: " + getUptime());
			}
			// With no earlier default handler, the exception is only logged and reported.
			if (previous != null) {
				previous.uncaughtException(thread, throwable);
			}
		}
	}

	public static void setAppContext(Context appContext) {
		FenlaZoApplication.appContext = appContext;
	}

	/** Get elapsed realtime when app started */
	public static long getStartTime() {
		return startTime;
	}
	
	/** Returns ms since Application Class started */
	public static long getUptime() {
		// If startTime is 10,000 and elapsedRealtime is now 25,000, the result is 15,000.
		return SystemClock.elapsedRealtime() - startTime;
	}
	
	/** Getter for GIT project rev - populated at first runtime */
	public static String getProjectGitRev() {
		return projectGitRev;
	}

    public static String getName(){
        // "?" means onCreate or setAppContext has not run yet.
        if (null == appContext || null == packageName) {
            return "?";
        }
        try{
            PackageManager pm = appContext.getPackageManager();

            // Concatenating with "" turns the CharSequence label into a String.
            return "" + pm.getApplicationLabel(pm.getApplicationInfo(packageName,0));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("own package not found");
        }
        // "??" marks a failed lookup of the app's own package.
        return "??";
    }

    /** Getter for version String - populated at first runtime */
    public static String getVersion() {
        return version;
    }

	/**
	 * An interface for getting standard platform-type discriminatory variant
	 * modifiers -- based on SDK version, model, and manufacturer.
	 * 
	 */
	public List<String> getStandardVariantSuffixes()
	{
		// The capacity matches the eight suffixes that are added below.
		List<String> list = new ArrayList<String>(8);

		
		// Ordered from broad to specific; with SDK 30 and release "11", the first two entries are
		// "sdk30" and "sdk30@os11".
		list.add("sdk" + Build.VERSION.SDK_INT);
		list.add("sdk" + Build.VERSION.SDK_INT + "@os" + Build.VERSION.RELEASE);
		list.add("manu" + Build.MANUFACTURER);
		list.add("manu" + Build.MANUFACTURER + "@sdk" + Build.VERSION.SDK_INT);
		list.add("manu" + Build.MANUFACTURER + "@model" + Build.MODEL);
		list.add("manu" + Build.MANUFACTURER + "@model" + Build.MODEL + "@sdk"
				+ Build.VERSION.SDK_INT);
		list.add("manu" + Build.MANUFACTURER + "@model" + Build.MODEL + "@sdk"
				+ Build.VERSION.SDK_INT + "@os" + Build.VERSION.RELEASE);
		list.add("manu" + Build.MANUFACTURER + "@model" + Build.MODEL
				+ "@fingerprint" + Build.FINGERPRINT);

		return list;
	}

}
