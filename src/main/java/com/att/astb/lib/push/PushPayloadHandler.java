/*
 * Turns push maps, QR URIs and SMS URIs into authentication flows and reports failures to a
 * PushProcessListener. A push map is copied into a PushDataBean and sent by its flow_type to
 * DeviceCodeAuth or MassSignInAuth. A QR URI supplies a device_code for DeviceCodeAuth. An SMS URI
 * supplies a trust token whose state is fetched over HTTP, and the JSON reply is copied into a
 * bean for MassSignInAuth. A failed state request opens PushAuthFailureActivity instead of calling
 * the listener. The static pushDataBean is shared by all paths and replaced at the start of each.
 */
package com.att.astb.lib.push;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.provider.MoreSharedSnippets;

import com.android.billingclient.api.x;
import com.att.astb.lib.authentication.DeviceCodeAuth;
import com.att.astb.lib.authentication.MassSignInAuth;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.comm.util.handler.StringResponseHandler;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.services.TypedHolder;
import com.att.astb.lib.ui.PushAuthFailureActivity;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.google.android.material.shape.e;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers use the class directly without creating an instance.
 */
public class PushPayloadHandler {

    private static final String TAG = "HaloCPushAuth: ";
    /**
     * Three methods reassign this field: invokeAuthFailureActivity and the two retrieve methods.
     * Whichever ran last decides its value.
     */
    private static PushDataBean pushDataBean;

    /**
     * Builds a callback and queues the trust-state request through RxSchedulers. The method
     * returns at once, and the result arrives later in onSuccess or onFailed.
     */
    private static void invokeTrustTokenStateAPI(Context context, String trustToken, PushProcessListener pushProcessListener,
                                                 HaloCPushType pushType, ShapeSecurity testApiUtil) {
        /*Invoke TrustTokenStateAPI*/
        StringResponseHandler responseHandler = new StringResponseHandler() {
            @Override
            public void onSuccess(String response) {
                LogUtil.LogMe(TAG + "invokeTrustTokenStateAPI Success: " + response);
                // The raw response body is passed on and parsed as JSON by
                // retrievePushDataFromTrustTokenResponse.
                handleTrustTokenResponse(context, response, pushProcessListener, pushType,testApiUtil);
            }

            @Override
            public void onFailed(Object error) {
                LogUtil.LogMe(TAG + "invokeTrustTokenStateAPI Failed: " + error);
                // These defaults remain only if a branch below doesn't set them. trId stays empty
                // unless a JSON error body contains trid.
                String errorCode = "";
                String trId = "";
                String errorDesc = "";
                try {
                    LogUtil.LogMe(TAG + "SMS_HTSTATE failure - " + error.toString());
                    // Error responses without a JSON body are marked with "ERROR-->"
                    if (error.toString().contains("ERROR-->")){
                        errorCode = "600";
                        // In this branch the code is fixed at 600 and trId stays empty.
                        errorDesc = x.m("600");
                        LogUtil.LogMe(TAG + "SMS_HTSTATE failure - errorCode: " + errorCode + ", errorDesc: " + errorDesc);
                    } else {
                        // The error text is parsed as JSON. error_description is stored in
                        // errorCode and error in errorDesc. optString returns an empty string for
                        // a missing key, so {"error":"x"} gives an empty errorCode and falls back
                        // to 500.
                        JSONObject obj = new JSONObject(error.toString());
                        errorCode = obj.optString("error_description");
                        errorDesc = obj.optString("error");
                        trId = obj.optString("trid","");
                        if(TextUtils.isEmpty(errorCode)){
                            errorCode = "500";
                            errorDesc = x.m("500");
                        }
                    }
                } catch (Exception e) {
                    LogUtil.LogMe(TAG + "SMS_HTSTATE failure parsing error - " + e);
                    errorCode = "500";
                    errorDesc = x.m("500");
                }
                e.t(trId, "", "SMS_HTSTATE", "", errorCode, errorDesc, "SDK_FAILURE", "");
                // Failures of this request go to the failure screen, which is also given the
                // listener, rather than to onResponse directly.
                notifyAuthFailure(context, pushProcessListener, pushType, errorCode, errorDesc);
            }
        };
        String requestUrl = EndpointsManager.getRequestUrlForTrustTokenStatePath(context);
        LogUtil.LogMe("HaloCHttpProvidertrustTokenStateRequest Url: " + requestUrl);
        // The request is sent asynchronously, with the trust token carried inside the TypedHolder
        // next to the URL and the callback.
        RxSchedulers.execute(new TypedHolder(requestUrl, responseHandler, trustToken, 2, 0));

    }

    public static void notifyAuthFailure(Context context, PushProcessListener pushProcessListener, HaloCPushType pushType, String errorCode, String errDesc) {
        invokeAuthFailureActivity(context, pushProcessListener, pushType, errorCode, errDesc);
    }

