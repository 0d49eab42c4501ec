/*
 * Routes the body of a finished HTTP call to the callback of the request that started it. The
 * integer type, fixed at construction, picks one branch of responseMe, and the target object
 * supplies the listener for that branch. Most branches log the body, parse it as JSON and map a
 * status field to a success or failure callback. Others pass the raw body through, call onSuccess
 * without parsing, or only log. Each branch casts target to one fixed class, so the target's
 * runtime class must match what the chosen type expects, or the cast throws ClassCastException.
 */
package com.att.halox.HaloCHotUpdate.utils;

import android.text.TextUtils;

import androidx.work.impl.model.l;

import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.services.TypedHolder;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.MKeChangePasswordResponseBean;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.RegisterationPolicyException;
import com.att.halox.common.beans.RegistrationUserDetails;
import com.att.halox.common.beans.SecretKeyResponseBean;
import com.att.halox.common.beans.SelfApprovalResponseBean;
import com.att.halox.common.beans.SnapApiResponseBean;
import com.att.halox.common.beans.VerifiIdentityError;
import com.att.halox.common.beans.VerifiIdentityResponse;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.att.halox.common.core.ConsentedAppResponseListener;
import com.att.halox.common.core.FNChangePasswordListener;
import com.att.halox.common.core.FNOTPListener;
import com.att.halox.common.core.ForgotPasswordListener;
import com.att.halox.common.core.JwksPublicKeyResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.att.halox.common.core.PendingPushListener;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.att.halox.common.core.RemoveConsentResponseListener;
import com.att.halox.common.core.SecretKeyListener;
import com.att.halox.common.core.SelfApprovalPollingListener;
import com.att.halox.common.core.SelfApprovalPushListener;
import com.att.halox.common.core.SnapApiListener;
import com.att.halox.common.core.UpdateInfoApiListener;
import com.att.halox.common.core.UpdatePinMKListener;
import com.att.halox.common.core.UserRegistrationListener;
import com.att.halox.common.core.VerifiIdentityListener;
import com.att.halox.common.core.WebViewResponseListener;
import com.google.android.gms.internal.measurement.s4;
import com.google.firebase.messaging.t;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.StreamResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava3.RequestData;

public final class ApiResponseHandler extends StreamResponseHandler {
    // Selects which request's response is handled in responseMe
    public final int type;
    /**
     * Holder for the listener of the request. Its class depends on type: some branches cast it to
     * RequestData, TypedHolder or other holder classes and read a listener field from it, while
     * types 18 and 26 treat the target itself as the listener.
     */
    public final Object target;

