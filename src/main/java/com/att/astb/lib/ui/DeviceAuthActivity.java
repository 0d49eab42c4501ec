/*
 * Runs a network-based sign-in screen that turns a device authentication result into a signed-in
 * token or a step-up prompt. startFromAppContext puts the listener and any earlier result into
 * static fields, and onCreate reads them. If there is no earlier result, onCreate requests one
 * itself. A success response with ctn_login "Y" is exchanged for tokens at once. Any other usable
 * response shows the single account, and tapping it either exchanges the stored code or opens the
 * step-up screen. returnSuccessToListener and returnFailureToListener report through the static
 * listener only while the static discardResult flag is false, and each sets it.
 */
package com.att.astb.lib.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.x;
import com.att.astb.lib.R;
import com.att.astb.lib.authentication.AuthDeviceType;
import com.att.astb.lib.authentication.AuthenticationCallback;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.comm.util.beans.StepUpBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtValidationResult;
import com.att.astb.lib.jwt.JwtValidator;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.sso.model.SsoAuthType;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonGroupConfig;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonServiceConfig;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most per-attempt state is static, so it outlives any one instance and is shared with the static
 * getters. onCreate resets the mutable parts before each attempt.
 */
public class DeviceAuthActivity extends BaseActivity {

    private static final String TAG = "DeviceAuthActivity";
    /**
     * The four ctn* fields hold a result handed in by startFromAppContext. onCreate reads them
     * only when isFromPriorScreen is true.
     */
    private static AuthsvcError ctnAuthsvcError;
    private static AuthsvcResponse ctnAuthsvcResponse;
    private static JSONObject ctnErrorJSON;
    private static JSONObject ctnIdTokenJSON;
    /**
     * Chooses which handed-in result onCreate processes: ctnAuthsvcResponse with ctnIdTokenJSON
     * when true, ctnErrorJSON when false.
     */
    private static boolean isCtnSuccessResp;
    /**
     * Also decides which close and back buttons show, and whether onBackPressed reports an empty
     * failure or cancels the whole flow.
     */
    private static boolean isFromPriorScreen;
    private static AuthenticationListener authListener;
    /**
     * Once true, returnSuccessToListener, returnFailureToListener and showAccount do nothing, so
     * late callbacks after a cancel, back press or finish are dropped.
     */
    private static boolean discardResult = false;
    private static String userIdFromDeviceAuth = "";
    private static String ctnFromDeviceAuth = "";
    /**
     * Overwritten by startFromAppContext and by each deviceAuthClient callback. SNAP maps to
     * AuthenticationMethod.SNAP and anything else maps to EAP_AUTH when results are reported.
     */
    private static AuthDeviceType deviceAuthType = AuthDeviceType.EAP;
    private static HaloCTNInfo haloSelectedCtnInfo;
    /**
     * Authorization code from a success response. It is kept so that tapping the account can
     * exchange it later.
     */
    private static String code = "";
    /**
     * Set by handleStepUpFlow so that tapping the account opens the step-up screen instead of the
     * token exchange.
     */
    private static boolean isStepUpRequired;
    private static StepUpBean stepUpBean;
    /**
     * error_description of the last failure response; proceedToStepUpScreen reports it in its
     * metrics event.
     */
    private static String errorCode = "";
    /**
     * Sent as the submitted page in the success login event of a non-CTN token exchange.
     */
    private static String linkDestinationUrl;
    RecyclerView recyclerView;
    protected TextView differentID;
    /**
     * Filled only by a successful token exchange. setAvatar parses it to pick the avatar image.
     */
    private String idToken = "";
    private String adobeAccountType="";
    private LinearLayout userIDContainer;
    private LinearLayout loadingView;
    private ImageView closeButton;
    private ImageView closeButton1;
    private ImageView backBtn;
    /**
     * A tap on the account container does nothing while this is null; showAccount and
     * enableContinueButton set it.
     */
    public SsoUserInfo selectedUserInfo = null;
    /**
     * adapter and recyclerView are used only by enableContinueButton.
     */
    DeviceAuthSelectionAdapter adapter;
    ArrayList<SsoUserInfo> users = new ArrayList<>();
    private ProgressDialog loadingProgressDialog;
    /**
     * Lets onResume skip page tracking on the resume right after onCreate. showAccount tracks that
     * page itself.
     */
    private boolean isOnCreate;

    /**
     * Only the first element of the titanSvc array is read. Its svcList is a comma-separated id
     * string, so "1, 2" gives ids "1" and " 2", which the overload trims. Any exception is logged,
     * and the list is returned with whatever was added before the error.
     */
    private ArrayList<String> getTitanFriendlyNames(JSONObject jo, ArrayList<String> al) {
        try {
            JSONArray jsonArraySvc = jo.getJSONArray("titanSvc");
            if (jsonArraySvc.length() > 0) {
                JSONObject jsonSvc = jsonArraySvc.getJSONObject(0);
                String id = jsonSvc.getString("svcList");
                String[] idArray = id.split(",");
                al = getTitanFriendlyNames(idArray, al);
            }
        } catch (Exception ex) {
            LogUtil.LogMe("Error reading json: " + ex.getLocalizedMessage());
        }
        return al;
    }