    private static void invokeAuthFailureActivity(Context context, PushProcessListener pushProcessListener, HaloCPushType pushType, String errorCode, String errDesc) {
        // The failure screen gets a fresh bean with empty user id and type and English as the
        // language, which replaces any bean built earlier.
        pushDataBean = new PushDataBean();
        pushDataBean.setUserId("");
        pushDataBean.setUserType("");
        pushDataBean.setLang("en");
        PushAuthFailureActivity.startActivity(context,pushDataBean,pushProcessListener, pushType, errorCode, errDesc);
    }

    public static void handleTrustTokenResponse(Context context, String response, PushProcessListener pushProcessListener, HaloCPushType pushType, ShapeSecurity testApiUtil) {
        retrievePushDataFromTrustTokenResponse(context, response,pushProcessListener,pushType,testApiUtil);
    }

    public static void processPushPayload(Context context, Map<String, String> pushKeyAndValue, PushProcessListener pushProcessListener, HaloCPushType pushType,ShapeSecurity testApiUtil) {
        // Both null and empty maps give the same 5003 failure, so a map like {} never reaches the
        // flow dispatch.
        if (pushKeyAndValue != null && pushKeyAndValue.size() > 0) {
            LogUtil.LogMe(TAG + "Push data received from Notification Message");
            retrievePushDataFromPushNotification(context, pushKeyAndValue, pushProcessListener, pushType,testApiUtil);
        } else {
            pushProcessListener.onResponse(HaloCPushStatus.FAILURE, pushType,
                    HaloCPushAction.NONE, new SDKError("5003","Push data is null or empty"));
        }
    }

    public static void processQRPayload(Context context, Uri qrCode, PushProcessListener pushProcessListener, HaloCPushType pushType, ShapeSecurity testApiUtil) {
        String deviceCode;
        // If the URI has no device_code, getQueryParameter returns null, and that null is passed
        // on as is. The catch covers getQueryParameter throwing on a non-hierarchical URI and any
        // exception thrown synchronously by startAuth.
        if (!TextUtils.isEmpty(qrCode.toString())) {
            try {
                deviceCode = qrCode.getQueryParameter("device_code");
                LogUtil.LogMe(TAG +"SDK QR code: " + deviceCode);
                DeviceCodeAuth.startAuth(context, deviceCode,null,pushProcessListener, pushType,testApiUtil);
            } catch (Exception e) {
                MoreSharedSnippets.logError(e, new StringBuilder(TAG));
                // This reports HaloCPushType.QR directly rather than the pushType argument.
                pushProcessListener.onResponse(HaloCPushStatus.FAILURE, HaloCPushType.QR,
                        HaloCPushAction.NONE, new SDKError("5003","Couldn't retrieve device_code from QR"));
            }
        } else {
            pushProcessListener.onResponse(HaloCPushStatus.FAILURE, HaloCPushType.QR,
                    HaloCPushAction.NONE, new SDKError("5003","QR code is null or empty"));
        }
    }

    public static void processSMSPayload(Context context, Uri smsData, PushProcessListener pushProcessListener, HaloCPushType pushType, ShapeSecurity testApiUtil) {
        String trustToken;
        if (!TextUtils.isEmpty(smsData.toString())) {
            try {
                trustToken = smsData.getLastPathSegment();
                LogUtil.LogMe(TAG +"SDK Trust token received from SMS");
                invokeTrustTokenStateAPI(context, trustToken, pushProcessListener, pushType,testApiUtil);
            } catch (Exception e) {
                MoreSharedSnippets.logError(e, new StringBuilder(TAG));
                // The exception message becomes the error description, so it can be null.
                pushProcessListener.onResponse(HaloCPushStatus.FAILURE, pushType,
                        HaloCPushAction.NONE, new SDKError("5003",e.getMessage()));
            }
        } else {
            pushProcessListener.onResponse(HaloCPushStatus.FAILURE, pushType,
                    HaloCPushAction.NONE, new SDKError("5003","SMS data is null or empty"));
        }
    }

