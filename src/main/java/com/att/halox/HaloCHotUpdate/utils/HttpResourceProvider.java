/*
 * Loads a remote configuration JSON into the local SQLite store and preferences, with a bundled
 * asset as fallback. fetchServicesData and syncErrorInfors read the stored client id and pass a
 * task to runTask, which queues it on the shared TaskConveyor. processRemoteJson rebuilds the
 * error, group, service, mcc/mnc and package tables in one transaction. It then passes endpoints
 * and flags on to EndpointsManager and RemoteConfigLoader. When its input is empty or processing
 * throws, it calls populateJsonFromLocalCopy, which loads the asset only if RemoteErrors has no
 * rows; the isFromLastBackupCopy flag keeps that fallback from calling itself again.
 */
package com.att.halox.HaloCHotUpdate.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.att.halox.HaloCHotUpdate.iPlugin.ConfigHotUpdatePlugin;
import com.att.halox.HaloCHotUpdate.sqlite.RemoteErrorDBHelper;
import com.att.halox.common.utils.XEnvManager;
import com.google.android.material.shape.e;
import com.google.firebase.messaging.t;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.MyConveyor.core.TaskConveyor;
import com.dalvarel.YesHttp.core.Logger;

import java.io.InputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpResourceProvider {

    /**
     * Shared logger used by the error paths below; it is public, static and not final, so other
     * code can replace it.
     */
    public static Logger yeslog = new e();
    public static UniversalLogSupporter logSupporter = null;

    /**
     * Keys read from each entry of the ErrorMessageConfigV2 array; most map one-to-one onto
     * RemoteErrors columns in processRemoteJson.
     */
    private static final String errorKey = "Error";
    private static final String errorDescriptionKey = "Error_description";
    private static final String errorTypeKey = "Error_type";
    private static final String errorIconKey = "Error_icon";
    private static final String errorStyleKey = "Error_style";
    private static final String errorTitleEnglishKey = "Error_title_english";
    private static final String errorTitleSpanishKey = "Error_title_spanish";
    private static final String errorMessageEnglishKey = "Error_message_english";
    private static final String errorMessageSpanishKey = "Error_message_spanish";
    private static final String errorFooterEnglishKey = "Error_footer_english";
    private static final String errorFooterSpanishKey = "Error_footer_spanish";
    private static final String errorActionEnglishKey = "Error_action_english";
    private static final String errorActionSpanishKey = "Error_action_spanish";
    /**
     * Only these two keys per group entry and these two per service entry are stored; any other
     * keys in an entry are ignored.
     */
    private static final String groupNameKey = "Group_friendly_name";
    private static final String groupKey = "Group";
    private static final String serviceNameKey = "Service_friendly_name";
    private static final String serviceKey = "Service";
    /**
     * Top-level keys of the config; the three arrays are read with getJSONArray, so a missing one
     * throws and rolls back the whole import, while the others are read with opt* and may be
     * absent.
     */
    private static final String androidObjectKey = "ErrorMessageConfigV2";
    private static final String groupsObjectKey = "HaloConsumer_GroupsConfig";
    private static final String servicesObjectKey = "HaloConsumer_TitanServicesConfig";
    private static final String mccMncObjectKey = "mcc_mnc";
    private static final String mccMncArrayKey = "supported";
    private static final String HSIMPackagesArrayKey = "preload_app_package_names";
    private static final String errorLoggingObjectKey = "error_logging";
    private static final String enableJwtVerificationKey = "enable_JWT_verification";
    private static final String nearingHardLockCountKey = "nearing_HardLock_Count";
    private static final short HTTP_HTTPS_PROTOCOL = 2;
    /**
     * Preferences file and key holding the client id that both request methods pass to their
     * tasks; if nothing was stored, the id is null.
     */
    public static final String ParameterConfig = "ParameterConfig";
    public static final String current_clientID = "current_clientID";

    /**
     * Returns without doing anything when context is null. The caller gets no return value;
     * listener and the service name are passed into the task, which is queued through runTask.
     */
    public static void fetchServicesData(Context context, String serviceName, final ServiceInfoListener listener) {
        if (context == null) {
            return;
        }

        XEnvManager.getCurrentXEnv(context);
        // The client id is read fresh on every call and passed on as is, including null.
        String clientid = context.getSharedPreferences(ParameterConfig, Context.MODE_PRIVATE).getString(current_clientID, null);
        final String finalServiceName = serviceName;
        t taskBody = new t(context, clientid, listener, finalServiceName);
        HttpResourceProvider.runTask(taskBody);
    }


    /**
     * Returns -1 when no update time has been stored; reads the same preferences file and key that
     * updateLastUpdateTimeStamp writes.
     */
    private long getLastUpdateTimeStamp(final Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("ConfigHotUpdatePlugin_SP_NAME", Context.MODE_PRIVATE);
        return sharedPrefs.getLong("ConfigHotUpdatePlugin_SP_LAST_UPDATE", -1);
    }

    /**
     * Seeds the database from the bundled backupClientConfig.json asset, but only when
     * RemoteErrors is empty, so a previously imported config is kept.
     */
    public static void populateJsonFromLocalCopy(final Context context) {
        long count = 0;
        try {
            RemoteErrorDBHelper dbHelper = new RemoteErrorDBHelper(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // If opening or counting fails, count stays 0 and the asset is loaded, just as for an
            // empty table.
            count = DatabaseUtils.queryNumEntries(db, "RemoteErrors");
            dbHelper.close();
        } catch (Exception ex){
            yeslog.error("populateJsonFromLocalCopy");
            ex.printStackTrace();
        }

        if (count < 1) {
            String json = "";
            try {
                InputStream is = context.getAssets().open("backupClientConfig.json");

                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (Exception ex) {
            }

            // An unreadable asset leaves json empty, so nothing is imported and the tables stay as
            // they were.
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonZsgError = new JSONObject(json);
                    // Passing true marks this as the fallback copy, so a failure here does not
                    // call back into populateJsonFromLocalCopy and loop.
                    processRemoteJson(jsonZsgError, context, true);
                } catch (Exception ex){}
            }
        }
    }

    /**
     * Replaces the stored config with the contents of responsedObj. isFromLastBackupCopy is false
     * for remote data and true for the bundled asset; only when it is false does a null, empty or
     * failing input fall back to the asset.
     */
    static void processRemoteJson(JSONObject responsedObj, final Context context, boolean isFromLastBackupCopy) {
        if (responsedObj == null || responsedObj.length() == 0 || context == null) {
            if(!isFromLastBackupCopy){
                populateJsonFromLocalCopy(context);
            }
            return;
        }

        RemoteErrorDBHelper dbHelper = null;
        SQLiteDatabase db = null;
        try {
            JSONArray errors = responsedObj.getJSONArray(androidObjectKey);
            ContentValues contentValues;
            dbHelper = new RemoteErrorDBHelper(context);
            db = dbHelper.getWritableDatabase();
            // The table writes below form one transaction: if any getJSONArray or getJSONObject
            // call throws, the catch ends it without setTransactionSuccessful and the inserts roll
            // back.
            db.beginTransaction();
            // onUpgrade is called with equal versions inside the transaction and before the
            // inserts, so whatever it does to the tables rolls back with them on failure.
            dbHelper.onUpgrade(db, 7, 7);
            for (int i = 0; i < errors.length(); i++) {
                JSONObject objError = errors.getJSONObject(i);
                contentValues = new ContentValues();
                // Missing keys become empty strings, not nulls, so every column gets a value;
                // error_type is stored as text here and read back as an int by RemoteConfigLoader.
                contentValues.put("error", objError.optString(errorKey, ""));
                contentValues.put("error_des", objError.optString(errorDescriptionKey, ""));
                contentValues.put("error_type", objError.optString(errorTypeKey, ""));
                contentValues.put("error_icon", objError.optString(errorIconKey, ""));
                contentValues.put("error_title_english", objError.optString(errorTitleEnglishKey, ""));
                contentValues.put("error_title_spanish", objError.optString(errorTitleSpanishKey, ""));
                contentValues.put("error_msg_english", objError.optString(errorMessageEnglishKey, ""));
                contentValues.put("error_msg_spanish", objError.optString(errorMessageSpanishKey, ""));
                contentValues.put("error_footer_english", objError.optString(errorFooterEnglishKey, ""));
                contentValues.put("error_footer_spanish", objError.optString(errorFooterSpanishKey, ""));
                contentValues.put("error_action_english", objError.optString(errorActionEnglishKey, ""));
                contentValues.put("error_action_spanish", objError.optString(errorActionSpanishKey, ""));
                db.insert("RemoteErrors", null, contentValues);
            }

            JSONArray groups = responsedObj.getJSONArray(groupsObjectKey);
            for (int i = 0; i < groups.length(); i++) {
                JSONObject objGroup = groups.getJSONObject(i);
                Iterator<String> keys = objGroup.keys();
                contentValues = new ContentValues();
                while (keys.hasNext()) {
                    // Keys other than Group and Group_friendly_name are read but not stored.
                    Object key = keys.next();
                    String value = objGroup.getString(key.toString());
                    if (groupKey.equals(key)) {
                        contentValues.put("group_new_name", value);
                    } else if (groupNameKey.equals(key)) {
                        contentValues.put("Group_new_friendly_name", value);
                    }
                }
                db.insert("GroupNames", null, contentValues);
            }


            JSONArray services = responsedObj.getJSONArray(servicesObjectKey);
            for (int i = 0; i < services.length(); i++) {
                JSONObject objService = services.getJSONObject(i);
                Iterator<String> keys = objService.keys();
                contentValues = new ContentValues();
                while (keys.hasNext()) {
                    // Same key filtering as for groups, with Service and Service_friendly_name.
                    Object key = keys.next();
                    String value = objService.getString(key.toString());
                    if (serviceKey.equals(key)) {
                        contentValues.put("Service", value);
                    } else if (serviceNameKey.equals(key)) {
                        contentValues.put("Service_friendly_name", value);
                    }
                }
                db.insert("ServiceNames", null, contentValues);
            }

            // mcc_mnc is optional: when the object or its supported array is absent or empty, no
            // row is written. Otherwise the array is stored as its JSON text, e.g. ["a","b"], in a
            // single row.
            JSONObject mccMncObject = responsedObj.optJSONObject(mccMncObjectKey);
            JSONArray mccMncObjectArray = null;
            if (mccMncObject != null) {
                mccMncObjectArray = mccMncObject.optJSONArray(mccMncArrayKey);
                if (mccMncObjectArray != null && mccMncObjectArray.length() > 0) {
                    String value = mccMncObjectArray.toString();
                    contentValues = new ContentValues();
                    contentValues.put("MccMncList", value);
                    db.insert("MccMncListForATT", null, contentValues);
                }
            }

            JSONArray HSIMPackagesObjectArray = responsedObj.optJSONArray(HSIMPackagesArrayKey);
            String HSIMPackagesStringValue = "";
            // Entries are joined with commas and no trailing comma, e.g. ["p1","p2","p3"] becomes
            // p1,p2,p3, which RemoteConfigLoader.loadHSIMPackagesList splits apart again.
            if (HSIMPackagesObjectArray != null && HSIMPackagesObjectArray.length() > 0) {

                for (int counter = 0; counter < HSIMPackagesObjectArray.length(); counter++) {
                    HSIMPackagesStringValue += HSIMPackagesObjectArray.getString(counter);
                    if (counter + 1 != HSIMPackagesObjectArray.length()) {
                        HSIMPackagesStringValue += ",";
                    }
                }

                contentValues = new ContentValues();
                contentValues.put("HSIMPackages", HSIMPackagesStringValue);
                db.insert("HSIMPackagesList", null, contentValues);
            }
            // The commit comes before the endpoint and flag updates, so an exception from those
            // leaves the new tables in place. The catch then finds no open transaction, and the
            // fallback sees a non-empty RemoteErrors table unless the error array was empty.
            db.setTransactionSuccessful();
            db.endTransaction();

            // When end_point is absent, null is passed on.
            EndpointsManager.parsePathsFromConfigJSON(responsedObj.optJSONObject("end_point"), context);
            boolean isErrorLoggingEnabled = responsedObj.optBoolean(errorLoggingObjectKey);
            EndpointsManager.setErrorLoggingFlag(context, isErrorLoggingEnabled);

            // These defaults match RemoteConfigLoader's getters: 3 for the hard-lock count and
            // false for JWT verification when the keys are missing.
            int nearingHardLockCount = responsedObj.optInt(nearingHardLockCountKey, 3);
            RemoteConfigLoader.setNearingHardLockCount(nearingHardLockCount, context);
            boolean isJwtVerificationEnabled = responsedObj.optBoolean(enableJwtVerificationKey);
            RemoteConfigLoader.setEnableJwtVerification(context, isJwtVerificationEnabled);

            // Reached only on success; on an exception the catch block closes the helper.
            dbHelper.close();
        } catch (Exception e) {
            yeslog.error("Exception " + e.getMessage());
            // Ends the transaction only if it is still open, which rolls back the uncommitted
            // inserts.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
            if(!isFromLastBackupCopy){
                populateJsonFromLocalCopy(context);
            }
        }
    }


    /**
     * Both request entry points queue their task here, on the single TaskConveyor.INSTANCE.
     */
    private static void runTask(TaskBody toBeProcessedTask) {
        // The second argument is passed through to the holder unchanged.
        TaskHolder taskLike = new TaskHolder(toBeProcessedTask, 0);
        TaskConveyor.INSTANCE.submit(taskLike);
    }


    /**
     * Same flow as fetchServicesData, but with a ConfigUpdateTask built from the context and the
     * client id.
     */
    public static void syncErrorInfors(Context context, ConfigHotUpdatePlugin.TheProjectId projectId) {
        if (context == null) {
            return;
        }

        XEnvManager.getCurrentXEnv(context);
        String clientid = context.getSharedPreferences(ParameterConfig, Context.MODE_PRIVATE).getString(current_clientID, null);
        ConfigUpdateTask taskBody = new ConfigUpdateTask(context, clientid);
        HttpResourceProvider.runTask(taskBody);
    }


    /**
     * Stores the current wall-clock time in milliseconds under a separate LAST_ACCESS key; the
     * LAST_UPDATE value read by getLastUpdateTimeStamp is left untouched.
     */
    static void updateLastAcessTimeStamp(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("ConfigHotUpdatePlugin_SP_NAME", Context.MODE_PRIVATE);
        sharedPrefs.edit().putLong("ConfigHotUpdatePlugin_SP_LAST_ACCESS", System.currentTimeMillis()).apply();
    }

    /**
     * Overwrites LAST_UPDATE with the given timestamp; apply() writes to disk asynchronously.
     */
    private static void updateLastUpdateTimeStamp(Context context, long timeStamp) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("ConfigHotUpdatePlugin_SP_NAME", Context.MODE_PRIVATE);
        sharedPrefs.edit().putLong("ConfigHotUpdatePlugin_SP_LAST_UPDATE", timeStamp).apply();
    }

}
