/*
 * Handles outcomes of the QR flow started by DeviceCodeAuth, reading and rewriting its static
 * fields. As an AuthenticationListener it forwards tokens to DeviceCodeAuth.onLoginSuccess. On
 * failure it either reopens the login screen or reports 5003, depending on flowType. As a
 * StringResponseHandler it handles the HCAS state response: success parses the JSON into pushData
 * and opens the QR sign-in screen. Failure replaces pushData with a blank bean and opens the error
 * screen. Flow 0 comes from CTNSelectionActivity, 1 from saved-id selection and 2 from
 * invokeHcasState.
 */
package com.att.astb.lib.authentication;

import android.content.Context;

import com.android.billingclient.api.x;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.comm.util.handler.StringResponseHandler;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.ui.QRSignInActivity;
import com.att.astb.lib.ui.QRSignInErrorActivity;
import com.att.astb.lib.util.LogUtil;
import com.google.android.material.shape.e;

import org.json.JSONException;
import org.json.JSONObject;

public final class QrAuthCallback implements AuthenticationListener, StringResponseHandler {

    public final int flowType;
    public final ShapeSecurity security;

    public QrAuthCallback(ShapeSecurity security, int flow) {
        this.flowType = flow;
        this.security = security;
    }

    @Override
    public void onSuccess(Token token, Context ctx) {
        switch (flowType) {
            case 0:
                LogUtil.LogMe("HaloCQRCodeAuth: Device auth successful");
                DeviceCodeAuth.onLoginSuccess(token, ctx, security);
                break;
            default:
                DeviceCodeAuth.onLoginSuccess(token, ctx, security);
                break;
        }
    }

    @Override
    public void onFailed(Object msg, AuthenticationMethod methodInUse) {
        // In flow 0 a case-insensitive CANCEL_LOGIN_FLOW ends the flow with 5003; any other
        // failure falls back to the login screen without step-up.
        switch (flowType) {
            case 0:
                if (msg.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                    DeviceCodeAuth.pushListener.onResponse(HaloCPushStatus.FAILURE, DeviceCodeAuth.pushType,
                            HaloCPushAction.NONE, new SDKError("5003", "Sign in error!"));
                } else {
                    LogUtil.LogMe("HaloCQRCodeAuth: Device auth unsuccessful. Display Login screen!");
                    DeviceCodeAuth.showLoginScreen(false, security);
                }
                break;
            // Flows 1 and 2 report 5003 to DeviceCodeAuth.pushListener without retrying.
            default:
                LogUtil.LogMe("HaloCQRCodeAuth: Sign in error!");
                DeviceCodeAuth.pushListener.onResponse(HaloCPushStatus.FAILURE, DeviceCodeAuth.pushType,
                        HaloCPushAction.NONE, new SDKError("5003", "Sign in error!"));
                break;
        }
    }

    @Override
    public void onSuccess(String response) {

        LogUtil.LogMe("HaloCQRCodeAuth: invokeHcasStateAPI Success: " + response);
        // This reads pushData before the null guard below, so a missing pushData is logged with
        // an empty transaction id.
        e.t(DeviceCodeAuth.pushData != null ? DeviceCodeAuth.pushData.getTrId() : "", "",
                "QR_HCASSTATE", "", "", "",
                "SDK_SUCCESS", "");
        try {
            // A missing pushData is created so the setters below work; appContext and pushListener
            // get no such guard.
            if (DeviceCodeAuth.pushData == null) DeviceCodeAuth.pushData = new PushDataBean();
            // Invalid JSON jumps to the catch and reports 5003 through pushListener, while absent
            // keys only yield empty strings from optString.
            JSONObject jsonObject = new JSONObject(response);

            DeviceCodeAuth.pushData.setVerificationUriComplete(jsonObject.optString("verification_uri_complete"));
            DeviceCodeAuth.pushData.setDenyUri(jsonObject.optString("deny_uri"));
            DeviceCodeAuth.pushData.setAuthReqId(jsonObject.optString("auth_req_id"));
            DeviceCodeAuth.pushData.setFlowType(jsonObject.optString("flow_type"));
            DeviceCodeAuth.pushData.setContext(jsonObject.optString("context"));
            DeviceCodeAuth.pushData.setPushExp(jsonObject.optString("push_exp"));
            DeviceCodeAuth.pushData.setState(jsonObject.optString("state"));

            String language = jsonObject.optString("lang");
            // Case is ignored: "SP" or "es" give "es", and anything else, including an empty
            // value, gives "en".
            if (language.equalsIgnoreCase("sp") ||
                    language.equalsIgnoreCase("es")) {
                DeviceCodeAuth.pushData.setLang("es");
            } else {
                DeviceCodeAuth.pushData.setLang("en");
            }
            // The trid from the response replaces the one reported to e.t above.
            DeviceCodeAuth.pushData.setTrId(jsonObject.optString("trid"));
            DeviceCodeAuth.pushData.setDeviceOS(jsonObject.optString("device_info_OS"));

            QRSignInActivity.startQRSignInActivity(DeviceCodeAuth.appContext, DeviceCodeAuth.pushData,
                    DeviceCodeAuth.pushListener, DeviceCodeAuth.pushType, security);

        } catch (JSONException e) {
            DeviceCodeAuth.pushListener.onResponse(HaloCPushStatus.FAILURE, DeviceCodeAuth.pushType,
                    HaloCPushAction.NONE,
                    new SDKError("5003", "Retrieving payload from HCAS State API response failed!"));
        }
    }

    @Override
    public void onFailed(Object msg) {
        // errorResponse becomes the value and errorCode the message shown on the error screen.
        // Text with "ERROR-->" gives "600" and x.m("600"). JSON text gives its error_description
        // and error. Unparsable text or a null msg keeps "500" and falls back to x.m("500").
        String defaultErrorCode = "", errorCode,
                errorResponse = null, trId;
        try {
            errorResponse = "500";
            defaultErrorCode = x.m(errorResponse);
            LogUtil.LogMe("HaloCQRCodeAuth: invokeHcasStateAPI failure - " + msg.toString());

            if (msg.toString().contains("ERROR-->")) {
                errorResponse = "600";
                errorCode = x.m(errorResponse);
                trId = "";
            } else {
                JSONObject jsonObject = new JSONObject(msg.toString());
                // optString does not throw, so missing keys give empty strings, not the fallback
                // values.
                errorResponse = jsonObject.optString("error_description");
                errorCode = jsonObject.optString("error");
                try {
                    trId = jsonObject.optString("trid");
                } catch (Exception ignore) {
                    trId = "";
                }
            }
        } catch (Exception ignore) {
            trId = "";
            errorCode = defaultErrorCode;
        }
        e.t(trId, "", "QR_HCASSTATE",
                "", errorResponse, errorCode,
                "SDK_FAILURE", "");
        // pushData is replaced, not cleared, so earlier push fields are dropped. The error screen
        // gets code 5003 with errorCode as its message.
        DeviceCodeAuth.pushData = new PushDataBean();
        DeviceCodeAuth.pushData.setUserId("");
        DeviceCodeAuth.pushData.setUserType("");
        DeviceCodeAuth.pushData.setLang("en");

        QRSignInErrorActivity.startQRSignInErrorActivity(DeviceCodeAuth.appContext, DeviceCodeAuth.pushData,
                DeviceCodeAuth.pushListener, DeviceCodeAuth.pushType, HaloCPushAction.NONE, "5003",
                errorCode);

    }

}
