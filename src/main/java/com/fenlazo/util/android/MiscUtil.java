package com.fenlazo.util.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.telephony.PhoneNumberUtils;

import com.fenlazo.util.java.Serializer;
import com.fenlazo.util.java.StrUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.List;

public class MiscUtil {

  public static final String FAKE_911_NUMBER = "8042649969";

  public static boolean isEmergencyNumber(String phone) {
    // A null number is treated as not an emergency number instead of being passed to
    // PhoneNumberUtils.
    return phone == null ? false : PhoneNumberUtils.isEmergencyNumber(phone);
  }

  public static void putToExtra(Intent intent, String key, Serializable obj) {
    // Stores the object as a serialized byte array; read it back with getFromExtra using the same
    // key.
    intent.putExtra(key, Serializer.writeObject(obj));
  }

  /**
  * Deserializes {@code Serializable} object from the Intent payload.
  *
  * @param intent
  * @param key
  * @param clazz object's {@code Class}
  * @return a de-serialized object of the specified {@code clazz}
  */
  @SuppressWarnings("unchecked")
  public static <T> T getFromExtra(Intent intent, String key, Class<T> clazz) {
    // reading back value previously put to Intent
    T result = null;
    // Returns null when the extra is missing or cannot be deserialized; the errors are swallowed.
    byte[] value = intent.getByteArrayExtra(key);
    if (value != null) {
      try {
        result = (T) Serializer.readObject(value, clazz);
      }
      catch (ClassNotFoundException ignored) {
      }
      catch (IOException ignored) {
      }
    }

    return result;
  }
  /**
   * Retrieve the Application's versionCode for the given {@code Context}'s
   * package name.  Returns {@code -1} if the package name is not found
   * (which should never happen).
   *
   * @param c the context
   *
   * @return the Application's versionCode integer value
   */
  public static int getVersionCode(Context c)
  {
    final String packageName = c.getPackageName();
    int code = -1;
    try {
      code = c.getPackageManager().getPackageInfo(packageName, 0).versionCode;
    }
    catch (PackageManager.NameNotFoundException e) {
    }
    return code;
  }

  /**
   * Retrieve the Application's versionString for the given {@code Context}'s
   * package name.  Returns {@code "NameNotFoundException"} if the package
   * name is not found (which should never happen).
   *
   * @param c the context
   *
   * @return the Application's versionName string value
   */
  public static String getVersionName(Context c)
  {
    final String packageName = c.getPackageName();
    String name = "NameNotFoundException";
    try {
      name = c.getPackageManager().getPackageInfo(packageName, 0).versionName;
    }
    catch (PackageManager.NameNotFoundException e) {
    }
    return name;
  }

   /**
    * Returns the list of {@code ResolveInfo} objects for activities that can
    * start the home screen.
    *
    * @param context the context
    *
    * @return the list of home screen activities
    */
   public static List<ResolveInfo> getHomeActivities(Context context) {
      PackageManager packageManager = context.getPackageManager();
      Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
      return packageManager.queryIntentActivities(intent, 0);
   }

  /**
   * Determines if the Application associated with the given
   * {@code Context} is preinstalled on the device.
   *
   * @param c the context
   *
   * @return {@code true} if the Application is preinstalled, else
   *         {@code false}
   *
   * @see #isPackagePreinstalled(Context, String)
   */
  public static boolean isOwnPackagePreinstalled(Context c)
  {
    return isPackagePreinstalled(c, c.getPackageName());
  }

  /**
   * Determines if the Application associated with the given
   * {@code Context} is an updated preinstalled applcation.
   *
   * @param c the context
   *
   * @return {@code true} if the Application is an updated preinstalled app
   *
   * @see #isPackageUpdatedPreinstall(Context, String)
   */
  public static boolean isOwnPackageUpdatedPreinstall(Context c)
  {
    return isPackageUpdatedPreinstall(c, c.getPackageName());
  }

