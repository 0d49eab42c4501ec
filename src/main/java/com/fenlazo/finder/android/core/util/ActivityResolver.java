package com.fenlazo.finder.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.debug.Log;

/**
 *Util class that maps an activity to another activity.
 */
public class ActivityResolver {

    /**
     * Maps a class to the activity declared for it in the manifest: the class itself if it is declared,
     * otherwise an activity whose com.fenlazo.activity.override meta data names it.
     * Returns the given class if no such activity is found or it cannot be loaded.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> map(Context context, Class<? extends Activity> fromClass) {
        String fromClassName = fromClass.getName();
        String toClassName = null;
        String baseName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
            // Every activity is scanned; an exact match on the class name ends the search, but an
            // override match does not, so the last activity naming fromClass in its override meta
            // data wins.
            ActivityInfo[] activities = packageInfo.activities;
            for (ActivityInfo activity : activities) {
                if(activity.name != null && activity.name.equals(fromClassName)) {
                    // the fromClass *is* the base class -- not the override.
                    baseName = activity.name;
                    break;
                } else if(activity.metaData != null){
                    String overriddenClassName = activity.metaData.getString("com.fenlazo.activity.override");
                    if(overriddenClassName != null && overriddenClassName.equals(fromClassName)) {
                        toClassName = activity.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException pnnfe) {
            // A missing package is reported and then treated like no match, so fromClass is
            // returned.
            CrashManager.caught(pnnfe);
            Log.e("" + pnnfe);
        }
        // A declared base class takes precedence over any override found before it in the
        // manifest.
        if(baseName != null) {
            return loadClass(baseName, fromClass);
        } else if(toClassName != null) {
            return loadClass(toClassName, fromClass);
        } else {
            return fromClass;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(String toClassName, Class<? extends Activity> fromClass) {
        try {
            // The cast is unchecked: a named class that is not an Activity loads without error
            // here.
            return (Class<? extends Activity>)Class.forName(toClassName);
        } catch (ClassNotFoundException e) {
            CrashManager.caught(e);
            Log.e("could not find target class " + toClassName + " using from class " + fromClass);
        }
        return fromClass;
    }
}