    /**
     * Both fields are final and set only here, so one handler instance always serves one kind of
     * response for one target.
     */
    public ApiResponseHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Parses a registration reply and reports exactly one outcome to the UserRegistrationListener
     * held in the RequestData target's c_2 field. If that listener is null, each path only logs
     * and returns. On failure, the code and message come from the server's requestError object, so
     * callers can tell server errors (non-null code) from local parse or shape problems (null
     * code).
     */
    private void handleUserRegistrationResponse(String str) {
        HaloXCommonCore.yeslog.e("the response on userRegistration.responseMe=====>:" + str);
        JSONObject response = null;
        try {
            response = new JSONObject(str);
        } catch (JSONException ex) {
            HaloXCommonCore.yeslog.e("invalid json format response in userRegistration.responseMe=====>:" + ex.getMessage());
            // Invalid JSON ends the method here. The later steps need a parsed object.
            UserRegistrationListener listener = (UserRegistrationListener) ((RequestData) this.target).c_2;
            if (listener != null) {
                listener.onFailed(new RegisterationPolicyException(null, "invalid json format response in userRegistration.responseMe=====>:" + ex.getMessage(), null, null));
                return;
            }
            return;
        }
        // When status is absent, control skips to the end of the method, which reports that the
        // status does not exist.
        if (response.has("status")) {
            try {
                String status = response.getString("status");
                // The comparison is case-sensitive, so "success" in lower case falls through to
                // the failure path below.
                if ("SUCCESS".equals(status)) {
                    if (response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        // Both fields are optional. For example, data {"accessID":"a1"} yields
                        // RegistrationUserDetails("a1", null) and still counts as success.
                        String accessId = data.has("accessID") ? data.getString("accessID") : null;
                        String mkidGuid = data.has("mkid_GUID") ? data.getString("mkid_GUID") : null;
                        UserRegistrationListener listener = (UserRegistrationListener) ((RequestData) this.target).c_2;
                        if (listener != null) {
                            listener.onSuccess(new RegistrationUserDetails(accessId, mkidGuid));
                            return;
                        }
                        return;
                    }
                    HaloXCommonCore.yeslog.e("invalid data in response ! data is null!");
                    UserRegistrationListener listener = (UserRegistrationListener) ((RequestData) this.target).c_2;
                    if (listener != null) {
                        listener.onFailed(new RegisterationPolicyException(null, "invalid data in response ! data is null!", null, null));
                        return;
                    }
                    return;
                }
                // Any non-"SUCCESS" status, including an empty string, reaches this failure path.
                HaloXCommonCore.yeslog.e("invalid status in response ! status is :!" + status);
                // If the failed response has no requestError object, or that object lacks code or
                // message, the JSONException is logged below and the listener gets onFailed with
                // its message.
                JSONObject requestError = response.getJSONObject("requestError");
                String code = requestError.getString("code");
                String message = requestError.getString("message");
                UserRegistrationListener listener = (UserRegistrationListener) ((RequestData) this.target).c_2;
                if (listener != null) {
                    listener.onFailed(new RegisterationPolicyException(code, message, null, null));
                    return;
                }
                return;
            } catch (JSONException ex) {
                HaloXCommonCore.yeslog.e("exception in getting json property:" + ex.getMessage());
                UserRegistrationListener listener = (UserRegistrationListener) ((RequestData) this.target).c_2;
                if (listener != null) {
                    listener.onFailed(new RegisterationPolicyException(null, "exception in getting json property:" + ex.getMessage(), null, null));
                }
                return;
            }
        }
        // Reached only when the top-level object has no status key.
        HaloXCommonCore.yeslog.e("invalid status in response ! status is null!");
        UserRegistrationListener listener = (UserRegistrationListener) ((RequestData) this.target).c_2;
        if (listener != null) {
            listener.onFailed(new RegisterationPolicyException(null, "invalid status in response ! status is not exist!", null, null));
        }
    }