  /**
   * Determines if the Application associated with the given
   * {@code Context} and package name is preinstalled on the device.
   *
   * @param c the context
   * @param pkgName package name
   *
   * @return {@code true} if the Application package is preinstalled,
   *         else {@code false}
   *
   * @see #isOwnPackagePreinstalled(Context)
   * @see #isOwnPackageUpdatedPreinstall(Context)
   */
  public static boolean isPackagePreinstalled(Context c, String pkgName)
  {
    try {
      final PackageManager pm = c.getPackageManager();
      final ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
      // FLAG_SYSTEM has the value 1, so comparing the masked value with 1 holds. True only for a
      // system app that has not been updated.
      return  ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 1
               && (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
                  != ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
    }
    catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Determines if the Application associated with the given
   * {@code Context} and package name is an updated preinstalled application.
   *
   * @param c the context
   * @param pkgName package name
   *
   * @return {@code true} if the Application package is an updated preinstall,
   *         else {@code false}
   *
   * @see #isOwnPackageUpdatedPreinstall(Context)
   * @see #isPackagePreinstalled(Context, String)
   */
  public static boolean isPackageUpdatedPreinstall(Context c, String pkgName)
  {
    try {
      final PackageManager pm = c.getPackageManager();
      final ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
      // Set when a preinstalled system app has been replaced by an update.
      return (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
        == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }
    catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Determines if the Application associated with the given
   * {@code Context} is flagged as a system application, whether or not it
   * has since been updated.
   *
   * @param c the context
   *
   * @return {@code true} if the Application is preinstalled, else
   *         {@code false}
   *
   * @see #isOwnPackagePreinstalled(Context)
   */
  public static boolean wasOwnPackageOriginallyPreinstalled(Context c)
  {
    final String pkgName = c.getPackageName();
    try {
      final PackageManager pm = c.getPackageManager();
      final ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
      // Ignores the updated flag, so it is true both for original and for updated system apps.
      return (info.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
    }
    catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Reads the contents of a single-line file located at the given filename
   * (relative to the external SD card root path).
   *
   * @param relativeFileName
   *           the name (including relative path from the root) of the file to
   *           read (i.e. "system/build.prop").
   *
   * @return the contents of the file as a string, or {@code null} if the file
   *         could not be read.
   */
  public static String readSingleLineSdFile(String relativeFileName)
  {
    String line = null;
    final File sdPath = Environment.getExternalStorageDirectory();

    // Returns null when external storage is absent, and also when the file cannot be read.
    if (sdPath.exists()) {
      final File file = new File(sdPath.getPath() + "/" + relativeFileName);
      line = readSingleLineFile(file);
    }

    return line;
  }

  /**
   * Reads the contents of a single-line file somewhere in the filesystem.
   *
   * @param file
   *           the java {@code File} object to read.
   *
   * @return the contents of the file as a string, or {@code null} if the file
   *         could not be read.
   */
  public static String readSingleLineFile(File file)
  {
    String line = null;
    FileInputStream in = null;

    try {
      in = new FileInputStream(file);
      final BufferedReader r = new BufferedReader(new InputStreamReader(in));
      // Only the first line is returned; null if the file is empty or cannot be read.
      line = r.readLine();
    }
    catch (final IOException e) {
      // ignore
    }

    // The close happens outside any finally block, so an unchecked exception thrown above would
    // skip it.
    if (in != null) {
      try {
        in.close();
      }
      catch (final IOException e) {
        // we can't help it if it cannot be closed.
      }
    }

    return line;
  }

  /**
   * Reads the contents of a single-line file located at the given filename
   * (relative to the application context root path).
   *
   * @param context
   *           the Android Context to use for lookup.
   * @param relativeFileName
   *           the name (including relative path from the root) of the file to
   *           read (i.e. "system/build.prop").
   *
   * @return the contents of the file as a string, or {@code null} if the file
   *         could not be read.
   *
   * @see Context#openFileInput(String)
   */
  public static String readSingleLineFile(Context context,
                                          String relativeFileName)
  {
    String line = null;
    FileInputStream in = null;
    try {
      in = context.openFileInput(relativeFileName);
      final BufferedReader r = new BufferedReader(new InputStreamReader(in));
      line = r.readLine();
    }
    catch (final IOException e) {
      // ignore
    }

    if (in != null) {
      try {
        in.close();
      }
      catch (final IOException e) {
        // we can't help it if it cannot be closed.
      }
    }

    return line;
  }

  /**
   * Writes the contents of a single-line string to the file. It will create
   * the file if it doesn't exist. Any pre-existing file will be overwritten.
   *
   * @param context
   *           the Android Context to use for lookup.
   * @param relativeFileName
   *           the name (including relative path from the root) of the file to
   *           write to (i.e. "system/build.prop").
   * @param stringToWrite
   *           the string data to write to the file.
   * @return true if the write was successful, or false if an error occurred.
   *
   * @see Context#openFileOutput(String, int)
   */
  public static boolean writeSingleLineFile(Context context,
                                            String relativeFileName,
                                            String stringToWrite)
  {

    boolean success = false;
    FileOutputStream out = null;
    try {
      // MODE_PRIVATE replaces any existing file; a null string leaves an empty file and still
      // counts as success.
      out = context.openFileOutput(relativeFileName, Context.MODE_PRIVATE);
      if (stringToWrite != null) {
        out.write(StrUtil.getBytes(stringToWrite));
      }
      success = true;
    }
    catch (final IOException e) {
      // ignore, will return false anyway.
    }
    finally {
      if (out != null) {
        try {
          // A failed close changes the result to false even after the write itself worked.
          out.close();
        }
        catch (final IOException e) {
          // a failed close counts as a failed write.
          success = false;
        }
      }
    }

    return success;
  }
}
