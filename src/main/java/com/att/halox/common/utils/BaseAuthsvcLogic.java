/*
 * Builds a JSON request body and hands it off for execution. runSvcLogic first lets the subclass
 * seed the body through LoadParameters. It then copies each non-null field of the BaseRequest
 * under a fixed key and adds the non-blank extra post data. Finally it wraps the body, request,
 * logic part, listener and headers in a RoundedOutlineProvider and passes that to
 * RxSchedulers.execute. The body is a single field reused by every call on the same instance.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.OAuthContext;
import com.google.firebase.crashlytics.internal.common.x;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base for AuthsvcLogic.
 */
public abstract class BaseAuthsvcLogic {

    /**
     * Created once per instance and never cleared, so keys put by an earlier runSvcLogic call stay
     * in the body of later calls unless the same key is written again.
     */
    private final JSONObject jsonObject = new JSONObject();

    public void runSvcLogic(Context context, OAuthContext.LOGIC_PART logic_part, BaseRequest request, AuthsvcRequestListener requestListener, Map<String,String> headers) {
        // Runs before the request fields are copied, so a key the subclass sets here is
        // overwritten whenever the request carries a non-null value for it; for example, a
        // subclass "deviceType" is replaced by request.getDeviceType().
        LoadParameters(jsonObject);
        try {
            if (request.getEapToken() != null) {
                jsonObject.put("eapToken", request.getEapToken());
            }

            if (request.getMspToken() != null) {
                jsonObject.put("mspToken", request.getMspToken());
            }

            if (request.getDeviceMake() != null) {
                jsonObject.put("deviceMake", request.getDeviceMake());
            }

            if (request.getDeviceModel() != null) {
                jsonObject.put("deviceModel", request.getDeviceModel());
            }

            if (request.getDeviceType() != null) {
                jsonObject.put("deviceType", request.getDeviceType());
            }

            if (request.getDeviceIdentifier() != null) {
                jsonObject.put("deviceIdentifier", request.getDeviceIdentifier());
            }

            if (request.getDeviceOS() != null) {
                jsonObject.put("deviceOS", request.getDeviceOS());
            }

            if (request.getDeviceOSVersion() != null) {
                jsonObject.put("deviceOSVersion", request.getDeviceOSVersion());
            }

            if (request.getPushToken() != null) {
                jsonObject.put("pushToken", request.getPushToken());
            }

            if (request.getMkUUID() != null) {
                jsonObject.put("mkUUID", request.getMkUUID());
            }

            if (request.getMkVersion() != null) {
                jsonObject.put("mkVersion", request.getMkVersion());
            }

            if (request.getMkSDKVersion() != null) {
                jsonObject.put("mkSDKVersion", request.getMkSDKVersion());
            }

            if (request.getMkLanguage() != null) {
                // Only the language's getValue() result goes into the body, not the language
                // object itself.
                jsonObject.put("mkLanguage", request.getMkLanguage().getValue());
            }

            if (request.getMcc() != null) {
                jsonObject.put("mcc", request.getMcc());
            }

            if (request.getMnc() != null) {
                jsonObject.put("mnc", request.getMnc());
            }

            Map<String, String> extraPostDataMap = request.getExtraPostData();
            // getExtraPostData() must not return null here, since isEmpty is called on it
            // directly; an empty map adds nothing.
            if (!extraPostDataMap.isEmpty()) {
                for (String key : extraPostDataMap.keySet()) {
                    // Entries whose key or value is rejected by x.isBlank are skipped, not sent.
                    if (x.isBlank(key)) {
                        continue;
                    }
                    String value = extraPostDataMap.get(key);
                    if (x.isBlank(value)) {
                        continue;
                    }

                    // Extra entries are added last, so one named like a standard field, such as
                    // "mnc", replaces that field's value.
                    jsonObject.put(key, value);
                }
            }
        } catch (JSONException e) {
            // A put that fails stops the remaining copies, but execution continues and the body
            // built so far is still handed off below.
            LogUtils.e("JSONException in runSvcLogic", e.getMessage());
        }
        if (this.jsonObject == null) {
            throw new IllegalArgumentException("parameter is null in AuthsvcLogic!");
        }
        RxSchedulers.execute(new RoundedOutlineProvider(request, logic_part, requestListener, jsonObject, headers));
    }

    public abstract void LoadParameters(JSONObject jsonObject);
}