    /**
     * Receives the full response body as one string. A type with no case of its own, including any
     * negative value or any value above 27, falls to the default branch.
     */
    @Override
    public final void responseMe(String str) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Forwards the raw body unparsed to the ServiceInfoListener taken from the target. The
            // listener does its own parsing.
            case 0:
                NavigationIconButtons.sendMessage("the responseMe:", str, HttpResourceProvider.yeslog);
                ((ServiceInfoListener) ((t) obj).d).onResponse(str);
                return;
            case 1:
                NavigationIconButtons.sendMessage("the responseMe:", str, HttpResourceProvider.yeslog);
                try {
                    // Applies the downloaded JSON to the ConfigUpdateTask's context. Any exception
                    // here or in the timestamp update falls back to the local copy.
                    HttpResourceProvider.processRemoteJson(new JSONObject(str), ((ConfigUpdateTask) obj).context, false);
                    // The access timestamp is updated only after processing succeeds, so a failed
                    // update does not mark the remote config as fetched.
                    HttpResourceProvider.updateLastAcessTimeStamp(((ConfigUpdateTask) obj).context);
                    return;
                } catch (Exception e2) {
                    HttpResourceProvider.yeslog.e("Exception " + e2.getMessage());
                    // If the body is not valid JSON or processing throws, the locally stored JSON
                    // is loaded instead, so the config still gets populated.
                    HttpResourceProvider.populateJsonFromLocalCopy(((ConfigUpdateTask) obj).context);
                    return;
                }
            // Delegates to handleUserRegistrationResponse, which expects a RequestData target.
            case 2:
                handleUserRegistrationResponse(str);
                return;
            // Registration reply for a target of a different holder class, read through its c_2
            // field. Unlike type 2, a non-success status is reported with a null code and a
            // message built from the status string, and no requestError is read.
            case 3:
                HaloXCommonCore.yeslog.e("the response on userRegistration.responseMe=====>:" + str);
                JSONObject jSONObject = null;
                try {
                    jSONObject = new JSONObject(str);
                } catch (JSONException e3) {
                    HaloXCommonCore.yeslog.e("invalid json format response in userRegistration.responseMe=====>:" + e3.getMessage());
                    UserRegistrationListener userRegistrationListener = (UserRegistrationListener) ((androidx.work.impl.model.c) obj).c_2;
                    if (userRegistrationListener != null) {
                        userRegistrationListener.onFailed(new RegisterationPolicyException(null, "invalid json format response in userRegistration.responseMe=====>:" + e3.getMessage(), null, null));
                        return;
                    }
                    return;
                }
                if (jSONObject.has("status")) {
                    try {
                        String string = jSONObject.getString("status");
                        // The check is case-sensitive: {"status":"SUCCESS","data":{}} gives
                        // onSuccess with two null fields, while {"status":"success"} goes to the
                        // failure branch.
                        if ("SUCCESS".equals(string)) {
                            if (jSONObject.has("data")) {
                                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                                String string2 = jSONObject2.has("accessID") ? jSONObject2.getString("accessID") : null;
                                String string3 = jSONObject2.has("mkid_GUID") ? jSONObject2.getString("mkid_GUID") : null;
                                UserRegistrationListener userRegistrationListener2 = (UserRegistrationListener) ((androidx.work.impl.model.c) obj).c_2;
                                if (userRegistrationListener2 != null) {
                                    userRegistrationListener2.onSuccess(new RegistrationUserDetails(string2, string3));
                                    return;
                                }
                                return;
                            }
                            HaloXCommonCore.yeslog.e("invalid data in response ! data is null!");
                            UserRegistrationListener userRegistrationListener3 = (UserRegistrationListener) ((androidx.work.impl.model.c) obj).c_2;
                            if (userRegistrationListener3 != null) {
                                userRegistrationListener3.onFailed(new RegisterationPolicyException(null, "invalid data in response ! data is null!", null, null));
                                return;
                            }
                            return;
                        }
                        // For example, status "FAILED" produces the message "invalid status in
                        // response ! status is :!FAILED" with a null code.
                        HaloXCommonCore.yeslog.e("invalid status in response ! status is :!" + string);
                        UserRegistrationListener userRegistrationListener4 = (UserRegistrationListener) ((androidx.work.impl.model.c) obj).c_2;
                        if (userRegistrationListener4 != null) {
                            userRegistrationListener4.onFailed(new RegisterationPolicyException(null, "invalid status in response ! status is :!" + string, null, null));
                            return;
                        }
                        return;
                    } catch (JSONException e4) {
                        HaloXCommonCore.yeslog.e("exception in getting json property:" + e4.getMessage());
                        return;
                    }
                }
                HaloXCommonCore.yeslog.e("invalid status in response ! status is null!");
                UserRegistrationListener userRegistrationListener5 = (UserRegistrationListener) ((androidx.work.impl.model.c) obj).c_2;
                if (userRegistrationListener5 != null) {
                    userRegistrationListener5.onFailed(new RegisterationPolicyException(null, "invalid status in response ! status is not exist!", null, null));
                    return;
                }
                return;
            // Only logs the body. No listener is notified for this type.
            case 4:
                com.att.astb.lib.services.LogHelper.logWithPrefix("the response in UpdatePin>>>:", str, HaloXCommonCore.yeslog);
                return;
            // The UpdatePinMKListener comes from the target's c_2 field and is called without a
            // null check. The body is logged after the callback has run, on every path.
            case 5:
                try {
                    JSONObject jSONObject3 = new JSONObject(str);
                    // onSuccess runs only when status is exactly "SUCCESS". Any other status, a
                    // missing status or invalid JSON goes to onFailed.
                    if (jSONObject3.has("status")) {
                        HaloXCommonCore.yeslog.e("The response status is:" + jSONObject3.getString("status"));
                        if (jSONObject3.getString("status").equals("SUCCESS")) {
                            ((UpdatePinMKListener) ((l) obj).c_2).onSuccess();
                        } else {
                            ((UpdatePinMKListener) ((l) obj).c_2).onFailed(new RegisterationPolicyException(null, "invalid status in response ! status is :!" + jSONObject3.getString("status"), null, null));
                        }
                    } else {
                        ((UpdatePinMKListener) ((l) obj).c_2).onFailed(new RegisterationPolicyException(null, "invalid status in response ! status is not exist!", null, null));
                    }
                } catch (JSONException e5) {
                    HaloXCommonCore.yeslog.e("Response has JSON Exception" + e5);
                    ((UpdatePinMKListener) ((l) obj).c_2).onFailed(new RegisterationPolicyException(null, "Response has JSON Exception" + e5, null, null));
                }
                com.att.astb.lib.services.LogHelper.logWithPrefix("the response in UpdatePin>>>:", str, HaloXCommonCore.yeslog);
                return;
            // The VerifiIdentityListener comes from the target's c_2 field. Valid JSON always
            // yields a new, empty VerifiIdentityResponse whatever its content. Only a body that
            // fails to parse reaches onError, with the message prefixed "error is:".
            case 6:
                com.att.astb.lib.services.LogHelper.logWithPrefix("the response in CredentialVerifiIdentity>>>:", str, HaloXCommonCore.yeslog);
                try {
                    JSONObject jSONObject4 = new JSONObject(str);
                    try {
                        if (jSONObject4.has("code")) {
                            jSONObject4.getString("code");
                        }
                        if (jSONObject4.has("message")) {
                            jSONObject4.getString("message");
                        }
                        // The response object is built with no fields from the body, so listeners
                        // get no server data through it.
                        VerifiIdentityResponse verifiIdentityResponse = new VerifiIdentityResponse();
                        VerifiIdentityListener verifiIdentityListener = (VerifiIdentityListener) ((androidx.cardview.widget.a) obj).c_2;
                        if (verifiIdentityListener != null) {
                            verifiIdentityListener.onResponse(verifiIdentityResponse);
                            return;
                        }
                        return;
                    } catch (JSONException e6) {
                        HaloXCommonCore.yeslog.e("the JSONExceptionx in CredentialVerifiIdentity>>>:" + e6.getMessage());
                        VerifiIdentityListener verifiIdentityListener2 = (VerifiIdentityListener) ((androidx.cardview.widget.a) obj).c_2;
                        if (verifiIdentityListener2 != null) {
                            verifiIdentityListener2.onError(new VerifiIdentityError("errorA is:" + e6.getMessage()));
                            return;
                        }
                        return;
                    }
                } catch (JSONException e7) {
                    HaloXCommonCore.yeslog.e("the JSONException in CredentialVerifiIdentity>>>:" + e7.getMessage());
                    VerifiIdentityListener verifiIdentityListener3 = (VerifiIdentityListener) ((androidx.cardview.widget.a) obj).c_2;
                    if (verifiIdentityListener3 != null) {
                        verifiIdentityListener3.onError(new VerifiIdentityError("error is:" + e7.getMessage()));
                        return;
                    }
                    return;
                }
            // Types 7 and 8 both only log under the same prefix and notify nobody.
            case 7:
                com.att.astb.lib.services.LogHelper.logWithPrefix("the response in Logout>>>:", str, HaloXCommonCore.yeslog);
                return;
            case 8:
                com.att.astb.lib.services.LogHelper.logWithPrefix("the response in Logout>>>:", str, HaloXCommonCore.yeslog);
                return;
            // The MKeChangePasswordListener is read from the target's c field. For example,
            // {"status":"FAILED"} gives onFailure with a bean whose first field is "FAILED".
            // Invalid JSON gives a bean with "failure" and the exception message.
            case 9:
                com.att.astb.lib.services.LogHelper.logWithPrefix("ChangePasswordMKHaloE.responseMe:", str, HaloXCommonCore.yeslog);
                try {
                    // getString throws when status is absent, which is then reported to onFailure.
                    // The comparison ignores case, so both "SUCCESS" and "success" count as success.
                    String string4 = new JSONObject(str).getString("status");
                    if (string4.toLowerCase().equals("success")) {
                        ((MKeChangePasswordListener) ((s4) obj).c).onSuccess(string4);
                        return;
                    }
                    ((MKeChangePasswordListener) ((s4) obj).c).onFailure(new MKeChangePasswordResponseBean(string4, null, null));
                    return;
                } catch (JSONException e8) {
                    HaloXCommonCore.yeslog.h("ChangePasswordMKHaloE caught JSONException : " + e8.getMessage());
                    ((MKeChangePasswordListener) ((s4) obj).c).onFailure(new MKeChangePasswordResponseBean("failure", null, e8.getMessage()));
                    return;
                }
            // The body is only logged, not parsed. Any body, even an error payload, triggers
            // onSuccess on a non-null FNOTPListener.
            case 10:
                com.att.astb.lib.services.LogHelper.logWithPrefix("responseMe in sendFNOTP :", str, HaloXCommonCore.yeslog);
                FNOTPListener fNOTPListener = (FNOTPListener) ((RequestData) obj).c_2;
                if (fNOTPListener != null) {
                    fNOTPListener.onSuccess();
                    return;
                }
                return;
            // As with type 10, onSuccess fires for any body once it arrives. A null
            // ForgotPasswordListener makes this a log-only branch.
            case 11:
                com.att.astb.lib.services.LogHelper.logWithPrefix("responseMe in ForgetPwdFNApplyChange :", str, HaloXCommonCore.yeslog);
                ForgotPasswordListener forgotPasswordListener = (ForgotPasswordListener) ((androidx.work.impl.model.c) obj).c_2;
                if (forgotPasswordListener != null) {
                    forgotPasswordListener.onSuccess();
                    return;
                }
                return;
            // Same pattern for FNChangePasswordListener: no parsing, and onSuccess whenever the
            // listener is non-null.
            case 12:
                com.att.astb.lib.services.LogHelper.logWithPrefix("responseMe in ChangePasswordFirstNet :", str, HaloXCommonCore.yeslog);
                FNChangePasswordListener fNChangePasswordListener = (FNChangePasswordListener) ((androidx.work.impl.model.e) obj).c_2;
                if (fNChangePasswordListener != null) {
                    fNChangePasswordListener.onSuccess();
                    return;
                }
                return;
            // Types 13 and 14 ignore the body completely, without even logging it.
            case 13:
            case 14:
                return;
            // Parsing serves only to check the body. Valid JSON is discarded, and invalid JSON is
            // logged a second time under an exception prefix. No callback exists for this type.
            case 15:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of doUniversalEventLogging: ", str, HaloXCommonCore.yeslog);
                try {
                    new JSONObject(str);
                    return;
                } catch (JSONException unused) {
                    com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response JSONException of doUniversalEventLogging: ", str, HaloXCommonCore.yeslog);
                    return;
                }
            // The SecretKeyListener is read from the target's c_2 field and called without a null
            // check.
            case 16:
                // The response carries the client secret, so its body is not logged
                HaloXCommonCore.yeslog.e(">>> response of getClientSecret received");
                try {
                    JSONObject jSONObject5 = new JSONObject(str);
                    // Having secretKey is not enough: getString also requires secretKeyUrl. If it
                    // is absent, the JSONException goes to the catch below and onFailure gets the
                    // exception text.
                    if (jSONObject5.has("secretKey")) {
                        ((SecretKeyListener) ((l) obj).c_2).onSuccess(new SecretKeyResponseBean(jSONObject5.getString("secretKeyUrl"), jSONObject5.getString("secretKey")));
                        return;
                    } else {
                        // If neither secretKey nor requestError is present, no callback is made
                        // and the listener is never notified.
                        if (jSONObject5.has("requestError")) {
                            ((SecretKeyListener) ((l) obj).c_2).onFailure(str);
                            return;
                        }
                        return;
                    }
                } catch (JSONException e9) {
                    ((SecretKeyListener) ((l) obj).c_2).onFailure(e9.toString());
                    return;
                }
            // UpdateInfoApiListener from the target's c_2 field. For example, {"status":"SUCCESS"}
            // gives onSuccess, {"status":"pending"} gives onFailure with the whole body, and a
            // body with neither status nor error gives no callback.
            case 17:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of updateDeviceInfo: ", str, HaloXCommonCore.yeslog);
                try {
                    JSONObject jSONObject6 = new JSONObject(str);
                    // A status of "success" in any case triggers onSuccess. Any other status
                    // value goes to onFailure, and the error branch applies only when status is
                    // absent.
                    if (jSONObject6.has("status")) {
                        if (jSONObject6.getString("status").equalsIgnoreCase("success")) {
                            ((UpdateInfoApiListener) ((androidx.cardview.widget.a) obj).c_2).onSuccess();
                        } else {
                            ((UpdateInfoApiListener) ((androidx.cardview.widget.a) obj).c_2).onFailure(str);
                        }
                    } else if (jSONObject6.has("error")) {
                        ((UpdateInfoApiListener) ((androidx.cardview.widget.a) obj).c_2).onFailure(str.toString());
                    }
                    return;
                } catch (JSONException e10) {
                    ((UpdateInfoApiListener) ((androidx.cardview.widget.a) obj).c_2).onFailure(e10.toString());
                    return;
                }
            // The target itself is the WebViewResponseListener. The raw body is passed on
            // unchecked, so error payloads also arrive through onSuccess.
            case 18:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of sendPushAcknowledgement: ", str, HaloXCommonCore.yeslog);
                ((WebViewResponseListener) obj).onSuccess(str);
                return;
            // SelfApprovalPushListener from the target's c field. Invalid JSON, or a status
            // without auth_req_id, goes to onFailure with the exception text.
            case 19:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of sendPushApproval: ", str, HaloXCommonCore.yeslog);
                try {
                    JSONObject jSONObject7 = new JSONObject(str);
                    if (jSONObject7.has("status")) {
                        String string5 = jSONObject7.getString("status");
                        // auth_req_id is read with getString, so its absence throws and is
                        // reported by the catch below, even when status is present.
                        String string6 = jSONObject7.getString("auth_req_id");
                        // An empty status string produces no callback at all, and neither does a
                        // body with no status and no error key.
                        if (!TextUtils.isEmpty(string5)) {
                            ((SelfApprovalPushListener) ((s4) obj).c).onSuccess(new SelfApprovalResponseBean(string5, string6));
                        }
                    } else if (jSONObject7.has("error")) {
                        ((SelfApprovalPushListener) ((s4) obj).c).onFailure(str.toString());
                    }
                    return;
                } catch (JSONException e11) {
                    ((SelfApprovalPushListener) ((s4) obj).c).onFailure(e11.toString());
                    return;
                }
            // SelfApprovalPollingListener from the RequestData target's c_2 field. For example,
            // {"status":"APPROVED"} gives onSuccess("APPROVED"), {"error":"x"} gives onFailure
            // with the body, and {"status":""} gives no callback.
            case 20:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of sendPushPolling: ", str, HaloXCommonCore.yeslog);
                try {
                    JSONObject jSONObject8 = new JSONObject(str);
                    if (jSONObject8.has("status")) {
                        String string7 = jSONObject8.getString("status");
                        if (!TextUtils.isEmpty(string7)) {
                            ((SelfApprovalPollingListener) ((RequestData) obj).c_2).onSuccess(string7);
                        }
                    } else if (jSONObject8.has("error")) {
                        ((SelfApprovalPollingListener) ((RequestData) obj).c_2).onFailure(str.toString());
                    }
                    return;
                } catch (JSONException e12) {
                    ((SelfApprovalPollingListener) ((RequestData) obj).c_2).onFailure(e12.toString());
                    return;
                }
            // The TypedHolder target carries the DeviceAuthsvcRequestBean in secondary and the
            // SnapApiListener in tertiary. Any exception on this path, from parsing, a missing key
            // or the bean, is caught as Exception and becomes onFailure with its message.
            case 21:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of sendSnapApiNew: ", str, HaloXCommonCore.yeslog);
                try {
                    JSONObject jSONObject9;
                    // For the MK_HALOFN project the reply is a JSON array and only its first
                    // element is used. An empty array throws, and the catch below reports it.
                    if (ProjectId.MK_HALOFN.equals(HaloXCommonCore.mProjectId)) {
                        jSONObject9 = new JSONArray(str).getJSONObject(0);
                    } else {
                        jSONObject9 = new JSONObject(str);
                        HaloXCommonCore.yeslog.h("Device Push Token : " + ((DeviceAuthsvcRequestBean) ((TypedHolder) obj).secondary).getPushToken());
                    }
                    // optString returns "" for a missing status, so an absent status takes the
                    // failure path instead of throwing. For example,
                    // [{"status":"1000","data":"tok","nonce":"n1"}] stores "tok" in the request
                    // bean and then calls onSuccess with status, nonce and data.
                    if (jSONObject9.optString("status").equalsIgnoreCase("1000")) {
                        String string8 = jSONObject9.getString("data");
                        HaloXCommonCore.yeslog.h("SNAP Token received");
                        ((DeviceAuthsvcRequestBean) ((TypedHolder) obj).secondary).buildMspToken(string8);
                        ((SnapApiListener) ((TypedHolder) obj).tertiary).onSuccess(new SnapApiResponseBean(jSONObject9.getString("status"), jSONObject9.getString("nonce"), string8));
                        return;
                    }
                    // Builds a synthetic error body. For example, status "2001" yields
                    // {"error_description":"2001","error":"SNAP_AUTHN_FAILURE"} wrapped in a
                    // YesHttpError.
                    HaloXCommonCore.yeslog.h(">>> error in sendSnapApi: status is not 1000");
                    JSONObject jSONObject10 = new JSONObject();
                    jSONObject10.put("error_description", jSONObject9.optString("status"));
                    jSONObject10.put("error", "SNAP_AUTHN_FAILURE");
                    ((SnapApiListener) ((TypedHolder) obj).tertiary).onFailure(new YesHttpError(jSONObject10.toString()));
                    return;
                } catch (Exception e13) {
                    HaloXCommonCore.yeslog.h(">>> error in sendSnapApi: " + e13.getMessage());
                    ((SnapApiListener) ((TypedHolder) obj).tertiary).onFailure(new YesHttpError(e13.getMessage()));
                    return;
                }
            // The raw body is wrapped with the label "JSON" and sent without parsing. An exception
            // from the cast or the listener is only logged, so the listener is not told of it.
            case 22:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of ConsentCheck: ", str, HaloXCommonCore.yeslog);
                try {
                    ((ConsentInfoResponseListener) ((androidx.work.impl.model.c) obj).c_2).onSuccess(new ConsentCheckResponse("JSON", str));
                    return;
                } catch (Exception e14) {
                    HaloXCommonCore.yeslog.h(">>> consent JSON exception " + e14.getMessage());
                    return;
                }
            // Raw body is passed to the ConsentPermissionResponseListener in the target's c_2
            // field, with no status check and no null check.
            case 23:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> checkConsentAppRespose responseMe(): ", str, HaloXCommonCore.yeslog);
                ((ConsentPermissionResponseListener) ((androidx.work.impl.model.e) obj).c_2).onSuccess(str);
                return;
            // This branch reads the listener from b_2, not c_2, and passes the raw body unparsed.
            case 24:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> Consented Permission responseMe(): ", str, HaloXCommonCore.yeslog);
                ((ConsentedAppResponseListener) ((l) obj).b_2).onSuccess(str);
                return;
            // RemoveConsentResponseListener from c_2 gets the unparsed body. Error payloads also
            // arrive through onSuccess.
            case 25:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> Remove Consented App response Me: ", str, HaloXCommonCore.yeslog);
                ((RemoveConsentResponseListener) ((androidx.cardview.widget.a) obj).c_2).onSuccess(str);
                return;
            // As in type 18, the target itself is the listener and receives the raw body.
            case 26:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of getPendingPush: ", str, HaloXCommonCore.yeslog);
                ((PendingPushListener) obj).onSuccess(str);
                return;
            // RegisterSFDeviceListener is read from the target's b_2 field. onComplete gets the
            // raw body whatever it contains.
            case 27:
                com.att.astb.lib.services.LogHelper.logWithPrefix(">>> response of registerSFDevice: ", str, HaloXCommonCore.yeslog);
                ((RegisterSFDeviceListener) ((s4) obj).b_2).onComplete(str);
                return;
            // Every other type value ends up here, so a new type number added without its own case
            // would be treated as a JWKS response and cast to TypedHolder.
            default:
                com.att.astb.lib.services.LogHelper.logWithPrefix("getJsonWebKeySet response: ", str, HaloXCommonCore.yeslog);
                ((JwksPublicKeyResponseListener) ((TypedHolder) obj).secondary).onSuccess(str);
                return;
        }
    }
}
