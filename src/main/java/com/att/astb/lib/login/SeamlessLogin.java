/*
 * Drives a seamless sign-in for one saved user. requestAccessToken builds an AccessTokenByRTBean
 * from a refresh token and a client id and hands it to the OAuthContext in e.d_2, together with a
 * callback built from this instance. When either value is missing, it dismisses any dialog and
 * then either shows the re-login screen or passes error code 201.9 on. trackFormSubmit sends one
 * form-submit metrics event built from an instance's page and flow fields.
 */
package com.att.astb.lib.login;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.x;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.ui.BaseActivity;
import com.att.astb.lib.ui.LoginUI;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.oauth.OAuthContext;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.Map;

public final class SeamlessLogin
{

    /**
     * The five strings are stored in order as flow name, action name, redirect path, endpoint path
     * and page title; activity, dialog, token and delivery bean start null.
     */
    public SeamlessLogin(Context context1, String s, String s1, String s2, String s3, 
            String s4)
    {
        activity = null;
        dialog = null;
        token = null;
        deliveryBean = null;
        context = context1;
        flowName = s;
        actionName = s1;
        redirectPath = s2;
        endpointPath = s3;
        pageTitle = s4;
    }

    /**
     * Static, so the instance is passed in explicitly; s1 is derived from the user id s by two
     * AccountTypes lookups, and both values go into the event.
     */
    public static void trackFormSubmit(SeamlessLogin seamlesslogin, String s)
    {
        String s1 = AccountTypes.getAccountTypeByUserIdDomain(s);
        s1 = AccountTypes.getAdobeAccountType(s1);
        SSAFMetricsProvider.getInstance().eventTrackingSeamless(seamlesslogin.endpointPath, seamlesslogin.pageTitle, k1.c0().toString(), "IPW", seamlesslogin.flowName, "formResponse", "Common_Login_Submit", seamlesslogin.redirectPath, seamlesslogin.actionName, "Body", true, "0", 1, 1, s, "", "Native", s1, 0, 0);
    }

    /**
     * s is the user id, s1 the client id and s2 the refresh token. A request is made only when s1
     * and s2 are both non-null and non-empty; otherwise flag chooses between the re-login screen
     * for user s and error 201.9.
     */
    public final void requestAccessToken(String s, String s1, String s2, boolean flag, ShapeSecurity shapesecurity)
    {
        if(s2 != null && !s2.isEmpty() && s1 != null && !s1.isEmpty())
        {
            AccessTokenByRTBean accesstokenbyrtbean = new AccessTokenByRTBean(s2, s1, "", "", "", "", "");
            // trId is only tested for emptiness here; when it is set, the bean goes to k1.m before
            // its request URL is set.
            if(!TextUtils.isEmpty(VariableKeeper.trId))
                k1.m(accesstokenbyrtbean);
            accesstokenbyrtbean.setRequestUrl(EndpointsManager.getRequestUrlForToken(com.google.android.material.shape.e.b_2));
            // The callback is built from this instance and the same inputs, in the order client
            // id, user id, security object, flag.
            androidx.browser.customtabs.a callback = new androidx.browser.customtabs.a(this, s1, s, shapesecurity, flag);
            Map map = k1.q(shapesecurity);
            OAuthContext oauthcontext = com.google.android.material.shape.e.d_2;
            oauthcontext.loadAccessTokenByRefreshToken(context, accesstokenbyrtbean, callback, map);
            return;
        }
        // Reached when the refresh token or the client id is null or empty.
        dismissDialog();
        if(flag)
        {
            LoginUI.showReLoginScreenAfterIdSelection(s, com.google.android.material.shape.e.b_2, true, shapesecurity, authenticator);
            return;
        } else
        {
            // Example: SeamlessLoginTask passes flag false, so a saved user without a client id
            // ends here with errorCode 201.9.
            dismissDialog();
            errorCode = "201.9";
            errorMessage = x.t("201.9");
            k1.reportSdkError(errorCode, errorMessage);
            com.google.android.material.shape.e.t("", "", "USER_NOT_FOUND_ERROR", s, "201.9", x.m("201.9"), "SDK_FAILURE", "");
            return;
        }
    }

    public final void dismissDialog()
    {
        // Both fields start null in the constructor and must be assigned from outside before this
        // call has any effect.
        if(activity != null && dialog != null)
            k1.e(activity, dialog);
    }

    public final Context context;
    public final String flowName;
    public final String actionName;
    public final String redirectPath;
    public final String endpointPath;
    public final String pageTitle;
    public BaseActivity activity;
    public String errorCode;
    public String errorMessage;
    public String errorSource;
    public String errorCategory;
    public Dialog dialog;
    /**
     * Static, so one listener is shared by every instance and handed to the re-login screen.
     */
    public static AuthenticationListener authenticator;
    public Token token;
    public SDKDeliveryBean deliveryBean;
}
