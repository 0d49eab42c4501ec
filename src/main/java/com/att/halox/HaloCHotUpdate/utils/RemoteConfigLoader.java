/*
 * Reads back the configuration that HttpResourceProvider.processRemoteJson stores. Two settings
 * live in the CONFIG_PREFS preferences file, and their getters default to the same values the
 * importer uses (3 and false). The three ConfigLoader lookups each open a RemoteErrorDBHelper,
 * query one table, map only the first matching row, and close the cursor and helper in finally.
 * The two static list loaders read the first row of their table. Lookups return null for null
 * arguments, for no match or after a read error, so callers must handle a missing entry.
 */
package com.att.halox.HaloCHotUpdate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.att.halox.HaloCHotUpdate.sqlite.RemoteErrorDBHelper;

public class RemoteConfigLoader implements ConfigLoader {

    /**
     * Keys inside CONFIG_PREFS; renaming one leaves values stored under the old name unreadable.
     */
    public static final String nearing_hard_lock_count = "nearing_hard_lock_count";
    public static final String enable_jwt_verification = "enable_jwt_verification";
    private static final String CONFIG_PREFS = "CONFIG_PREFS";

    /**
     * Returns 3 until setNearingHardLockCount has stored a value.
     */
    public static int getNearingHardLockCount(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
        return sharedPrefs.getInt(nearing_hard_lock_count, 3);
    }

    /**
     * Returns false until setEnableJwtVerification has stored a value.
     */
    public static boolean isJwtVerificationEnabled(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(enable_jwt_verification, false);
    }

    /**
     * The importer passes optInt's result here, so a config without the key stores 3; apply()
     * writes asynchronously.
     */
    public static void setNearingHardLockCount(int count, Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(nearing_hard_lock_count, count);
        editor.apply();
    }