    private static void retrievePushDataFromPushNotification(Context context, Map<String, String> pushKeyAndValue, PushProcessListener
            pushProcessListener, HaloCPushType pushType, ShapeSecurity testApiUtil) {
            pushDataBean = new PushDataBean();
            try {
                // getOrDefault substitutes "" only when a key is absent. A key that is present but
                // mapped to null stays null.
                pushDataBean.setAlert(pushKeyAndValue.getOrDefault("alert", ""));
                pushDataBean.setSound(pushKeyAndValue.getOrDefault("sound", ""));
                pushDataBean.setTitle(pushKeyAndValue.getOrDefault("title", ""));
                pushDataBean.setVerificationUriComplete(pushKeyAndValue.getOrDefault("verification_uri_complete", ""));
                pushDataBean.setDenyUri(pushKeyAndValue.getOrDefault("deny_uri", ""));
                pushDataBean.setAuthReqId(pushKeyAndValue.getOrDefault("auth_req_id", ""));
                pushDataBean.setFlowType(pushKeyAndValue.getOrDefault("flow_type", ""));
                pushDataBean.setContext(pushKeyAndValue.getOrDefault("context", ""));
                pushDataBean.setPushExp(pushKeyAndValue.getOrDefault("push_exp", ""));
                pushDataBean.setState(pushKeyAndValue.getOrDefault("state", ""));
                // "sp" or "es" in any case becomes "es", and anything else, including a missing
                // key, becomes "en". For example, "SP" gives "es" and "fr" gives "en".
                String lang = pushKeyAndValue.getOrDefault("lang", "en");

                if (!TextUtils.isEmpty(lang) && (lang.equalsIgnoreCase("sp")
                        || (lang.equalsIgnoreCase("es")))) {
                    pushDataBean.setLang("es");
                } else {
                    pushDataBean.setLang("en");
                }

                // When client_id is absent, the bean falls back to the current client ID held in
                // VariableKeeper.
                pushDataBean.setClientId(pushKeyAndValue.getOrDefault("client_id", VariableKeeper.currentClientID));
                pushDataBean.setClientRedirectUri(pushKeyAndValue.getOrDefault("client_redirect_uri", ""));
                pushDataBean.setTrId(pushKeyAndValue.getOrDefault("trid", ""));
                pushDataBean.setDeviceOS(pushKeyAndValue.getOrDefault("device_info_OS", ""));

                // flow_type is compared case-insensitively. SIWMA starts DeviceCodeAuth with a
                // null device code and the bean, savedIds starts MassSignInAuth, and any other
                // value, including empty, is reported as an invalid payload.
                if(!TextUtils.isEmpty(pushDataBean.getFlowType()) && pushDataBean.getFlowType().equalsIgnoreCase("SIWMA")) {
                    LogUtil.LogMe(TAG +"QR Push Sign In flow!");
                    DeviceCodeAuth.startAuth(context, null,pushDataBean,pushProcessListener, pushType,testApiUtil);
                    return;
                } else if(!TextUtils.isEmpty(pushDataBean.getFlowType()) && pushDataBean.getFlowType().equalsIgnoreCase("savedIds")) {
                    LogUtil.LogMe(TAG +"MASS Push Sign In flow!");
                    MassSignInAuth.startAuth(context, pushDataBean,pushProcessListener, pushType,testApiUtil);
                    return;
                } else {
                    pushProcessListener.onResponse(HaloCPushStatus.FAILURE, pushType,
                            HaloCPushAction.NONE, new SDKError("5003","Not a valid Push payload for SDK!"));
                    return;
                }
            } catch (Exception e) {
                // Besides setter failures, this also catches exceptions thrown synchronously by
                // either startAuth call, which are all reported as a parsing failure.
                pushProcessListener.onResponse(HaloCPushStatus.FAILURE, pushType,
                        HaloCPushAction.NONE, new SDKError("5003", "Push payload parsing failed!"));
                return;
            }
    }

    private static void retrievePushDataFromTrustTokenResponse(Context context, String data, PushProcessListener pushProcessListener,
                                                               HaloCPushType pushType, ShapeSecurity testApiUtil) {
        pushDataBean = new PushDataBean();

        try {
            // optString turns every missing key into an empty string. Unlike the push path, this
            // reads no alert, sound, title or device OS, and client_id has no VariableKeeper
            // fallback.
            JSONObject obj = new JSONObject(data);
            pushDataBean.setVerificationUriComplete(obj.optString("verification_uri_complete"));
            pushDataBean.setDenyUri(obj.optString("deny_uri"));
            pushDataBean.setAuthReqId(obj.optString("auth_req_id"));
            pushDataBean.setFlowType(obj.optString("flow_type"));
            pushDataBean.setContext(obj.optString("context"));
            pushDataBean.setPushExp(obj.optString("push_exp"));
            pushDataBean.setState(obj.optString("state"));
            String lang = obj.optString("lang");

            // An empty or missing lang matches neither value and becomes "en".
            if (lang.equalsIgnoreCase("sp") || (lang.equalsIgnoreCase("es"))) {
                pushDataBean.setLang("es");
            } else {
                pushDataBean.setLang("en");
            }

            pushDataBean.setClientId(obj.optString("client_id"));
            pushDataBean.setClientRedirectUri(obj.optString("client_redirect_uri"));
            pushDataBean.setTrId(obj.optString("trid"));
            // This path never checks flow_type and always starts the mass sign-in flow.
            MassSignInAuth.startAuth(context, pushDataBean,pushProcessListener, pushType,testApiUtil);
        } catch (JSONException jsonE) {
            // Only JSONException is caught, so a response that isn't JSON is reported here with
            // code 5003.
            pushProcessListener.onResponse(HaloCPushStatus.FAILURE, pushType,
                    HaloCPushAction.NONE, new SDKError("5003","Retrieving Push data from SMS flow failed"));
        }
    }
}