    /**
     * Looks up a friendly name for each id through RemoteConfigLoader. Blank names and names
     * already in the list are skipped, so order follows first appearance. For example, if ids a, b
     * and c resolve to Internet, Internet and DSL, the list gains Internet and DSL.
     */
    private ArrayList<String> getTitanFriendlyNames(String[] idArray, ArrayList<String> al) {
        for (String id : idArray) {
            String title = "";
            RemoteJsonServiceConfig rjs = new RemoteConfigLoader().LoadServiceFriendlyNameFromService(id.trim(), this);
            if (rjs != null) {
                title = rjs.getServiceFriendlyName();
            }
            if (title.trim().length() > 0 && !al.contains(title)) al.add(title);
        }
        return al;
    }

    public static String getCtnFromDeviceAuth() {
        return ctnFromDeviceAuth;
    }

    public static AuthDeviceType getDeviceAuthType() {
        return deviceAuthType;
    }

    public static String getLinkDestinationUrl() {
        return linkDestinationUrl;
    }

    public static String getUserIdFromDeviceAuth() {
        return userIdFromDeviceAuth;
    }

    public static void setDeviceAuthType(AuthDeviceType type) {
        deviceAuthType = type;
    }

    /**
     * The "CANCEL_LOGIN_FLOW" string is the same value the wrapping listeners in this class look
     * for when deciding to forward a failure. Setting discardResult first blocks any later success
     * or failure report. The k1 call made next depends on whether a listener is registered.
     */
    public static void cancelLoginFlow() {
        discardResult = true;
        if (authListener != null) {
            authListener.onFailed("CANCEL_LOGIN_FLOW", null);
            k1.r();
        } else {
            k1.cancelSignIn();
        }
    }

