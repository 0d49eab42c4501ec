/*
 * Receives device-auth results as an AuthenticationCallback and login results as an
 * AuthenticationListener, routing them into the two flows. EAP or SNAP outcomes update
 * MassSignInAuth.pushData and continue with checkSavedUsers, while login outcomes go to
 * DeviceCodeAuth. flowType is fixed at construction and mainly changes failure handling. Flow 1
 * falls back to the login screen unless the message is CANCEL_LOGIN_FLOW. Any other value reports
 * error 5003 to DeviceCodeAuth.pushListener.
 */
package com.att.astb.lib.authentication;

import android.content.Context;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;

import org.json.JSONObject;

public final class PushAuthCallback implements AuthenticationCallback, AuthenticationListener {
    public final int flowType;
    public final ShapeSecurity security;

    public PushAuthCallback(ShapeSecurity security, int flow) {
        this.flowType = flow;
        this.security = security;
    }

    @Override
    public void onFailed(AuthsvcError errorCode, JSONObject header, String errorResponse, AuthDeviceType type) {
        LogUtil.LogMe("HaloCPushAuth: EAP or SNAP Failure");
        MassSignInAuth.pushData.setEAPSuccess(false);
        MassSignInAuth.pushData.setEapIdToken("");
        MassSignInAuth.checkSavedUsers(security);
    }

    @Override
    public void onSuccess(Token token, Context ctx) {
        switch (flowType) {
            case 1:
                LogUtil.LogMe("HaloCQRCodeAuth: Device auth successful");
                DeviceCodeAuth.onLoginSuccess(token, ctx, security);
                break;
            default:
                DeviceCodeAuth.onLoginSuccess(token, ctx, security);
                break;
        }
    }

    @Override
    public void onSuccess(AuthsvcResponse authResponse, JSONObject payload, AuthDeviceType result) {
        // A null response is ignored: pushData is not updated and checkSavedUsers is not called.
        if (authResponse != null) {
            LogUtil.LogMe("HaloCPushAuth: " + result + " Success");
            MassSignInAuth.pushData.setEAPSuccess(true);
            MassSignInAuth.pushData.setEapIdToken(authResponse.getId_token());
            MassSignInAuth.checkSavedUsers(security);
        }
    }

    @Override
    public void onFailed(Object msg, AuthenticationMethod methodInUse) {
        switch (flowType) {
            case 1:
                // The match ignores case, so "cancel_login_flow" also ends the flow with 5003
                // instead of reopening login.
                if (msg.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                    DeviceCodeAuth.pushListener.onResponse(HaloCPushStatus.FAILURE, DeviceCodeAuth.pushType,
                            HaloCPushAction.NONE, new SDKError("5003", "Sign in error!"));
                } else {
                    LogUtil.LogMe("HaloCQRCodeAuth: Device auth unsuccessful. Display Login screen!");
                    DeviceCodeAuth.showLoginScreen(false, security);
                }
                break;
            // Flow 0 falls through to the same 5003 report as the default branch.
            case 0:

            default:
                LogUtil.LogMe("HaloCQRCodeAuth: Sign in error!");
                DeviceCodeAuth.pushListener.onResponse(HaloCPushStatus.FAILURE, DeviceCodeAuth.pushType,
                        HaloCPushAction.NONE, new SDKError("5003", "Sign in error!"));
                break;
        }
    }
}
