/*
 * Reads configuration values from two private SharedPreferences files: error texts and titles per
 * language, and a stored full response. One instance, built from the application context, serves
 * every caller. The carrier and version getters throw UnsupportedOperationException, so callers
 * must not rely on them.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig;
import com.dorrira.OpenCarrierDetector.Carrier;

public class HaloXRemoteConfigImpl implements HaloXRemoteConfig {

    private final static String ERRORCODES_SP_FILE_NAME = "HaloXRemoteConfigErrors";
    private final static String SP_FULL_FILENAME = "ConfigHotUpdatePlugin_SP_NAME";
    private final static String SP_FULL_RESPONSE = "ConfigHotUpdatePlugin_SP_FULL_RESPONSE";
    
    private static HaloXRemoteConfig haloXRemoteConfig;
    private final Context mContext;

    private HaloXRemoteConfigImpl(Context context) {
        this.mContext = context;
    }

    /**
     * The first caller's application context is kept, so the instance holds no Activity; contexts
     * passed later are ignored.
     */
    public static HaloXRemoteConfig getInstance(Context context) {
        if (haloXRemoteConfig == null) {
            haloXRemoteConfig = new HaloXRemoteConfigImpl(context.getApplicationContext());
        }
        return haloXRemoteConfig;
    }

    @Override
    public String getErrorMsgByErrorNumber(String errorNumber) {
        if (com.google.firebase.crashlytics.internal.common.x.isBlank(errorNumber)) {
            return null;
        }
        SharedPreferences sp = mContext.getSharedPreferences(ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        // Key is the error number, an underscore and the current language value; for example, 1001
        // with language en reads 1001_en. A blank number or a missing key gives null.
        String key = errorNumber + "_" + HaloXCommonCore.mLanguage.getValue();
        return sp.getString(key, null);
    }

    @Override
    public String getErrorTitleByErrorNumber(String errorNumber) {
        if (com.google.firebase.crashlytics.internal.common.x.isBlank(errorNumber)) {
            return null;
        }
        SharedPreferences sp = mContext.getSharedPreferences(ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        // Titles use the same key with title_ before the language, so 1001 with en reads
        // 1001_title_en.
        String key = errorNumber + "_" + "title_" + HaloXCommonCore.mLanguage.getValue();
        return sp.getString(key, null);
    }

    @Override
    public Carrier[] getSupportedCarriers() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getMinimumApiLevel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getMinimumAppVersion() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String[] getCarriersMCC_MNCArrays(Carrier carrier) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getFullResponse() {
        SharedPreferences sp = mContext.getSharedPreferences(SP_FULL_FILENAME, Context.MODE_PRIVATE);
        return sp.getString(SP_FULL_RESPONSE, null);
    }

    @Override
    public String getErrorContentJsonString(String errorNumber) {
        SharedPreferences configs = mContext.getSharedPreferences(ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        // Here the raw error number is the key, with no language part, and a missing entry gives
        // an empty string rather than null.
        return configs.getString(errorNumber, "");
    }
}
