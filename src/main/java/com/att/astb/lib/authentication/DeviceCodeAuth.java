/*
 * Drives the QR and push sign-in flow, keeping its inputs in static fields that later steps and
 * both callback classes read. startQrSignIn stores the context, request id, push data, listener
 * and type, then picks one path: an error screen for a PUSH whose expiry k1.r0 flags, an
 * access-token request from the newest saved user's refresh token, saved-id selection, device
 * authentication, or the login screen. Each screen gets a PushAuthCallback or QrAuthCallback whose
 * token success ends in onLoginSuccess. That method saves the token and copies it into pushData,
 * then opens the QR sign-in screen or calls invokeHcasState. startQrSignIn must run first, since
 * the other methods use pushData and appContext without null checks.
 */
package com.att.astb.lib.authentication;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.ui.CTNSelectionActivity;
import com.att.astb.lib.ui.DeviceAuthActivity;
import com.att.astb.lib.ui.LoginActivity;
import com.att.astb.lib.ui.LoginSavedSelectionActivity;
import com.att.astb.lib.ui.QRSignInActivity;
import com.att.astb.lib.ui.QRSignInErrorActivity;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AccountTypes;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;
import com.google.firebase.messaging.t;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.ArrayList;

public abstract class DeviceCodeAuth {

    /**
     * These fields form the shared state of one flow; each startQrSignIn call overwrites them, so
     * a second flow replaces the first one's context, data and listener.
     */
    public static Context appContext;
    public static String requestId;
    public static PushDataBean pushData;
    public static PushProcessListener pushListener;
    public static userLogonInfo recentSavedUser;
    /**
     * Stays QR until startQrSignIn stores the caller's type.
     */
    public static HaloCPushType pushType = HaloCPushType.QR;

