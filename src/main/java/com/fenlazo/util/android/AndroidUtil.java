package com.fenlazo.util.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.debug.Speech;
import com.fenlazo.util.java.FileUtil;

import java.io.File;

/**
 * AndroidUtil - Assorted helper functions for intents, stored data and speech.
 */
public class AndroidUtil {
    /**
     * Starts an activity which must be a part of the local package.
     */
    public static void startActivityLocal(Context context, Intent intent) {
        logNonLocalIntent(context, intent, "starting activity");
        context.startActivity(intent);
    }

    /**
     * Starts a service which must be a part of the local package.
     */
    public static ComponentName startServiceLocal(Context context, Intent intent) {
        logNonLocalIntent(context, intent, "starting service");
        return context.startService(intent);
    }

    /**
     * Sends a broadcast which must be a part of the local package.
     */
    public static void sendBroadcastLocal(Context context, Intent intent) {
        logNonLocalIntent(context, intent, "sending broadcast");
        context.sendBroadcast(intent);
    }

    /**
     * Limits the Intent to the local package and logs it if its action or class name is not a fenlazo one.
     */
    private static void logNonLocalIntent(Context context, Intent intent, String purpose) {
        String packageName = context.getPackageName();
        // The package is set on the intent itself, so the caller's intent object is changed, not
        // only checked.
        intent.setPackage(packageName);

        String action = intent.getAction();
        ComponentName component = intent.getComponent();
        String className = null;
        String desc;
        if (component != null) {
            className = component.getClassName();
            desc = "class name " + className;
        }
        else {
            // With no component, desc reads "component null".
            desc = "component " + component;
        }
        // An intent with a foreign action or class name is still sent after the warning; the log
        // is the only effect.
        if (((action != null) && !action.startsWith("com.fenlazo")) ||
            ((className != null) && !className.startsWith("com.fenlazo"))) {
            Log.xw("Non-fenlazo action or class name found when " + purpose + " for intent with action " + action + " and " + desc + " limited to package " + packageName);
        }
    }

    /**
     * Nuke locally stored data (files, preferences and databases).
     */
    public static void nukeStoredData(Context context) {
    	String dataPath = null;
        // Files directory
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            // Nuke all files in it
            FileUtil.nukeDir(filesDir);

            // Assume shared prefs dir is sibling of files dir
            String filesDirName = filesDir + "";
            // The shared_prefs directory is taken as the sibling of the files directory. For
            // example, /data/data/app/files gives /data/data/app/shared_prefs.
            int index = filesDirName.lastIndexOf("/");
            if (index != -1) {
                dataPath = filesDirName.substring(0, index);
            }
            else {
                dataPath = filesDirName;
            }
            dataPath += "/shared_prefs";

            // Nuke all files in it
            FileUtil.nukeDir(new File(dataPath));
        }

        // Nuke all databases
        nukeAllDatabases(context);
    }
    
    /**
     * Deletes every database of the application.
     */
    public static void nukeAllDatabases(Context context) {
    	// Nuke all databases.  
        // XXX You would think that nuking the shared preferences would
        // do this but surprisingly not.  More investigation needed.
        String[] dbNames = context.databaseList();
        // A null database list is treated as empty.
        for (String dbName : (dbNames != null) ? dbNames : new String[0]) {
            // A database that cannot be deleted is logged, and the loop carries on with the rest.
            if (!context.deleteDatabase(dbName)) {
                Log.w(dbName + " not deleted");
            }
        }
    }
	
    /**
     * Speaks the given text through the Speech helper.
     */
    public static void speak(String text){
    	Speech.speakNonDebugFunctionCallThisThroughAndroidUtilInstead(text);
    }
}