    /**
     * Must run after the account layout is set and after setUserIDContainer. setActionForContinue
     * uses userIDContainer straight away, and the views looked up below are only in that layout.
     */
    private void configureBtnActions() {
        setActionForContinue();
        loadingView = findViewById(R.id.spin_kit);
        differentID = this.findViewById(R.id.different_user_txt);
        backBtn = findViewById(R.id.back_btn);
        closeButton = findViewById(R.id.close_btn);
        closeButton1 = findViewById(R.id.close_btn1);
        // backBtn and both close buttons must be found before this call, because it changes their
        // visibility.
        showOrHideBackKey(isFromPriorScreen);
        backBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                        // The previous page URL is read for the back-link event before it is
                        // cleared on the next line.
                        SSAFMetricsProvider.getInstance().linkTracking(SSAFMetricsProvider.getInstance().getPreviousPageUrl(), "Back", "Body");
                        SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
                    }
                }
        );
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling comes first, so the flow ends whether or not a metrics ID is
                        // present for the tracking that follows.
                        DeviceAuthActivity.cancelLoginFlow();
                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
                            SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
                        }
                    }
                }
        );
        closeButton1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceAuthActivity.cancelLoginFlow();
                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Close_x", "Body");
                            SSAFMetricsProvider.getInstance().setPreviousPageUrl("");
                        }
                    }
                }
        );
        differentID.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!NavigationIconButtons.isEmptyString("")) {
                            SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Use a different user ID", "Body");
                            SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/networkauthentication");
                        }
                        if(getAuthListener() != null){
                            // The wrapping listener forwards any success and finishes this screen.
                            // A failure is forwarded only when it is the cancel marker, so other
                            // sign-in failures leave this activity open.
                            LoginActivity.startMe(DeviceAuthActivity.this, new AuthenticationListener() {
                                @Override
                                public void onSuccess(Token token, Context context) {
                                    getAuthListener().onSuccess(token, context);
                                    finish();
                                }

                                @Override
                                public void onFailed(Object message, AuthenticationMethod authMetod) {
                                    if (message.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                                        getAuthListener().onFailed(message, null);
                                        finish();
                                    }
                                }
                            },
                                true, false, false, false, false, false, false, null, false, null, shapeSecurity);
                        } else {
                            LoginActivity.startMe(DeviceAuthActivity.this, null,
                                    true, false, false, false, false, false, false, null, false, null, shapeSecurity);
                        }

                    }
                }
        );
    }

    /**
     * The dialog is dismissed through k1.e and only when one exists.
     */
    private void dismissLoadingDialog() {
        if (loadingProgressDialog != null) {
            k1.e(DeviceAuthActivity.this, loadingProgressDialog);
        }
    }

    /**
     * Works like the titan overload but for group ids. Because the same list is passed in, service
     * and group names are merged without duplicates.
     */
    private ArrayList<String> getGroupFriendlyNames(String[] idArray, ArrayList<String> al) {
        for (String id : idArray) {
            String title = "";
            RemoteJsonGroupConfig rjs = new RemoteConfigLoader().LoadGroupFriendlyNameFromGroup(id.trim(), this);
            if (rjs != null) {
                title = rjs.getGroupFriendlyName();
            }
            if (title.trim().length() > 0 && !al.contains(title)) al.add(title);
        }

        return al;
    }

    /**
     * Exchanges an authorization code for access, refresh and id tokens with the openid, profile
     * and email scopes. isCtnFlow is true when called straight from a ctn_login "Y" success and
     * false after the user taps the account. It changes which metrics event is sent and how
     * failures are handled.
     */
    private void getRefreshTokenForDeviceAuthAccount(String code, boolean isCtnFlow, ShapeSecurity shapeSecurity) {
        // Captured as a final local, so the id token is validated against the client id in force
        // when the request began.
        final String clientID = VariableKeeper.currentClientID;
        ResponseType[] responseType = {
                ResponseType.ResponseType_CODE,
                ResponseType.ResponseType_ID_TOKEN,
                ResponseType.ResponseType_TOKEN
        };
        ScopeItem[] scope = {
                ScopeItem.ScopeItem_openid,
                ScopeItem.ScopeItem_profile,
                ScopeItem.ScopeItem_email
        };
        String state = k1.R();
        ClientAppInforBean clientAppInforBean = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri, state, "", "", responseType, scope, "");
        // The bean is passed to k1.m only when VariableKeeper.trId is non-empty.
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            k1.m(clientAppInforBean);
        }
        clientAppInforBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(com.google.android.material.shape.e.b_2));
        com.google.android.material.shape.e.d_2.loadAccessTokenByCode(com.google.android.material.shape.e.b_2, code, clientAppInforBean, new AccessTokenResponse() {
            @Override
            public void onTokenSuccess(AuthsvcResponse response) {
                try {
                    // Validate the id token against the client id
                    JwtValidationResult idTokenValidationResult = JwtValidator.verifyIdToken(response.getId_token(), "", "", "", "",  clientID);
                    if (!idTokenValidationResult.valid) {
                        invokeReturnFailureToListener(DeviceAuthActivity.this, idTokenValidationResult.errorCode + ":" + idTokenValidationResult.errorMessage);
                        return;
                    }
                    String accessToken = response.getAccess_token();
                    String refreshToken = response.getRefresh_token();
                    Token token = new Token();
                    token.setTokenValue(accessToken);
                    token.setRefresh_token(refreshToken);
                    token.setKms(true);
                    // The user id and CTN come from the earlier device auth response, not from the
                    // token response.
                    token.setUserId(userIdFromDeviceAuth);
                    token.setCTN(ctnFromDeviceAuth);
                    token.setId_token(response.getId_token());
                    // Missing userid or r_user claims become empty strings through optString.
                    JSONObject json = k1.jwtClaims(response.getId_token());
                    token.setAccessId(json.optString("userid", ""));
                    token.setRealUser(json.optString("r_user", ""));
                    // Stored on the instance so that setAvatar can derive service names from it.
                    invokeSetIdToken(DeviceAuthActivity.this, response.getId_token());
                    token.setClientID(clientID);
                    token.setScope(response.getScope());
                    token.setToken_type(response.getToken_type());
                    token.setExpires_in(response.getExpires_in());
                    // The account type is derived from the domain of the user id set just above.
                    token.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(token.getUserId()));
                    token.setAuthNType(AuthenticationType.DEVICE);
                    AuthenticationMethod eapAuthMethod = AuthenticationMethod.EAP_AUTH;
                    if (getDeviceAuthType() == AuthDeviceType.SNAP) {
                        eapAuthMethod = AuthenticationMethod.SNAP;
                    }
                    token.setAuthNMethod(eapAuthMethod);

                    k1.i(token, SsoAuthType.DEVICE);
                    // A CTN flow sends a system event. A tapped account sends a success login
                    // event for linkDestinationUrl.
                    if (isCtnFlow) {
                        invokeSubmitSSAFSystemEvent(DeviceAuthActivity.this, getUserIdFromDeviceAuth());
                    } else {
                        invokeSubmitSSAFLoginEvent(DeviceAuthActivity.this, getLinkDestinationUrl(), true, "0", 1, 1, getUserIdFromDeviceAuth(), "");
                    }
                    // Ignored if discardResult has already been set by a cancel, back press or
                    // finish.
                    invokeReturnSuccessToListener(DeviceAuthActivity.this, token);
                } catch (Exception e) {
                    Log.e(TAG, ": loadAccessTokenByCode : success - parsing error - " + e.toString());
                    invokeReturnFailureToListener(DeviceAuthActivity.this, e.getMessage());
                }
            }

            @Override
            public void onTokenFailed(MyError myError) {
                // When the user tapped the account, the failure shows an error dialog and the
                // account container again without finishing, so the screen stays open.
                if (!isCtnFlow) {
                    invokeSetUserIDContainerVisible(DeviceAuthActivity.this);
                    try {
                        SDKError sdkError = k1.c(myError);
                        showErrorDialog(sdkError.getError_code());
                        if (myError != null && myError.getHttpResponseHeader() != null) {
                            // Copies the iam_on response header into VariableKeeper, using an
                            // empty string when it is absent.
                            VariableKeeper.iam_on = (String) myError.getHttpResponseHeader().getOrDefault("iam_on", "");
                        }
                        com.google.android.material.shape.e.t(VariableKeeper.trId, VariableKeeper.iam_on, "EAP_AUTH_FAILURE", getUserIdFromDeviceAuth(), sdkError.getError_code(), sdkError.getError_description(), "SDK_FAILURE", "");
                        invokeSubmitSSAFLoginEvent(DeviceAuthActivity.this,
                                "/halocsdk/virtual/login/networkauthentication",
                                false, sdkError.getError_code(),
                                0, 0, "", getUserIdFromDeviceAuth());
                    } catch (Exception ex) {
                        // If converting or reporting the error throws, the raw error code and
                        // message are returned as a failure instead.
                        invokeReturnFailureToListener(DeviceAuthActivity.this, myError.getErrorCode() + ":" + myError.getErrorMsg());
                    }
                } else {
                    // The CTN flow never showed the account screen, so its failure is returned
                    // directly.
                    invokeReturnFailureToListener(DeviceAuthActivity.this, myError.getErrorCode() + ":" + myError.getErrorMsg());
                }
            }
        }, k1.q(shapeSecurity));
    }

    /**
     * Only for "205.34" are the step-up parameters parsed, and the state user id then replaces
     * userIdFromDeviceAuth when non-empty. For "205.15", stepUpBean keeps its value, which is null
     * after onCreate. Either way the account is shown, and a tap leads to proceedToStepUpScreen.
     */
    private void handleStepUpFlow(JSONObject idTokenJson, String error_description) {
        LogUtil.LogMe("Device auth - step up");
        if (error_description.equalsIgnoreCase("205.34")) {
            stepUpBean = parseJSONForStepUpParams(idTokenJson);
            if (!TextUtils.isEmpty(stepUpBean.getStateUserId())) {
                userIdFromDeviceAuth = stepUpBean.getStateUserId();
            }
        }
        isStepUpRequired = true;
        showAccount(userIdFromDeviceAuth);
    }

    /**
     * These static pass-throughs take the activity explicitly; the callbacks and Runnables in this
     * class use them.
     */
    public static LinearLayout getLoadingView(DeviceAuthActivity activity) {
        return activity.loadingView;
    }

    public static LinearLayout getUserIDContainer(DeviceAuthActivity activity) {
        return activity.userIDContainer;
    }

    public static void invokeSetIdToken(DeviceAuthActivity activity, String idToken) {
        activity.idToken = idToken;
    }

    public static void setUserIDContainer(DeviceAuthActivity activity, LinearLayout userIDContainer) {
        activity.userIDContainer = userIDContainer;
    }

    public static void invokeConfigureBtnActions(DeviceAuthActivity activity) {
        activity.configureBtnActions();
    }

    public static void invokeDismissLoadingDialog(DeviceAuthActivity activity) {
        activity.dismissLoadingDialog();
    }

    /**
     * Returns service names from the titanSvcLst claim followed by group names from the
     * comma-separated usergroups claim. For example, usergroups "g1,g2" adds up to two names after
     * the service names. A null id token or the literal string "null" gives an empty list.
     */
    private ArrayList<String> parseIdToken(String idToken) {
        ArrayList<String> items = new ArrayList<String>();
        try {
            if (idToken != null && !idToken.equals("null")) {
                JSONObject jo = k1.jwtClaims(idToken);
                try {
                    // JSONObject.getString throws JSONException when the key is absent. The catch
                    // below then skips only this claim, and usergroups is still read.
                    if (jo.getString("titanSvcLst") != null) {
                        String titanservicelist = jo.getString("titanSvcLst");
                        // titanSvcLst holds a JSON document as a string, so it is parsed again
                        // before the titanSvc array is read.
                        JSONObject jsonSvc = new JSONObject(titanservicelist);
                        items = getTitanFriendlyNames(jsonSvc, items);
                    }
                } catch (JSONException e) {
                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }
                try {
                    if (jo.getString("usergroups") != null) {
                        String ug = jo.getString("usergroups");
                        String[] ugArray = ug.split(",");
                        items = getGroupFriendlyNames(ugArray, items);
                    }
                } catch (JSONException e) {
                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }
            }
        } catch (Exception ex) {
            LogUtil.LogMe("Error reading json: " + ex.getLocalizedMessage());
        }
        return items;
    }

    /**
     * state may be a JSON array or a plain value. For an array its first element is used,
     * otherwise the value itself, and both fall back to the current userIdFromDeviceAuth. The
     * other fields default to "". An exception leaves the bean partly filled instead of failing.
     */
    private StepUpBean parseJSONForStepUpParams(JSONObject joResp) {
        StepUpBean stepUpBean = new StepUpBean();
        try {
            Object stateObj =joResp.opt("state");
            if(stateObj instanceof JSONArray){
                stepUpBean.setStateUserId(((JSONArray)stateObj).optString(0,userIdFromDeviceAuth));
            }else{
                stepUpBean.setStateUserId(joResp.optString("state", userIdFromDeviceAuth));
            }
            stepUpBean.setOpType(joResp.optString("opType", ""));
            stepUpBean.setStateToken(joResp.optString("stateToken", ""));
            stepUpBean.setTrID(joResp.optString("trID", ""));
        } catch (Exception ex) {}
        return stepUpBean;
    }

    /**
     * Runs on the account tap once connectivity has been checked. The stored code is exchanged
     * only when no step-up is pending.
     */
    private void performActionForDeviceAccountSelection() {
        if (isStepUpRequired) {
            proceedToStepUpScreen();
        } else {
            // Shows the spinner before the exchange; onTokenFailed or a result report later hides
            // it again.
            setLoadingBtnVisible();
            getRefreshTokenForDeviceAuthAccount(code, false, shapeSecurity);
        }
    }

    private void proceedToStepUpScreen() {
        // The step-up path is reported as an unsuccessful login that carries the earlier
        // error_description.
        submitSSAFLoginEvent("Common_Login_Submit", "/halocsdk/virtual/login", "UserId_1", false, errorCode, 0, 0, "", userIdFromDeviceAuth);
        SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/networkauthentication");
        // The user id is placed in VariableKeeper before the re-login screen opens.
        VariableKeeper.userID = userIdFromDeviceAuth;
        if (authListener != null) {
            // As with the different-user link, success is forwarded and finishes this screen. Only
            // the cancel marker is forwarded as a failure.
            LoginUI.showNetworkReLoginScreen(com.google.android.material.shape.e.b_2, new AuthenticationListener() {
                @Override
                public void onSuccess(Token token, Context context) {
                    getAuthListener().onSuccess(token, context);
                    finish();
                }

                @Override
                public void onFailed(Object message, AuthenticationMethod authMetod) {
                    if (message.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")) {
                        getAuthListener().onFailed(message, null);
                        finish();
                    }
                }
            }, true, false, false, stepUpBean, false, shapeSecurity);
        } else {
            LoginUI.showNetworkReLoginScreen(com.google.android.material.shape.e.b_2, null, true, false, false, stepUpBean, false, shapeSecurity);
        }
    }

    /**
     * User id and CTN are recorded even for failures, so a step-up can show the account. The
     * account type is updated only when a user id is present. error_description "205.15" or
     * "205.34" starts step-up. Any other value, including "" when the key is missing, is reported
     * as a failure with that value as the message.
     */
    private void processDeviceAuthFailureResponse(JSONObject joResp) {
        // Reset first, so a previous attempt's code never survives into this response.
        errorCode = "";
        userIdFromDeviceAuth = k1.userIdOf(joResp);
        ctnFromDeviceAuth = joResp.optString("ctn_id", "");
        if (!TextUtils.isEmpty(userIdFromDeviceAuth)) {
            String accountType = AccountTypes.getAccountTypeByUserIdDomain(userIdFromDeviceAuth);
            adobeAccountType = AccountTypes.getAdobeAccountType(accountType);
        }
        errorCode = joResp.optString("error_description");
        if (errorCode.equalsIgnoreCase("205.15") || errorCode.equalsIgnoreCase("205.34")) {
            handleStepUpFlow(joResp, errorCode);
        } else {
            returnFailureToListener(errorCode);
        }
    }

    /**
     * The code goes into both this class and VariableKeeper. Without a userid the attempt fails
     * with a fixed message. ctn_login defaults to "N", so only an explicit "Y" skips the account
     * screen and exchanges the code at once.
     */
    private void processDeviceAuthSuccessResponse(AuthsvcResponse response, JSONObject ctnIdTokenJSON) {
        DeviceAuthActivity.code = response.getCode();
        VariableKeeper.eapAuthsvcCode = DeviceAuthActivity.code;
        userIdFromDeviceAuth = k1.userIdOf(ctnIdTokenJSON);
        ctnFromDeviceAuth = ctnIdTokenJSON.optString("ctn_id", "");
        if (!TextUtils.isEmpty(userIdFromDeviceAuth)) {
            String ctnLogin = ctnIdTokenJSON.optString("ctn_login", "N");
            String accountType = AccountTypes.getAccountTypeByUserIdDomain(userIdFromDeviceAuth);
            adobeAccountType = AccountTypes.getAdobeAccountType(accountType);
            if (ctnLogin.equalsIgnoreCase("Y")) {
                getRefreshTokenForDeviceAuthAccount(DeviceAuthActivity.code, true, shapeSecurity);
            } else {
                showAccount(userIdFromDeviceAuth);
            }
        } else {
            returnFailureToListener("no value for userid field");
        }
    }

    public static void invokePerformActionForDeviceAccountSelection(DeviceAuthActivity activity) {
        activity.performActionForDeviceAccountSelection();
    }

    public static void invokeProcessDeviceAuthFailureResponse(DeviceAuthActivity activity, JSONObject joResp) {
        activity.processDeviceAuthFailureResponse(joResp);
    }

    /**
     * The callbacks set the device auth type before processing, so the later EAP or SNAP choice
     * reflects the method the response came from. A failure missing either error object is
     * reported with a generic message. deviceAuthClient.f starts the request after construction.
     */
    private void retrieveDeviceAccount() {
        com.google.android.gms.iid.b deviceAuthClient = new com.google.android.gms.iid.b(new AuthenticationCallback() {
            @Override
            public void onSuccess(AuthsvcResponse response, JSONObject idTokenJSONObject, AuthDeviceType authDeviceType) {
                setDeviceAuthType(authDeviceType);
                invokeProcessDeviceAuthSuccessResponse(DeviceAuthActivity.this, response, idTokenJSONObject);
            }

            @Override
            public void onFailed(AuthsvcError deviceAuthErrorResponse, JSONObject errorResponse, String errorMessage, AuthDeviceType authDeviceType) {
                setDeviceAuthType(authDeviceType);
                if (deviceAuthErrorResponse != null && errorResponse != null) {
                    invokeProcessDeviceAuthFailureResponse(DeviceAuthActivity.this, errorResponse);
                } else {
                    String errorStr = "failed to obtain device auth token";
                    invokeReturnFailureToListener(DeviceAuthActivity.this, errorStr);
                }
            }
        }, com.google.android.material.shape.e.e_2, VariableKeeper.currentClientID, IntentConstants.redirectUri, shapeSecurity);
        deviceAuthClient.f();
    }

    /**
     * Reports at most one result: the discardResult check and set happen before anything else.
     * View changes are posted to the UI thread, while the listener is called on the current
     * thread. The activity then finishes.
     */
    private void returnFailureToListener(String message) {
        if (!discardResult) {
            discardResult = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    invokeDismissLoadingDialog(DeviceAuthActivity.this);
                    invokeSetUserIDContainerVisible(DeviceAuthActivity.this);
                }
            });
            AuthenticationMethod eapAuthMethod = AuthenticationMethod.EAP_AUTH;
            if (getDeviceAuthType() == AuthDeviceType.SNAP) {
                eapAuthMethod = AuthenticationMethod.SNAP;
            }
            authListener.onFailed(message, eapAuthMethod);
            finish();
        }
    }

    /**
     * Same one-shot guard as the failure path, but it does not call finish. Wrapping listeners in
     * this class finish after forwarding.
     */
    private void returnSuccessToListener(Token token) {
        if (!discardResult) {
            discardResult = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    invokeDismissLoadingDialog(DeviceAuthActivity.this);
                    invokeSetUserIDContainerVisible(DeviceAuthActivity.this);
                }
            });
            authListener.onSuccess(token, DeviceAuthActivity.this);
        }
    }

    public static void invokeProcessDeviceAuthSuccessResponse(DeviceAuthActivity activity, AuthsvcResponse response, JSONObject ctnIdTokenJSON) {
        activity.processDeviceAuthSuccessResponse(response, ctnIdTokenJSON);
    }

    /**
     * A tap does nothing until selectedUserInfo is set. Without a network it shows error code
     * "600" and logs its description and message instead of proceeding.
     */
    private void setActionForContinue() {
        userIDContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedUserInfo != null) {
                    boolean isNetwork = k1.f0();
                    if (!isNetwork) {
                        String errorCode = "600";
                        showErrorDialog(errorCode);
                        LogUtil.LogMe(TAG + "error_description: " + x.m(errorCode) + " error_message: " + x.t(errorCode) + " error_code: " + errorCode);
                    }else {
                        invokePerformActionForDeviceAccountSelection(DeviceAuthActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Joins the names with " • ", then splits on "•" to count them. For example, Internet and DSL
     * give "Internet • DSL", which splits into two parts, so avatar_all is used. A single name is
     * matched case-insensitively to a specific image. No names give [""], which matches nothing
     * and falls to avatar_default. Any exception leaves the image unchanged.
     */
    private void setAvatar(ImageView avatar) {
        try {
            String provisions = "";
            ArrayList<String> titanAndUserGroup = new ArrayList<>();
            titanAndUserGroup = parseIdToken(idToken);
            for (String item : titanAndUserGroup) {
                if (provisions.trim().length() > 0) {
                    provisions = provisions + " \u2022 ";
                }
                provisions = provisions + item;
            }

            // A lone name is never joined with a separator, so it has no padding spaces and
            // compares exactly against the names below.
            String[] provisionsArray = provisions.split("\u2022");
            if (provisionsArray.length > 1) {
                avatar.setImageResource(R.drawable.avatar_all);
            } else if (provisionsArray.length == 1) {
                if (provisionsArray[0].equalsIgnoreCase("U-verse")) {
                    avatar.setImageResource(R.drawable.avatar_uverse);
                } else if (provisionsArray[0].equalsIgnoreCase("DSL")) {
                    avatar.setImageResource(R.drawable.avatar_dsl);
                } else if (provisionsArray[0].equalsIgnoreCase("Wireless")) {
                    avatar.setImageResource(R.drawable.avatar_wireless);
                } else if (provisionsArray[0].equalsIgnoreCase("Wireless Internet")) {
                    avatar.setImageResource(R.drawable.avatar_internet);
                } else if (provisionsArray[0].equalsIgnoreCase("VoIP")) {
                    avatar.setImageResource(R.drawable.avatar_voip);
                } else if (provisionsArray[0].equalsIgnoreCase("Internet")) {
                    avatar.setImageResource(R.drawable.avatar_internet);
                } else if (provisionsArray[0].equalsIgnoreCase("Wireline Home Phone")) {
                    avatar.setImageResource(R.drawable.avatar_wireless_phone);
                } else if (provisionsArray[0].equalsIgnoreCase("Wireline Phone")) {
                    avatar.setImageResource(R.drawable.avatar_wireless_phone);
                } else if (provisionsArray[0].equalsIgnoreCase("DIRECTV")) {
                    avatar.setImageResource(R.drawable.avatar_directv);
                } else if (provisionsArray[0].equalsIgnoreCase("High Speed Internet")) {
                    avatar.setImageResource(R.drawable.avatar_internet);
                } else if (provisionsArray[0].equalsIgnoreCase("DIRECTV STREAM")) {
                    avatar.setImageResource(R.drawable.avatar_watchtv);
                } else if (provisionsArray[0].equalsIgnoreCase("Watch TV")) {
                    avatar.setImageResource(R.drawable.avatar_watchtv);
                } else {
                    avatar.setImageResource(R.drawable.avatar_default);
                }
            } else {
                avatar.setImageResource(R.drawable.avatar_default);
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Posted to the UI thread because it may be called outside it. The null check covers the case
     * where configureBtnActions has not yet found loadingView.
     */
    private void setLoadingBtnVisible() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View loadingButton = getLoadingView(DeviceAuthActivity.this);
                    if (loadingButton != null) {
                        loadingButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception ex) {
        }

    }

    /**
     * Reverses setLoadingBtnVisible by showing the account container and hiding the spinner.
     */
    private void setUserIDContainerVisible() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View userContainer = getUserIDContainer(DeviceAuthActivity.this);
                    if (userContainer != null) {
                        userContainer.setVisibility(View.VISIBLE);
                    }

                    View loadingButton = getLoadingView(DeviceAuthActivity.this);
                    if (loadingButton != null) {
                        loadingButton.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Dropped once a result has been reported or the flow has been cancelled. The steps must stay
     * in order. setContentView comes before every findViewById. setUserIDContainer comes before
     * configureBtnActions, which uses that container. selectedUserInfo is set so the first tap
     * proceeds.
     */
    private void showAccount(String uid) {
        if (!discardResult) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    invokeDismissLoadingDialog(DeviceAuthActivity.this);
                    SsoUserInfo newSaveUserDetails = new SsoUserInfo();
                    newSaveUserDetails.userId = getUserIdFromDeviceAuth();
                    setContentView(R.layout.halo_activity_select_single_id);
                    View rootView = DeviceAuthActivity.this.findViewById(R.id.parent_view);
                    ViewCompat.requestApplyInsets(rootView);
                    setUserIDContainer(DeviceAuthActivity.this, DeviceAuthActivity.this.findViewById(R.id.saveduser_id_holder));
                    String accountID = uid;
                    // The dummy domain is stripped only for display; userIdFromDeviceAuth keeps
                    // the full id.
                    if (!TextUtils.isEmpty(accountID)) {
                        accountID = AccountTypes.removeDummyUserIdDomain(accountID);
                    }
                    ImageView avatar = DeviceAuthActivity.this.findViewById(R.id.avatar);
                    invokeSetAvatar(DeviceAuthActivity.this, avatar);
                    TextView viewAccountID = DeviceAuthActivity.this.findViewById(R.id.main_title);
                    viewAccountID.setText(accountID);
                    selectedUserInfo = newSaveUserDetails;
                    getUserIDContainer(DeviceAuthActivity.this).setEnabled(true);
                    invokeConfigureBtnActions(DeviceAuthActivity.this);
                    // A missing network shows the "600" error at once, but the account stays
                    // visible so the user can retry.
                    boolean isNetwork = k1.f0();
                    if (!isNetwork) {
                        String errorCode = "600";
                        showErrorDialog(errorCode);
                        LogUtil.LogMe(TAG + "error_description: " + x.m(errorCode) + " error_message: " + x.t(errorCode) + " error_code: " + errorCode);
                    }

                    if (!NavigationIconButtons.isEmptyString("")) {
                        SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/networkauthentication", "Common Login Network Authentication Pg", getUserIdFromDeviceAuth(), k1.H().toString());
                    }
                }
            });
        }
    }

    /**
     * Opened from an earlier screen, it shows back plus the second close button. Otherwise only
     * the first close button shows.
     */
    private void showOrHideBackKey(boolean isPrevious) {
        if (isPrevious) {
            closeButton.setVisibility(View.GONE);
            backBtn.setVisibility(View.VISIBLE);
            closeButton1.setVisibility(View.VISIBLE);
        } else {
            backBtn.setVisibility(View.GONE);
            closeButton1.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All static fields must be set before startActivity, because onCreate reads them instead of
     * intent extras. FLAG_ACTIVITY_NEW_TASK is required when the starting context is not an
     * Activity.
     */
    public static void startFromAppContext(AuthenticationListener listener, boolean isPrevious, boolean isSuccess, AuthsvcResponse response, JSONObject idTokenJSON, AuthsvcError error, JSONObject errorJSON, HaloCTNInfo haloSelectedCtnInfo, AuthDeviceType deviceAuthType, ShapeSecurity shapeSecurity, String linkDestinationUrl) {
        authListener = listener;
        isFromPriorScreen = isPrevious;
        isCtnSuccessResp = isSuccess;
        ctnAuthsvcResponse = response;
        ctnAuthsvcError = error;
        ctnIdTokenJSON = idTokenJSON;
        ctnErrorJSON = errorJSON;
        DeviceAuthActivity.deviceAuthType = deviceAuthType;
        DeviceAuthActivity.haloSelectedCtnInfo = haloSelectedCtnInfo;
        BaseActivity.shapeSecurity = shapeSecurity;
        DeviceAuthActivity.linkDestinationUrl = linkDestinationUrl;
        Intent intent = new Intent(com.google.android.material.shape.e.b_2, DeviceAuthActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        com.google.android.material.shape.e.b_2.startActivity(intent);
    }

    /**
     * Sends only when the metrics ID is non-empty. Any exception is swallowed so metrics cannot
     * interrupt sign-in.
     */
    private void submitSSAFLoginEvent(String feature, String submittedPgUrl, String learnName, boolean successBool, String deviceErr, int linkTrack, int formResponse, String signInMthd, String userid) {
        try {
            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                SSAFMetricsProvider.getInstance().eventTracking(SSAFMetricsProvider.getSSAFDeviceAuthValue(getDeviceAuthType()), "Device", "formResponse", feature, submittedPgUrl, learnName, "Body",  successBool, deviceErr, linkTrack, formResponse, signInMthd, userid, "Native", adobeAccountType, 0, 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same guard and exception handling as the login event, for the system event sent after an
     * automatic CTN exchange.
     */
    private void submitSSAFSystemEvent(boolean successbool, String deviceErr, int linktrack, int formresponse, String userid, String signInMthd) {
        try {
            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                SSAFMetricsProvider.getInstance().eventTrackingSeamless("/halocsdk/virtual/login/networkauthentication", "",
                        k1.c0().toString(), SSAFMetricsProvider.getSSAFDeviceAuthValue(getDeviceAuthType()), "Device", "formResponse", "Common_Login_System_SIMBasedAuth_Display",
                        SSAFMetricsProvider.getInstance().getAuthsvcEndPoint(), "", "Body", successbool, deviceErr, linktrack, formresponse, userid, signInMthd, "Native", adobeAccountType, 0, 0);
            }
        } catch (Exception e) {
        }

    }

    public static void invokeReturnFailureToListener(DeviceAuthActivity activity, String message) {
        activity.returnFailureToListener(message);
    }

    public static void invokeReturnSuccessToListener(DeviceAuthActivity activity, Token token) {
        activity.returnSuccessToListener(token);
    }

    public static void invokeSetAvatar(DeviceAuthActivity activity, ImageView avatar) {
        activity.setAvatar(avatar);
    }

    public static void invokeSetUserIDContainerVisible(DeviceAuthActivity activity) {
        activity.setUserIDContainerVisible();
    }

    /**
     * The feature and learn names are fixed here, and this method's feature argument becomes the
     * submitted page URL.
     */
    public static void invokeSubmitSSAFLoginEvent(DeviceAuthActivity activity, String feature, boolean successBool, String deviceErr, int linkTrack, int formResponse, String signInMthd, String userid) {
        activity.submitSSAFLoginEvent("Common_Login_Submit", feature, "UserId_1", successBool, deviceErr, linkTrack, formResponse, signInMthd, userid);
    }

    /**
     * Always reports success with error "0" and both link and form counts of 1.
     */
    public static void invokeSubmitSSAFSystemEvent(DeviceAuthActivity activity, String userid) {
        activity.submitSSAFSystemEvent(true, "0", 1, 1, userid, "");
    }

    public static AuthenticationListener getAuthListener() {
        return authListener;
    }

    /**
     * Also enables the container so a tap can proceed. The adapter refresh is posted to the
     * recyclerView queue and runs later.
     */
    public void enableContinueButton(SsoUserInfo user) {
        this.selectedUserInfo = user;
        userIDContainer.setEnabled(true);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Setting discardResult here makes any callback that arrives after finishing a no-op.
     */
    @Override
    public void finish() {
        if (loadingProgressDialog != null) {
            k1.e(DeviceAuthActivity.this, loadingProgressDialog);
        }
        discardResult = true;
        super.finish();
    }

    /**
     * From an earlier screen it reports an empty failure and finishes. Otherwise cancelLoginFlow
     * reports the cancel marker for the whole flow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        discardResult = true;
        if (isFromPriorScreen) {
            if (authListener != null) {
                authListener.onFailed("", null);
            }
            finish();
        } else {
            DeviceAuthActivity.cancelLoginFlow();
        }
    }

    /**
     * The statics are reset because they survive earlier instances, and stale step-up or code
     * values would change what a tap does. A fresh start either processes the handed-in result or
     * shows the loading layout and requests one. A restored instance, or a missing context, posts
     * FinishBaseActivityEvent instead of restarting the flow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.LogMe(TAG + ": onCreate");
        super.onCreate(savedInstanceState);
        discardResult = false;
        userIdFromDeviceAuth = "";
        ctnFromDeviceAuth = "";
        code = "";
        errorCode = "";
        isStepUpRequired = false;
        stepUpBean = null;
        isOnCreate = true;
        if (savedInstanceState == null && com.google.android.material.shape.e.b_2 != null) {
            if (isFromPriorScreen) {
                if (isCtnSuccessResp) {
                    processDeviceAuthSuccessResponse(ctnAuthsvcResponse, ctnIdTokenJSON);
                } else {
                    processDeviceAuthFailureResponse(ctnErrorJSON);
                }
            } else {
                setContentView(R.layout.halo_loading_view);
                try {
                    retrieveDeviceAccount();
                } catch (Exception ex) {
                    LogUtil.LogMe(TAG + "DeviceAuthActivity exception: " + ex.getMessage());
                    // A synchronous failure while starting the request ends the attempt with the
                    // exception message.
                    returnFailureToListener(ex.getMessage());
                }
            }
        } else {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }

    }

    /**
     * Tracks the page on returns to this screen only. The resume right after onCreate is skipped,
     * and isOnCreate is cleared for the next one.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.LogMe(TAG + " - on Resume");
        if (!isOnCreate) {
            if (!NavigationIconButtons.isEmptyString("")) {
                SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/networkauthentication", "Common Login Network Authentication Pg", userIdFromDeviceAuth, k1.H().toString());
            }
        }
        isOnCreate = false;
    }

}
