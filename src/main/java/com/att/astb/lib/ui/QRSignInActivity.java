/*
 * Shows a consent screen for a pending QR or push sign-in request and reports the user's answer
 * back to the caller through a PushProcessListener. startQRSignInActivity puts the request bean,
 * context, listener, ShapeSecurity and push type into static fields before it launches the
 * activity, and every later step reads those statics. onCreate fills the labels, logs that the
 * screen was shown and wires the four controls. Yes sends an authorize request, after fetching
 * tokens first for QR. No sends a deny request. "Use a different ID" opens a login or saved-ID
 * screen whose token replaces the request's user, and outcomes end in the listener or in
 * QRSignInErrorActivity.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.billingclient.api.x;
import com.att.astb.lib.DimenResources;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.authentication.SaveTokenTask;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.MapResponseHandler;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.comm.util.handler.StringResponseHandler;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.AuthTokenRequest;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.RequestRunnable;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.AccountTypes;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.geofence.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QRSignInActivity extends BaseActivity {
    private static final String TAG = "HaloCQRCodeAuth: ";
    /**
     * Holds this instance so the loading helpers can reach the window to set FLAG_NOT_TOUCHABLE.
     */
    private Activity mActivity;

    private ImageView closeBtn;
    private LinearLayout btnLayout;
    private LinearLayout noBtn;
    private LinearLayout yesBtn;
    private ImageView yesImg;
    private TextView yesTxt;
    private ImageView noImg;
    private TextView noTxt;
    private ProgressBar progressBar;
    private ProgressBar progressBarNo;
    private TextView useDiffId;
    private TextView headerTitleTxt;
    private TextView headerContentTxt;

    /**
     * Only startQRSignInActivity sets these statics, and they outlive any single activity
     * instance, so each handler reads whatever the most recent start stored. A second start before
     * the first screen finishes replaces the request both screens act on.
     */
    private static Context qrContext;
    private static PushDataBean qrDataBean;
    private static PushProcessListener listener;
    private static ShapeSecurity shapeSecurity;
    private static HaloCPushType haloCPushType;

    /**
     * Used inside the anonymous response handlers; it returns the same shared bean whose tokens
     * invokeAuthorizeCall and processTokenResponse change.
     */
    public static PushDataBean getQrDataBean() {
        return qrDataBean;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() runs first and handles the back press by default, then the
        // listener gets code 5003 with action NONE.
        returnFailureToClientApp("5003", "User dismissed the flow.");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(LayoutResources.halo_qr_signin_request);
        initUI();

        // initUI has already run by this point and swallows its own exceptions, so a missing
        // request leaves the default header text and arrives here as a 5003 failure instead of a
        // crash.
        if (qrDataBean != null) {
            submitToLogManager();
            configureBtnActions();
        } else {
            LogUtil.LogMe(TAG + "QR Data is null");
            returnFailureToClientApp("5003", "QR Data is null");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is sent on every resume, including a return from the login screen, but
        // only while tracking is not suppressed and a request exists.
        if (!NavigationIconButtons.isTrackingSuppressed("") && qrDataBean!=null) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated(
                    "/halocsdk/virtual/login/signinrequest",
                    "Common Login Sign In Request Pg",
                    haloCPushType.getValue(),
                    qrDataBean.getUserId(),
                    "Native",
                    qrDataBean.getUserType(),
                    qrDataBean.getLang(),
                    null
            );
        }
    }

    /**
     * Each listener only forwards to a handle method, so the static run* wrappers further down
     * trigger exactly the same behaviour as a tap.
     */
    private void configureBtnActions() {
        closeBtn.setOnClickListener(view -> handleCloseClick(view));


        noBtn.setOnClickListener(nobtnclick -> {
            handleNoClick(nobtnclick);
        });


        yesBtn.setOnClickListener(buttonclick -> {
            handleYesClick(buttonclick);
        });

        useDiffId.setOnClickListener(view -> {
            handleUseDiffIdClick(view);
        });
    }

    private void initUI() {
        closeBtn = findViewById(ResourceIds.close_btn);
        btnLayout = findViewById(ResourceIds.button_layout);
        noBtn = findViewById(ResourceIds.no_btn);
        yesBtn = findViewById(ResourceIds.yes_btn);
        yesImg = findViewById(ResourceIds.yes_img);
        yesTxt = findViewById(ResourceIds.yes_txt);
        progressBar = findViewById(ResourceIds.progress_bar);
        noImg = findViewById(ResourceIds.no_img);
        noTxt = findViewById(ResourceIds.no_txt);
        progressBarNo = findViewById(ResourceIds.progress_bar_no);
        useDiffId = findViewById(ResourceIds.different_user_txt);
        headerTitleTxt = findViewById(ResourceIds.qr_header_title);
        headerContentTxt = findViewById(ResourceIds.qr_header_content);

        // Everything after the view lookups sits in one try block, so a failure at any step leaves
        // the remaining labels and the button layout unchanged.
        try{
            // Header text comes from the JSON error info (code 5001)
            ErrorInfo authError = x.s("5001");

            if (!TextUtils.isEmpty(authError.getErrorTitle())) {
                headerTitleTxt.setText(authError.getErrorTitle());
                headerTitleTxt.setContentDescription(authError.getErrorTitle());
            }

            // A literal "context tbd" counts as no context, the same as an empty one. For example,
            // a payload context of "context tbd" shows the ErrorInfo message, while "Sign in on
            // TV" is shown as given.
            if(TextUtils.isEmpty(qrDataBean.getContext()) || qrDataBean.getContext().equals("context tbd")) {

                if(!TextUtils.isEmpty(authError.getErrorMessage())) {
                    headerContentTxt.setText(authError.getErrorMessage());
                    headerContentTxt.setContentDescription(authError.getErrorMessage());
                    LogUtil.LogMe(TAG + " From JSON : " + authError.getErrorMessage());
                }
            }else{
                headerContentTxt.setText(qrDataBean.getContext());
                headerContentTxt.setContentDescription(qrDataBean.getContext());
                LogUtil.LogMe(TAG + "From QR payload : " + qrDataBean.getContext());
            }
            // The user label shows the ID after AccountTypes.removeDummyUserIdDomain, and the
            // device label shows the raw device OS string from the request.
            String userICS = AccountTypes.removeDummyUserIdDomain(qrDataBean.getUserId());
            if (qrDataBean != null) {
                TextView userView = (TextView) findViewById(ResourceIds.user_sub_title);
                userView.setText(userICS);
                TextView deviceView = (TextView) findViewById(ResourceIds.device_sub_title);
                deviceView.setText(qrDataBean.getDeviceOS());
            }

            //This is to make the button layout stack in vertical when the font-scale value of the phone is 200%
            float fontScale = getResources().getConfiguration().fontScale;
            // The comparison is exact, so a font scale of 1.85 or 1.3 keeps the horizontal row and
            // only exactly 2.0 stacks the buttons.
            if(fontScale == 2.0f){
                // The children are read before removeAllViews because a view can be added to a
                // parent only while it has none. Adding them back in reverse order puts child 1
                // (decline) on top and child 0 (allow) below it.
                View allow = btnLayout.getChildAt(0);
                View  decline = btnLayout.getChildAt(1);
                btnLayout.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                int margin = (int) getResources().getDimension(DimenResources.min_padding);
                params.topMargin = margin;

                btnLayout.setOrientation(LinearLayout.VERTICAL);
                btnLayout.addView(decline);
                btnLayout.addView(allow);

                // Both buttons share one params object, giving each full width and a top margin of
                // min_padding once the layout turns vertical.
                noBtn.setLayoutParams(params);
                yesBtn.setLayoutParams(params);
            }
        }catch (Exception e){
            //Do Nothing
        }
    }

    /**
     * Sends the close-link tracking when allowed and reports 5003 to the listener. This method
     * does not call finish() itself.
     */
    private void handleCloseClick(View view) {
        if(!NavigationIconButtons.isTrackingSuppressed("")){
            SSAFMetricsProvider.getInstance().linkTracking(
                    "/virtual/nativeoverview", "Close_x", "Body");
        }
        returnFailureToClientApp("5003", "User dismissed the flow.");
    }

    private void handleNoClick(View view) {
        LogUtil.LogMe(TAG + "QR - Clicked No");
        // The spinner goes up before the background call starts, and the window stops taking
        // touches, which blocks a second tap.
        setLoadingBtnVisibleForDeny();
        // Passing true makes both the success and the failure callback open the decline screen and
        // finish.
        invokeDeclineCall(true);
        if(!NavigationIconButtons.isTrackingSuppressed("")){
            SSAFMetricsProvider.getInstance().linkTracking(
                    "/halocsdk/virtual/login/signinrequestresponse", "No, don't allow", "Body");
        }
    }

    private void handleYesClick(View view) {
        LogUtil.LogMe(TAG + "QR - Clicked Yes");
        // The spinner is shown before the expiry branch, and the expired path finishes the
        // activity without restoring the Yes button.
        setLoadingBtnVisible();
        // When k1.r0 returns true for the request's push expiry value, the flow reports code 5002
        // "QR code expired". It sends 5002 tracking with value 0, calls e.t labelled QR_EXPIRATION
        // or PUSH_EXPIRATION, then hands off to the error screen with action ACCEPT.
        if (k1.r0(qrDataBean.getPushExp())) {
            if(!NavigationIconButtons.isTrackingSuppressed("")){
                SSAFMetricsProvider.getInstance().eventTrackingNonLogin(
                        "formResponse",
                        "Common_Login_SignInRequest_Authorize_Submit",
                        "/halocsdk/virtual/login/signinrequestresponse",
                        "Yes, it's me",
                        "Body",
                        "5002",
                        0
                );
            }

            // Any push type other than QR, including null, takes the PUSH_ label.
            if(haloCPushType == HaloCPushType.QR) {
                e.t(qrDataBean.getTrId(), "", "QR_EXPIRATION",
                        qrDataBean.getUserId(), "5002", "QR code expired", "SDK_FAILURE", qrDataBean.getAuthReqId());
            }
            else{
                e.t(qrDataBean.getTrId(), "", "PUSH_EXPIRATION",
                        qrDataBean.getUserId(), "5002", "QR code expired", "SDK_FAILURE", qrDataBean.getAuthReqId());
            }

            QRSignInErrorActivity.startQRSignInErrorActivity(qrContext, qrDataBean, listener, getHaloCPushType(), HaloCPushAction.ACCEPT, "5002", "QR code expired");
            finish();
        } else {

            invokeAuthorizeCall();
        }
    }

    private void handleUseDiffIdClick(View view) {
        // The list that k1.g0 returns for the current client ID decides which screen opens; see
        // showSaveIdOrLogin.
        ArrayList<userLogonInfo> savedIds = k1.g0(VariableKeeper.currentClientID);
        showSaveIdOrLogin(savedIds, shapeSecurity);
    }

    /**
     * Looks the view up on each call and has to run on the UI thread, which is why
     * processTokenResponse posts it there.
     */
    private void updateUserSubTitle(String id) {
        TextView subTitle = (TextView) findViewById(ResourceIds.user_sub_title);
        subTitle.setText(id);
    }

    /**
     * Reverses showLoadingBtn by enabling Yes, showing its icon and text again and hiding the
     * spinner.
     */
    private void enableAuthorizeBtn() {
        yesBtn.setEnabled(true);
        yesImg.setVisibility(View.VISIBLE);
        yesTxt.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void enableDenyBtn() {
        noBtn.setEnabled(true);
        noImg.setVisibility(View.VISIBLE);
        noTxt.setVisibility(View.VISIBLE);
        progressBarNo.setVisibility(View.GONE);
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches while the request runs, and
     * disabling the button also guards against repeat clicks.
     */
    private void showLoadingBtn() {
        mActivity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        yesBtn.setEnabled(false);
        yesImg.setVisibility(View.GONE);
        yesTxt.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showLoadingBtnForDeny() {
        mActivity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        noBtn.setEnabled(false);
        noImg.setVisibility(View.GONE);
        noTxt.setVisibility(View.GONE);
        progressBarNo.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is null-checked and receives FAILURE with action NONE and the given code and
     * message. k1.r() is called afterwards whether or not a listener exists.
     */
    public void returnFailureToClientApp(String errorCode, String errorMessage) {
        if(listener != null)
            listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType,HaloCPushAction.NONE,
                    new SDKError(errorCode, errorMessage));

        k1.r();
    }

    private void returnDeclineToClientApp() {
        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType,HaloCPushAction.DECLINE,
                new SDKError("","User declined SignIn request!"));

        k1.r();
    }

    /**
     * These four wrappers post to the UI thread, so network callbacks on any thread can call them,
     * and any exception from posting is ignored.
     */
    private void setDenyBtnVisible() {
        try {
            QRSignInActivity.this.runOnUiThread(() -> enableDenyBtn());
        } catch (Exception e) {
        }
    }

    private void setAuthorizeBtnVisible() {
        try {
            QRSignInActivity.this.runOnUiThread(() -> enableAuthorizeBtn());
        } catch (Exception e) {
        }
    }

    private void setLoadingBtnVisibleForDeny() {
        try {
            QRSignInActivity.this.runOnUiThread(() -> showLoadingBtnForDeny());
        } catch (Exception e) {
        }
    }

    private void setLoadingBtnVisible() {
        try {
            QRSignInActivity.this.runOnUiThread(() -> showLoadingBtn());
        } catch (Exception e) {
        }
    }

    /**
     * The static run* and call* wrappers keep no state of their own. They forward to the private
     * method on whichever instance is passed in, so the caller must supply a live activity.
     */
    public static void runSetUserSubTitle(QRSignInActivity myObj, String id){
        myObj.updateUserSubTitle(id);
    }

    public static void runAuthorizeBtnVisible(QRSignInActivity myObj){
        myObj.enableAuthorizeBtn();
    }

    public static void runDenyBtnVisible(QRSignInActivity myObj){
        myObj.enableDenyBtn();
    }

    public static void runLoadingBtnVisible(QRSignInActivity myObj){
        myObj.showLoadingBtn();
    }

    public static void runLoadingBtnVisibleForDeny(QRSignInActivity myObj){
        myObj.showLoadingBtnForDeny();
    }

    public static void runSaveIdOrLoginClick(QRSignInActivity myObj, View view){
        myObj.handleUseDiffIdClick(view);
    }

    public static void runCloseClick(QRSignInActivity myObj, View view){
        myObj.handleCloseClick(view);
    }

    public static void runYesClick(QRSignInActivity myObj, View view){
        myObj.handleYesClick(view);
    }

    public static void runDenyClick(QRSignInActivity myObj, View view){
        myObj.handleNoClick(view);
    }


    /**
     * The statics are assigned before startActivity so that onCreate, which runs later, sees them.
     * FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as an
     * application context.
     */
    public static void startQRSignInActivity(Context context, PushDataBean qrData, PushProcessListener processListener, HaloCPushType pushType, ShapeSecurity sSecurity) {
        qrContext = context;
        qrDataBean = qrData;
        listener = processListener;
        shapeSecurity = sSecurity;
        haloCPushType = pushType;
        Intent qrIntent = new Intent(context, QRSignInActivity.class);
        qrIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(qrIntent);
    }

    /**
     * Called once from onCreate, and only when a request exists. It sends e.t the request's trId,
     * userId and authReqId under a QR_ or PUSH_ consent-shown label with SDK_SUCCESS.
     */
    private static void submitToLogManager() {
        if(haloCPushType == HaloCPushType.QR) {
            e.t(qrDataBean.getTrId(), "",
                    "QR_CONSENT_SCREEN_SHOWN",
                    qrDataBean.getUserId(), "", "",
                    "SDK_SUCCESS",
                    qrDataBean.getAuthReqId());
        }
        else{
            e.t(qrDataBean.getTrId(), "",
                    "PUSH_CONSENT_SCREEN_SHOWN",
                    qrDataBean.getUserId(), "", "",
                    "SDK_SUCCESS",
                    qrDataBean.getAuthReqId());
        }
    }


    /**
     * The deny URI comes from the request, and the handler is run on BackgroundExecutor together
     * with the value 7 and the URI. Both callbacks log through e.t, and only the status label
     * differs between SDK_SUCCESS and SDK_FAILURE.
     */
    private void invokeDeclineCall(final boolean showDeclineUI) {
        String denyURL = qrDataBean.getDenyUri();

            StringResponseHandler responseHandler = new StringResponseHandler() {
                @Override
                public void onSuccess(String response) {
                    LogUtil.LogMe(TAG + "(in activity) Decline Success!");
                    if (haloCPushType == HaloCPushType.QR) {
                        e.t(qrDataBean.getTrId(), "",
                                "QR_DENY",
                                qrDataBean.getUserId(), "", "",
                                "SDK_SUCCESS",
                                qrDataBean.getAuthReqId());
                    } else {
                        e.t(qrDataBean.getTrId(), "",
                                "PUSH_DENY",
                                qrDataBean.getUserId(), "", "",
                                "SDK_SUCCESS",
                                qrDataBean.getAuthReqId());
                    }

                    // Success and failure lead to the same decline screen, so the user sees a
                    // decline whether or not the server accepted it.
                    if (showDeclineUI) {
                        invokeDeclineUI();
                        finish();
                    }
                }

                @Override
                public void onFailed(Object responseError) {
                    LogUtil.LogMe(TAG + "(in activity) Decline failure - " + responseError.toString());
                    String errorCode = null;
                    String errorMessage = "";
                    String trid = "";
                    try {
                        // Starts from code "500" with x.m("500") as the message. If the response
                        // text parses as JSON, errorCode takes its error_description field and
                        // errorMessage its error field, and optString gives "" for a missing key.
                        // A non-JSON response such as "timeout" keeps 500, x.m's text and an empty
                        // trid.
                        errorCode = "500";
                        errorMessage = x.m(errorCode);
                        JSONObject error = new JSONObject(responseError.toString());
                        errorCode = error.optString("error_description");
                        errorMessage = error.optString("error");
                        trid = error.optString("trid", "");

                    } catch (Exception e) {
                    }

                    if (haloCPushType == HaloCPushType.QR) {
                        // The failure log uses the trid parsed from the response, not the
                        // request's trId, so it is empty when parsing fails.
                        e.t(trid, "",
                                "QR_DENY",
                                qrDataBean.getUserId(), errorCode, errorMessage,
                                "SDK_FAILURE",
                                qrDataBean.getAuthReqId());
                    } else {
                        e.t(trid, "",
                                "PUSH_DENY",
                                qrDataBean.getUserId(), errorCode, errorMessage,
                                "SDK_FAILURE",
                                qrDataBean.getAuthReqId());
                    }

                    if (showDeclineUI) {
                        invokeDeclineUI();
                        finish();
                    }
                }
            };
            LogUtil.LogMe("HaloCHttpProvideruserDenyRequest URL: " + denyURL);
            BackgroundExecutor.runInBackground(new androidx.work.impl.model.c(7, denyURL, responseHandler));
        }

    /**
     * Hands off to QRSignInErrorActivity with action DECLINE and code 5004, posts restoring the No
     * button to the UI thread, then finishes.
     */
    private void invokeDeclineUI() {
        QRSignInErrorActivity.startQRSignInErrorActivity(qrContext, qrDataBean, listener, getHaloCPushType(), HaloCPushAction.DECLINE, "5004", "User declined SignIn request");
        setDenyBtnVisible();
        finish();
    }

    /**
     * QR requests first fetch tokens through AuthTokenRequest for the current client ID. Push
     * requests clear both token fields and authorize at once, so they never carry tokens from an
     * earlier QR attempt.
     */
    private void invokeAuthorizeCall(){
        if(haloCPushType == HaloCPushType.QR) {
            new AuthTokenRequest(VariableKeeper.currentClientID, true, new MapResponseHandler() {
                @Override
                public void onResponse(Map<String, JSONArray> tokenMap) {

                    // A key that is missing from the map leaves that token field unchanged. A map
                    // holding only MSP_TOKEN, for example, sets the MSP token and keeps whatever
                    // EAP token was already there.
                    if (tokenMap.containsKey("MSP_TOKEN")) {
                        getQrDataBean().setMspToken(tokenMap.get("MSP_TOKEN"));
                    }

                    if (tokenMap.containsKey("EAPAKA_TOKEN")) {
                        getQrDataBean().setEapToken(tokenMap.get("EAPAKA_TOKEN"));
                    }

                    // Clears any ID token that processTokenResponse stored after a different-ID
                    // login, so a QR authorize goes out with the fetched MSP and EAP tokens only.
                    getQrDataBean().setIdToken(null);
                    callInvokeAuthorizeRequest(QRSignInActivity.this);

                }
            }, shapeSecurity).request();

        }
        else{
            qrDataBean.setMspToken(null);
            qrDataBean.setEapToken(null);
            invokeAuthorizeRequest();
        }
    }


    /**
     * Posts to the request's complete verification URI through RequestRunnable with the shared
     * bean and 0. Button updates inside the callbacks go through setAuthorizeBtnVisible, which
     * posts to the UI thread.
     */
    private void invokeAuthorizeRequest() {
        String authorizeURL = qrDataBean.getVerificationUriComplete();

            StringResponseHandler responseHandler = new StringResponseHandler() {
                @Override
                public void onSuccess(String response) {

                    LogUtil.LogMe(TAG + "(in activity) Authorize success - " + response);
                    // Submit metrics are sent only when SSAFMetricsProvider returns a non-empty
                    // MCID. Success reports code "0" with value 1.
                    if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                        SSAFMetricsProvider.getInstance().eventTrackingNonLogin(
                                "formResponse",
                                "Common_Login_SignInRequest_Authorize_Submit",
                                "/virtual/nativeoverview",
                                "Yes, it's me",
                                "Body",
                                "0",
                                1
                        );
                    }

                    setAuthorizeBtnVisible();
                    if(haloCPushType == HaloCPushType.QR) {
                        e.t(getQrDataBean().getTrId(), "",
                                "QR_AUTHORIZE",
                                getQrDataBean().getUserId(), "", "",
                                "SDK_SUCCESS",
                                getQrDataBean().getAuthReqId());
                    }
                    else{
                        e.t(getQrDataBean().getTrId(), "",
                                "PUSH_AUTHORIZE",
                                getQrDataBean().getUserId(), "", "",
                                "SDK_SUCCESS",
                                getQrDataBean().getAuthReqId());
                    }

                    // The local variable shadows the static field but reads the same value through
                    // getListener. After the null check, the listener gets SUCCESS with action
                    // ACCEPT and an empty SDKError, and k1.r() follows.
                    PushProcessListener listener = getListener();
                    if (null != listener)
                        listener.onResponse(HaloCPushStatus.SUCCESS, getHaloCPushType(), HaloCPushAction.ACCEPT,
                                new SDKError("",""));
                    k1.r();
                }

                @Override
                public void onFailed(Object responseError) {
                    LogUtil.LogMe(TAG + "(in activity) Authorize failure - " + responseError.toString());
                    String errorCode = "500";
                    String errorMessage = "";
                    String trid = "";
                    // The e.t logging and the metrics sit inside the try after the JSON parse, so
                    // a non-JSON error skips both. The error screen then still opens, showing
                    // x.m("500")'s message.
                    try {
                        errorCode = "500";
                        errorMessage = x.m(errorCode);
                        JSONObject error = new JSONObject(responseError.toString());
                        errorCode = error.optString("error_description");
                        errorMessage = error.optString("error");
                        trid = error.optString("trid", "");

                        if (haloCPushType == HaloCPushType.QR) {
                            e.t(trid, "", "QR_AUTHORIZE",
                                    getQrDataBean().getUserId(), errorCode, errorMessage, "SDK_FAILURE", getQrDataBean().getAuthReqId());
                        } else {
                            e.t(trid, "", "PUSH_AUTHORIZE",
                                    getQrDataBean().getUserId(), errorCode, errorMessage, "SDK_FAILURE", getQrDataBean().getAuthReqId());
                        }

                        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                            SSAFMetricsProvider.getInstance().eventTrackingNonLogin(
                                    "formResponse",
                                    "Common_Login_SignInRequest_Authorize_Submit",
                                    "/halocsdk/virtual/login/signinrequestresponse",
                                    "Yes, it's me",
                                    "Body",
                                    errorCode,
                                    0
                            );
                        }
                    }catch (Exception e){

                    }

                    setAuthorizeBtnVisible();
                    // The error screen always gets code 5003 and the parsed error text, whatever
                    // status the server returned.
                    QRSignInErrorActivity.startQRSignInErrorActivity(qrContext, qrDataBean, listener, getHaloCPushType(), HaloCPushAction.ACCEPT, "5003", errorMessage);
                    finish();
                }
            };

            LogUtil.LogMe("HaloCHttpProvideruserAuthorizeRequest URL: " + authorizeURL);
            BackgroundExecutor.runInBackground(new RequestRunnable(authorizeURL, responseHandler, qrDataBean, 0));

    }

    /**
     * Success passes the token to processTokenResponse. A failure is acted on only when its text
     * equals CANCEL_LOGIN_FLOW, ignoring case, and other failures are left for the login screen to
     * handle. The request bean and ShapeSecurity go to LoginActivity along with the flow flags.
     */
    private void invokeLoginUI(boolean isSaveIdFlow, boolean isCancelBtnFlow, boolean isBlockedFlow){

        LoginActivity.startMe(QRSignInActivity.this, new AuthenticationListener() {
            @Override
            public void onSuccess(Token token, Context context) {
                QRSignInActivity.callProcessTokenResponse(QRSignInActivity.this, token, context);
            }

            @Override
            public void onFailed(Object error, AuthenticationMethod method) {
                if(error.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")){
                    returnFailureToClientApp("5003", "User dismissed the flow.");
                }
            }
        },isSaveIdFlow, isCancelBtnFlow, isBlockedFlow, false, false, false, false, null, true, qrDataBean, shapeSecurity);
    }

    /**
     * Works like invokeLoginUI but opens the saved-ID selection screen from the app context,
     * passing true and the shared ShapeSecurity.
     */
    private void invokeSavedIdUI(){
        LoginSavedSelectionActivity.startFromAppContext(new AuthenticationListener() {
            @Override
            public void onSuccess(Token token, Context context) {
                QRSignInActivity.callProcessTokenResponse(QRSignInActivity.this, token, context);
            }

            @Override
            public void onFailed(Object error, AuthenticationMethod method) {
                if(error.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW")){
                    returnFailureToClientApp("5003", "User dismissed the flow.");
                }
            }
        }, true, shapeSecurity);
    }

    /**
     * A null token skips all request updates but still finishes the calling screen. The token is
     * saved only when it has a non-empty user ID and a non-null value.
     */
    private void  processTokenResponse(Token myToken, Context currentContext){
        try {
            if(myToken != null) {
                LogUtil.LogMe(TAG + "Login success. Display Logged in user!");
                if (!TextUtils.isEmpty(myToken.getUserId()) && myToken.getTokenValue() != null) {
                    new SaveTokenTask(myToken, 1).execute();
                }

                if(qrDataBean!=null) {
                    // Changing the shared bean here means a later Yes authorizes as the newly
                    // signed-in user, using its access token, and marks the saved-ID flow as
                    // successful.
                    qrDataBean.setUserId(myToken.getUserId());
                    qrDataBean.setSavedIdATSuccess(true);
                    qrDataBean.setAccessToken(myToken.getTokenValue());
                    qrDataBean.setIdToken(myToken.getId_token());
                    // The stripped ID goes into its own local, which is effectively final, so the
                    // UI-thread lambda can capture it.
                    String userIdICS = AccountTypes.removeDummyUserIdDomain(qrDataBean.getUserId());
                    this.runOnUiThread(() -> updateUserSubTitle(userIdICS));

                    e.t(qrDataBean.getTrId(), "", "CUST_LOGIN_RESP_SUCCESS", qrDataBean.getUserId(), "", "", "SDK_SUCCESS", qrDataBean.getAuthReqId());
                }
            }
            LogUtil.LogMe( TAG + "Finish Activity!" );

            // Finishes the login or selection screen that delivered the token, not this consent
            // screen, which stays open for Yes or No.
            if (currentContext instanceof Activity) {
                LogUtil.LogMe( TAG +"Activity finished.");
                ((Activity)currentContext).finish();
            }
        }
        catch (Exception e)
        {
            androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder(TAG + "Error while finishing activity - "));
        }
    }

    private void showSaveIdOrLogin(ArrayList<userLogonInfo> savedIds, ShapeSecurity sSecurity){
        // More than one saved ID opens the selection screen, and zero or one opens the login
        // screen in save-ID mode. For example, two saved IDs show the selection list, while a
        // single one goes straight to login.
        if(savedIds.size() > 1){
            if(!NavigationIconButtons.isTrackingSuppressed("")){
                SSAFMetricsProvider.getInstance().linkTracking(
                        "/halocsdk/virtual/login/multipleids",
                        "Use a different user ID",
                        "Body"
                );
                // The previous page URL points back at the sign-in request page so the next
                // screen's tracking links to it.
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/signinrequest");
            }

            invokeSavedIdUI();

        }else{

            if(!NavigationIconButtons.isTrackingSuppressed("")){
                SSAFMetricsProvider.getInstance().linkTracking(
                        "/halocsdk/virtual/login",
                        "Use a different user ID",
                        "Body"
                );
                SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/signinrequest");
            }

            invokeLoginUI(true,false,false);
        }
    }

    public static void callProcessTokenResponse(QRSignInActivity myObj, Token myToken, Context currentContext) {
        myObj.processTokenResponse(myToken, currentContext);
    }

    /**
     * These static getters expose the shared fields to the anonymous handlers and to other
     * screens.
     */
    public static Context getQrContext() {
        return qrContext;
    }

    public static PushProcessListener getListener() {
        return listener;
    }

    public static HaloCPushType getHaloCPushType() {
        return haloCPushType;
    }

    /**
     * Lets the token callback in invokeAuthorizeCall start the authorize request on the activity
     * captured as QRSignInActivity.this.
     */
    public static void callInvokeAuthorizeRequest(QRSignInActivity myObj){
        myObj.invokeAuthorizeRequest();
    }

    public static void callInvokeDeclineUI(QRSignInActivity myObj){
        myObj.invokeDeclineUI();
    }

    public static void callSetAuthorizeBtnVisible(QRSignInActivity myObj){
        myObj.setAuthorizeBtnVisible();
    }
}
