/*
 * Supplies an EAP-AKA token for a parameter. It reuses a token cached in SharedPreferences when
 * that token belongs to the same IMSI and is under 60000 ms old; otherwise it runs an
 * AkaTokenFetchTask on RxSchedulers. A cached token is delivered at once through the shared
 * TheResponse dispatcher.
 */
package com.att.halox.plugin.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.input.pointer.CachedAkaToken;

import com.att.halox.plugin.utils.LogUtil;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

public class EapAkaProcessor implements EapProcessor {

    final TheResponse response = new AkaResponseDispatcher(this);

    Context mContext;

    @Override
    public void process(EapAkaParameter parameter) {
        CachedAkaToken aka_token_Value = loadCachedToken(mContext, parameter.getDevice_imsi());

        // Example: a token stored at time t is reused up to t+59999 ms; from t+60000 a fresh fetch
        // is scheduled.
        if (aka_token_Value != null && (System.currentTimeMillis() - aka_token_Value.timeStamp) < 60000) {
            LogUtil.LogMe("aka token is reusing from cache......... ");
            String aka_token = aka_token_Value.token;
            response.doResponse(parameter, aka_token);
            return;
        }
        RxSchedulers.execute(new AkaTokenFetchTask(this, parameter)::run);
    }

    // Returns the cached token for this IMSI, clearing the cache when it belongs to another IMSI or is too old.
    private static CachedAkaToken loadCachedToken(Context context, String device_imsi) {
        // A null or empty IMSI returns without touching the preferences.
        if (device_imsi == null || "".equals(device_imsi)) {
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("aka_token_FILE_NAME", Context.MODE_PRIVATE);
        String cachedImsi = sharedPreferences.getString("deviceIMSI", null);
        // A missing timestamp reads as -1, so the age check fails and the file is cleared.
        long timeStamp = sharedPreferences.getLong("theTimeStamp", -1L);
        if (!device_imsi.equals(cachedImsi)) {
            sharedPreferences.edit().clear().apply();
            return null;
        }
        if (System.currentTimeMillis() - timeStamp >= 60000L) {
            sharedPreferences.edit().clear().apply();
            return null;
        }
        String cachedToken = sharedPreferences.getString("akaToken", null);
        return new CachedAkaToken(timeStamp, cachedImsi, cachedToken);
    }

    public EapAkaProcessor(Context context) {
        this.mContext = context;
    }

    /**
     * Receives either a token or an error message carrying the aka_error_start marker.
     */
    public interface TheResponse {
        void doResponse(EapAkaParameter parameter, String aka_token);
    }
}
