/*
 * Builds path strings under the external storage directory's wm folder, in subPath or, when
 * subPath is null or empty, in a folder named after the application, and can create the folders.
 * Each method returns null after a warning log when the app context, write permission, mounted
 * storage or storage directory is missing.
 */
package com.fenlazo.util.android;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.fenlazo.util.debug.Log;

import java.io.File;

public class SdUtil
{    
    /**
     * The path is returned even when createDirs is false or mkdirs fails, so the folder may not
     * exist.
     */
    public static String getSdAppPath(String subPath, boolean createDirs)
    {
        String path = null;
        if (FenlaZoApplication.getAppContext() != null)
        {    
            if (FenlaZoApplication.getAppContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state))
                {
                    File dir = Environment.getExternalStorageDirectory();
                    if (dir.exists())
                    {
                        if (subPath == null || "".equals(subPath))
                        {
                            path = dir.getPath() + "/wm/" + FenlaZoApplication.getName();
                        }
                        else
                        {
                            path = dir.getPath() + "/wm/" + subPath;
                        }
                        if(createDirs)
                        {
                            File mkdirPath = new File(path);
                            mkdirPath.mkdirs();
                        }
                    }
                    else
                    {
                        Log.w("Directory for SD card does not exist, can not get path for application on SD card: " +
                            dir.getPath());
                    }
                }
                else
                {
                    Log.w("SD card must be present and mounted with read/write access, can not get path for application on SD card: " + state);
                }
            }
            else
            {
                Log.w("Do not have permission to write to the SD card, can not get path for application on SD card");
            }
        }
        else
        {
            Log.w("Application context not properly initialized, can not get path for application on SD card");
        }
        return path;
    }
    
    /**
     * Creates the folders by default.
     */
    public static String getSdAppPath(String subPath)
    {
        return getSdAppPath(subPath, true);
    }
    
    public static String getSdAppPath()
    {
        return getSdAppPath((String)null);
    }

    /**
     * Joins the folder path and filename with "/". Only the folders are ever created, never the
     * file, and a null folder gives null.
     */
    public static String getSdAppPathFilename(String subPath, String filename, boolean createDirs)
    {
        String sdAppPath = getSdAppPath(subPath, createDirs);
        return (sdAppPath != null ? sdAppPath + "/" + filename : null);
    }
    
    public static String getSdAppPathFilename(String subPath, String filename)
    {
        return getSdAppPathFilename(subPath, filename, true);
    }

    public static String getSdAppPathFilename(String filename)
    {
        return getSdAppPathFilename(null, filename);
    }
}
