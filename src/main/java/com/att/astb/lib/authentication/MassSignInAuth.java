/*
 * Runs the push sign-in flow. startPushAuth stores its inputs in static fields and starts an EAP
 * or SNAP attempt, passing a PushAuthCallback with flow 0. That callback's handlers record the
 * result on pushData and then call checkSavedUsers. checkSavedUsers collects each saved user
 * holding a temporary refresh token, attaches them to pushData and requests an access token for
 * the last one. With none, it opens the saved-id screen. startPushAuth must run before the other
 * methods, which read pushData and appContext unguarded.
 */
package com.att.astb.lib.authentication;

import android.content.Context;
import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.ui.PushAuthSavedIdActivity;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * ONLY FOR PUSH FLOW
 */
public abstract class MassSignInAuth {

    public static Context appContext;
    public static PushDataBean pushData;
    public static PushProcessListener pushListener;
    public static HaloCPushType pushType = HaloCPushType.PUSH;
    /**
     * These keep their last value across calls, since startPushAuth only overwrites them with
     * non-empty values from pushData.
     */
    public static String clientId, redirectUri;
    public static userLogonInfo recentSavedUser;

    public static void checkSavedUsers(ShapeSecurity shapeSecurity) {
        ArrayList<userLogonInfo> savedUsers = k1.g0(VariableKeeper.currentClientID);
        if (savedUsers.size() > 0) {
            final String temp = "HaloCPushAuth: Saved users retrieved - ";
            LogUtil.LogMe(temp + savedUsers.size());
            JSONArray array = new JSONArray();
            try {
                // Each user with a refresh token adds "clientID:token", and recentSavedUser ends
                // as the last such user. With A (token), B (none), C (token), the array holds A
                // and C entries and C is used.
                for (userLogonInfo userLogonInfo : savedUsers) {
                    String tempRefreshTokenHolder = userLogonInfo.getTempRefreshTokenHolder();
                    if (!TextUtils.isEmpty(tempRefreshTokenHolder)) {
                        recentSavedUser = userLogonInfo;
                        array.put(userLogonInfo.getClientID() + ":" +
                                userLogonInfo.getTempRefreshTokenHolder());
                    }
                }
                // The list is set only when it has at least one entry; any exception in the loop
                // is swallowed and the flow continues.
                if (array.length() > 0) pushData.setRefreshTokenList(array);
            } catch (Exception ignore) { /**/ }
            // recentSavedUser is cleared only in startPushAuth, not here, so a user found by an
            // earlier call in the same flow still counts.
            if (recentSavedUser != null) {
                LogUtil.LogMe("HaloCPushAuth: Recent Saved user with RT - " +
                        recentSavedUser.getUserid());
                AccessTokenByRTBean tokenBean = new AccessTokenByRTBean(recentSavedUser.getTempRefreshTokenHolder(),
                        recentSavedUser.getClientID(), "", "", "", "",
                        "");
                // The push transaction id goes along as an extra POST parameter on the token
                // request.
                HashMap<String, String> param = new HashMap<>();
                param.put("trID", pushData.getTrId());
                tokenBean.buildExtraHttpPostDataParameters(param);
                tokenBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(
                        e.b_2));
                e.d_2.loadAccessTokenByRefreshToken(appContext, tokenBean,
                        new androidx.cardview.widget.a(4, recentSavedUser, shapeSecurity));
            } else {
                LogUtil.LogMe("HaloCPushAuth: Saved users retrieved with RT - 0");
                showSavedIdScreen(shapeSecurity);
            }
        } else {
            LogUtil.LogMe("HaloCPushAuth: Saved users retrieved - 0");
            showSavedIdScreen(shapeSecurity);
        }
    }

    /**
     * psBean must be non-null, because pushData is dereferenced right away without a guard.
     */
    public static void startPushAuth(Context context, PushDataBean psBean, PushProcessListener listener,
                              HaloCPushType type, ShapeSecurity shapeSecurity) {
        appContext = context;
        pushData = psBean;
        pushListener = listener;
        pushType = type;

        recentSavedUser = null;
        VariableKeeper.pushSMSFlow = true;

        if (!TextUtils.isEmpty(pushData.getClientId())) clientId = pushData.getClientId();
        if (!TextUtils.isEmpty(pushData.getClientRedirectUri())) redirectUri = pushData.getClientRedirectUri();

        LogUtil.LogMe("HaloCPushAuth: Perform EAP or SNAP");

        new com.google.android.gms.iid.b(new PushAuthCallback(shapeSecurity, 0),
                e.e_2, clientId, redirectUri, shapeSecurity).f();
    }

    /**
     * Marks that no saved-id access token was obtained before handing pushData to the saved-id
     * screen.
     */
    public static void showSavedIdScreen(ShapeSecurity shapeSecurity) {
        pushData.setSavedIdATSuccess(false);
        PushAuthSavedIdActivity.startActivity(appContext, pushData, pushListener, pushType, shapeSecurity);
    }
}