    /**
     * Called for each successful token. A null token skips every pushData update and next step,
     * but loginCtx is still finished when it is an Activity.
     */
    public static void onLoginSuccess(Token token, Context loginCtx, ShapeSecurity security) {
        if (token != null) {
            LogUtil.LogMe("HaloCQRCodeAuth: Login success. Use AT from logged in user!");
            // The token is saved in the background (TokenSaveTask mode 1) only when it has a
            // non-empty user id and a token value; pushData is updated either way.
            if (!TextUtils.isEmpty(token.getUserId()) && token.getTokenValue() != null)
                new TokenSaveTask(token, 1).execute();
            // pushData is non-null here because startQrSignIn creates a bean when none is passed.
            pushData.setUserId(token.getUserId());
            pushData.setSavedIdATSuccess(true);
            pushData.setAccessToken(token.getTokenValue());
            pushData.setIdToken(token.getId_token());

            // For PUSH the stored data goes straight to the QR sign-in screen, or to error 5002
            // when k1.r0 flags the push expiry; every other type first requests the HCAS state.
            if (pushType == HaloCPushType.PUSH) {
                if (k1.r0(pushData.getPushExp())) {
                    e.t(pushData.getTrId(), "",
                            "PUSH_EXPIRATION", pushData.getUserId(), "5002",
                            "PUSH expired", "SDK_FAILURE",
                            pushData.getAuthReqId());
                    QRSignInErrorActivity.startQRSignInErrorActivity(appContext, pushData, pushListener,
                            pushType, HaloCPushAction.NONE, "5002",
                            "PUSH expired");
                } else {
                    QRSignInActivity.startQRSignInActivity(appContext, pushData, pushListener,
                            pushType, security);
                }
            } else {
                invokeHcasState(security);
            }
        }

        // Finishing is wrapped in try so a failure only logs and cannot undo the work above.
        try {
            if (loginCtx instanceof Activity) {
                Activity activity = (Activity) loginCtx;
                activity.finish();
            }
        } catch (Exception e) {
            androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder("HaloCQRCodeAuth: Error while finishing activity - "));
        }
    }

    /**
     * With two or more saved users the selection screen opens with QrAuthCallback flow 1.
     * Otherwise, including an empty list, the given user's id is preset after
     * removeDummyUserIdDomain and the login screen opens in step-up mode. userLogonInfo is read
     * only in that second case.
     */
    public static void handleSavedUsers(userLogonInfo userLogonInfo,
                                         ArrayList<userLogonInfo> savedUsers,
                                         ShapeSecurity security) {
        if (savedUsers.size() > 1) {
            LogUtil.LogMe("HaloCQRCodeAuth: More than one saved users. Display SavedId screen!");
            LoginSavedSelectionActivity.startFromAppContext(new QrAuthCallback(security, 1),
                    false, security);
        } else {
            LogUtil.LogMe("HaloCQRCodeAuth: Only onw saved id. Display StepUp screen!");
            VariableKeeper.userID = AccountTypes.removeDummyUserIdDomain(userLogonInfo.getUserid());
            showLoginScreen(true, security);
        }
    }

    public static void startQrSignIn(Context context, String id, PushDataBean psBean, PushProcessListener listener,
                              HaloCPushType type, ShapeSecurity security) {
        appContext = context;
        requestId = id;
        // A null psBean is replaced so the setters used later on pushData never meet null.
        pushData = (psBean == null) ? new PushDataBean() : psBean;
        pushListener = listener;
        pushType = type;

        // Resetting recentSavedUser and the flags clears state left by an earlier flow before any
        // branch runs.
        recentSavedUser = null;
        VariableKeeper.isForceLoginUser = false;
        VariableKeeper.qrPushFlow = true;

        // The expired-push report passes an empty user id, since none has been set at this point.
        if (type == HaloCPushType.PUSH && k1.r0(pushData.getPushExp())) {
            e.t(pushData.getTrId(), "", "PUSH_EXPIRATION",
                    "", "5002", "PUSH expired",
                    "SDK_FAILURE", pushData.getAuthReqId());
            QRSignInErrorActivity.startQRSignInErrorActivity(appContext, pushData, pushListener, pushType,
                    HaloCPushAction.NONE, "5002",
                    "PUSH expired");
        } else {
            // Saved users are fetched for the current client id, and the last entry counts as the
            // most recent; with three users, index 2 is used.
            ArrayList<userLogonInfo> savedUsers = k1.g0(VariableKeeper.currentClientID);
            if (savedUsers.size() > 0) {
                LogUtil.LogMe("HaloCQRCodeAuth: Saved users retrieved - " + savedUsers.size());
                recentSavedUser = savedUsers.get(savedUsers.size() - 1);
                // Only a recent user holding a temporary refresh token gets the silent token
                // request, with its id copied into pushData first; otherwise the selection screen
                // opens with QrAuthCallback flow 1.
                if (recentSavedUser != null && !TextUtils.isEmpty(recentSavedUser.getTempRefreshTokenHolder())) {
                    pushData.setUserId(recentSavedUser.getUserid());
                    LogUtil.LogMe("HaloCQRCodeAuth: Recent Saved user with RT - " +
                            recentSavedUser.getUserid());
                    AccessTokenByRTBean tokenBean = new AccessTokenByRTBean(recentSavedUser.getTempRefreshTokenHolder(),
                            recentSavedUser.getClientID(), "", "", "",
                            "", "");
                    tokenBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(
                            e.b_2));
                    // The result goes to com.google.android.gms.gcm.e, built with the user,
                    // security and the whole saved list.
                    e.d_2.loadAccessTokenByRefreshToken(appContext, tokenBean,
                            new com.google.android.gms.gcm.e(recentSavedUser,
                                    security, savedUsers, 26, 0));
                } else {
                    LogUtil.LogMe("HaloCQRCodeAuth: Last logged in user doesn't have RT. Display multi saved id screen!");
                    LoginSavedSelectionActivity.startFromAppContext(new QrAuthCallback(security, 1),
                            false, security);
                }
            } else {
                // With no saved users, device authentication is tried only when e.e_2 holds
                // EAP_AUTH or SNAP and k1.p() returns true; otherwise the login screen opens
                // without step-up.
                if ((e.e_2.contains(AuthenticationMethod.EAP_AUTH) || e.e_2.contains(AuthenticationMethod.SNAP)) &&
                        k1.p()) {
                    LogUtil.LogMe("HaloCQRCodeAuth: No Saved users retrieved. Try Device Auth first!");
                    ArrayList attSims =
                            com.google.firebase.b.k(e.b_2);

                    LogUtil.LogMe("HaloCQRCodeAuth: Eligible ATT Sims for DeviceAuth count - " + attSims.size());
                    // Two or more entries open CTNSelectionActivity with QrAuthCallback flow 0,
                    // but only if EAP_AUTH is allowed; for example, two entries with only SNAP
                    // allowed still go to DeviceAuthActivity with PushAuthCallback flow 1.
                    if (attSims.size() >= 2 && e.e_2.contains(AuthenticationMethod.EAP_AUTH)) {
                        CTNSelectionActivity.startFromAppContext(new QrAuthCallback(security, 0), security, "/halocsdk/virtual/login/signinrequest");
                    } else {
                        DeviceAuthActivity.startFromAppContext(new PushAuthCallback(security, 1),
                                false, false, null, null, null, null, null, null, security, "/halocsdk/virtual/login/signinrequest");
                    }
                } else {
                    LogUtil.LogMe("HaloCQRCodeAuth: No Saved users retrieved. Display Login screen!");
                    showLoginScreen(false, security);
                }
            }
        }
    }

    /**
     * Opens LoginActivity with PushAuthCallback flow 2 and the shared pushData, so success reaches
     * onLoginSuccess and any failure reports 5003 to pushListener. showStepUp is the only flag
     * that differs between callers.
     */
    public static void showLoginScreen(boolean showStepUp, ShapeSecurity security) {
        LoginActivity.startMe(appContext, new PushAuthCallback(security, 2),
                false, false, showStepUp, false, false,
                false, false, null, true,
                pushData, security);
    }

    /**
     * Copies the statics into locals, then hands the HCAS state URL, request id, pushData and a
     * QrAuthCallback with flow 2 to the background task t. That callback's onSuccess(String) and
     * onFailed(Object) are the state response handlers.
     */
    public static void invokeHcasState(ShapeSecurity security) {
        Context ctx = appContext;
        String id = requestId;
        PushDataBean psBean = pushData;
        QrAuthCallback authCallback = new QrAuthCallback(security, 2);
        String url = EndpointsManager.getRequestUrlForHcasState(ctx);
        LogUtil.LogMe("HaloCHttpProviderhcasStateRequest Url: " + url);
        RxSchedulers.executeInBackground(new t(url, authCallback, id, psBean, 5));
    }
}