    public static void setEnableJwtVerification(Context context, boolean enable) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(enable_jwt_verification, enable);
        editor.apply();
    }

    @Override
    public RemoteJsonErrorConfig LoadValueFromNumber(String errorNumber, Context context) {
        if (errorNumber == null) {
            return null;
        }

        if (context == null) {
            return null;
        }

        RemoteJsonErrorConfig errorConfigObject = null;
        Cursor c = null;
        RemoteErrorDBHelper dbHelper = new RemoteErrorDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        c = db.query("RemoteErrors", null,
                "error_des = ?", new String[]{errorNumber}, null, null, null);

        try {
            if (c != null) {
                if (c.moveToNext()) {
                    errorConfigObject = new RemoteJsonErrorConfig();
                    errorConfigObject.setID(c.getInt(c.getColumnIndex("_id")));
                    errorConfigObject.setError(c.getString(c.getColumnIndex("error")));
                    errorConfigObject.setErrorDescription(c.getString(c.getColumnIndex("error_des")));
                    // error_type holds text written by optString, and getInt relies on SQLite's
                    // conversion, so non-numeric text reads as 0.
                    errorConfigObject.setErrorType(c.getInt(c.getColumnIndex("error_type")));
                    errorConfigObject.setErrorIcon(c.getString(c.getColumnIndex("error_icon")));
                    errorConfigObject.setErrorTitleEnglish(c.getString(c.getColumnIndex("error_title_english")));
                    errorConfigObject.setErrorTitleSpanish(c.getString(c.getColumnIndex("error_title_spanish")));
                    errorConfigObject.setErrorMessageEnglish(c.getString(c.getColumnIndex("error_msg_english")));
                    errorConfigObject.setErrorMessageSpanish(c.getString(c.getColumnIndex("error_msg_spanish")));
                    errorConfigObject.setErrorFooterEnglish(c.getString(c.getColumnIndex("error_footer_english")));
                    errorConfigObject.setErrorFooterSpanish(c.getString(c.getColumnIndex("error_footer_spanish")));
                    errorConfigObject.setErrorActionEnglish(c.getString(c.getColumnIndex("error_action_english")));
                    errorConfigObject.setErrorActionSpanish(c.getString(c.getColumnIndex("error_action_spanish")));
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged, with an empty tag, and are not rethrown; the finally
            // block still closes the cursor and the helper.
            Log.d("", "RemoteJsonErrorConfig LoadValueFromNumber exception " + e.toString());
        } finally {
            if (c != null) {
                c.close();
            }
            dbHelper.close();
        }
        return errorConfigObject;
    }

    @Override
    public RemoteJsonServiceConfig LoadServiceFriendlyNameFromService(String serviceName, Context context) {
        if (serviceName == null) {
            return null;
        }

        if (context == null) {
            return null;
        }

        RemoteJsonServiceConfig serviceInfoObject = null;
        Cursor c = null;
        RemoteErrorDBHelper dbHelper = new RemoteErrorDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        c = db.query("ServiceNames", null,
                "Service = ?", new String[]{serviceName}, null, null, null);

        try {
            if (c != null) {
                if (c.moveToNext()) {
                    serviceInfoObject = new RemoteJsonServiceConfig();
                    serviceInfoObject.setID(c.getInt(c.getColumnIndex("_id")));
                    serviceInfoObject.setService(c.getString(c.getColumnIndex("Service")));
                    serviceInfoObject.setServiceFriendlyName(c.getString(c.getColumnIndex("Service_friendly_name")));
                }
            }
        } catch (Exception e) {
            Log.d("", "RemoteJsonServiceConfig LoadServiceFriendlyNameFromService exception " + e.toString());
        } finally {
            if (c != null) {
                c.close();
            }
            dbHelper.close();
        }
        return serviceInfoObject;
    }

    @Override
    public RemoteJsonGroupConfig LoadGroupFriendlyNameFromGroup(String group, Context context) {
        if (group == null) {
            return null;
        }

        if (context == null) {
            return null;
        }

        Cursor c = null;
        RemoteJsonGroupConfig groupNameInfoObject = null;
        RemoteErrorDBHelper dbHelper = new RemoteErrorDBHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        c = db.query("GroupNames", null,
                "group_new_name = ?", new String[]{group}, null, null, null);

        try {
            if (c != null) {
                if (c.moveToNext()) {
                    groupNameInfoObject = new RemoteJsonGroupConfig();
                    groupNameInfoObject.setID(c.getInt(c.getColumnIndex("_id")));
                    groupNameInfoObject.setGroup(c.getString(c.getColumnIndex("group_new_name")));
                    groupNameInfoObject.setGroupFriendlyName(c.getString(c.getColumnIndex("Group_new_friendly_name")));
                }
            }
        } catch (Exception e) {
            Log.d("", "RemoteJsonGroupConfig LoadGroupFriendlyNameFromGroup exception " + e.toString());
        } finally {
            if (c != null) {
                c.close();
            }
            dbHelper.close();
        }
        return groupNameInfoObject;
    }

    /**
     * Returns the JSON array text stored by the importer, e.g. ["a","b"], from the first row. It
     * returns an empty string when context is null, the table has no row or the query fails, and
     * callers must parse the text themselves.
     */
    public static String loadMccMcnForATTList(Context context) {
        Cursor c = null;
        String mccMncListString = "";
        if (context == null) {
            return mccMncListString;
        }

        RemoteErrorDBHelper dbHelper = null;
        try {
            dbHelper = new RemoteErrorDBHelper(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            c = db.query("MccMncListForATT", null, null, null, null, null, null);
            if (c.moveToFirst()) {
                mccMncListString = c.getString(c.getColumnIndex("MccMncList"));
            }
        } catch (Exception e) {
            Log.d("", "MccMnc table query exception " + e.toString());
        } finally {
            if (c != null) {
                c.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return mccMncListString;
    }

    /**
     * Splits the comma-joined string written by the importer, e.g. p1,p2 gives {"p1","p2"}.
     * Returns null, not an empty array, for a null context, an empty table or value, or a query
     * error.
     */
    public static String[] loadHSIMPackagesList(Context context) {
        Cursor c = null;
        String HSIMPackagesString = "";
        try {
            if (context != null) {
                RemoteErrorDBHelper dbHelper = new RemoteErrorDBHelper(context);
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                c = db.query("HSIMPackagesList", null, null, null, null, null, null);

                if (c.moveToFirst()) {
                    HSIMPackagesString = c.getString(c.getColumnIndex("HSIMPackages"));
                }
                c.close();
                dbHelper.close();
            }
            if (!TextUtils.isEmpty(HSIMPackagesString)) {
                String[] splitted = HSIMPackagesString.split(",");
                return splitted;
            }
        } catch (Exception e) {
            Log.d("", "HSIM packages table query exception " + e.toString());
            return null;
        }
        return null;
    }
}
