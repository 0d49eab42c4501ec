/*
 * Shows a consent screen for an incoming push or SMS sign-in request and sends the user's choice
 * on to the next screen. startPushActivity must run first. It stores the context, PushDataBean,
 * listener, push type and headers in static fields, and onCreate, initUI and the button handlers
 * read them, because the launch Intent carries no extras. Accept checks k1.f0() and the push
 * expiry. It then either opens PushAuthNotificationExpireActivity, or runs a HaloRequestTask whose
 * handler opens PushAuthSuccessActivity or PushAuthFailureActivity. Decline sends a request to the
 * deny URI and opens PushAuthDeclineActivity on either outcome.
 */
package com.att.astb.lib.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.impl.model.l;

import com.android.billingclient.api.x;
import com.att.astb.lib.ColorResourceIds;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.StyleIds;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.StringResponseHandler;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.HaloRequestTask;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class PushAuthActivity extends BaseActivity {
    private static final String TAG = "HaloCPushAuth: ";
    /**
     * These static fields hold the launch state shared by every instance, so a second
     * startPushActivity call overwrites what an already open screen reads.
     */
    private static Context pushContext;
    private static PushDataBean pushDataBean;
    private static PushProcessListener listener;
    private static Map<String, String> shapeHeaders;
    /**
     * Defaults to PUSH until startPushActivity replaces it with the caller's type.
     */
    private static HaloCPushType haloCPushType = HaloCPushType.PUSH;
    private Button acceptBtn;
    private LinearLayout loadingView;
    protected TextView declineBtn;

    /**
     * Treats getPushExp as epoch milliseconds and compares it with the device clock. An expiry of
     * 1700 against a current time of 1800 gives true, and equal values still count as valid.
     */
    private boolean tokenExpired() {
        Long expiry = Long.valueOf(pushDataBean.getPushExp());
        long current = System.currentTimeMillis();
        LogUtil.LogMe(TAG + "Push Expiry epoch timestamp in millis: " + expiry);
        LogUtil.LogMe(TAG + "Push Current epoch timestamp in millis: " + current);
        LogUtil.LogMe(TAG + "Push tokenExpired: " + (expiry < current));
        return (expiry < current);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already finished the screen, so the listener gets FAILURE with
        // action NONE and code 5003. Every final listener callback in these screens is followed by
        // k1.r().
        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE,
                new SDKError("5003", x.m("5003")));
        k1.r();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.LogMe(TAG + "PushAuthActivity launched");
        // The layout must be set before initUI, because initUI binds views with findViewById.
        // initUI must run before configureBtnActions, which attaches listeners to the buttons
        // initUI assigns.
        setContentView(LayoutResources.halo_push_accept_decline);

        initUI();
        configureBtnActions();
        if(!NavigationIconButtons.matchesValue("")) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/agent/signinpermission",
                    "Common Login Agent Sign In Permission Pg", haloCPushType.getValue(), pushDataBean.getUserId(), "Native", pushDataBean.getUserType(),
                    pushDataBean.getLang(), null);
        }

        // Records CONSENT_SCREEN_SHOWN with SDK_SUCCESS. Each consent outcome below makes the same
        // e.t call with its own event name and status.
        e.t(pushDataBean.getTrId(), "",
                "CONSENT_SCREEN_SHOWN", pushDataBean.getUserId(), "", "",
                "SDK_SUCCESS", pushDataBean.getAuthReqId());
    }

    /**
     * Texts come from resources localized to the payload's language. If k1.b returns null, every
     * text keeps its layout default.
     */
    private void initUI() {
        ImageView logoView = findViewById(ResourceIds.main_logo);
        k1.f(logoView, VariableKeeper.logoName,this);
        acceptBtn = findViewById(ResourceIds.accept_btn);
        loadingView = findViewById(ResourceIds.spin_kit);
        declineBtn = findViewById(ResourceIds.decline_txt);

        //Set Text from Resource
        Locale locale = new Locale(pushDataBean.getLang());
        Resources localizedResources = k1.b(pushContext, locale);
        ErrorInfo errorInfo = x.s("5001");

        if (localizedResources != null) {
            ((TextView) findViewById(ResourceIds.push_content_body_one)).setText(localizedResources.getText(StringResources.push_accept_content_one));
            ((TextView) findViewById(ResourceIds.push_content_body_two)).setText(localizedResources.getText(StringResources.push_accept_content_two));
            acceptBtn.setText(localizedResources.getString(StringResources.accept_btn));
            declineBtn.setText(localizedResources.getString(StringResources.decline_btn));

            // Header title from Push Data
            if (!TextUtils.isEmpty(pushDataBean.getContext()) && !pushDataBean.getContext().equals("context tbd")) {
                ((TextView) findViewById(ResourceIds.push_header_title)).setText(pushDataBean.getContext());
                LogUtil.LogMe(TAG + "From Push/SMS payload : " + pushDataBean.getContext());
            } else if (!TextUtils.isEmpty(errorInfo.getErrorMessage())) {
                // Header title from JSON
                ((TextView) findViewById(ResourceIds.push_header_title)).setText(errorInfo.getErrorMessage());
                LogUtil.LogMe(TAG + "Push/SMS, From JSON : " + errorInfo.getErrorMessage());
            }
        }
    }

    /**
     * Posts to the UI thread, so request callbacks can call it, and does nothing once the activity
     * is finishing.
     */
    public void showErrorDialog(final String msg, final String errorCode, final HaloCPushAction halocPushAction) {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                final public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PushAuthActivity.this, StyleIds.DialogStyle_Basic);
                    builder.setMessage(msg)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    onWindowFocusChanged(true);
                                    // Code 600 only closes the dialog and leaves this screen open,
                                    // so the user can try again. Any other code reports FAILURE
                                    // with the given action.
                                    if (!errorCode.equals("600")) {
                                        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, halocPushAction,
                                                new SDKError(errorCode, msg));
                                        k1.r();
                                    }
                                }
                            });

                    errorDialog = builder.create();
                    // Not cancelable, so OK is the only way to close the dialog.
                    errorDialog.setCancelable(false);

                    // A window feature has to be requested before show() installs the dialog's
                    // content.
                    errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    errorDialog.show();
                    // AlertDialog creates its buttons only during show(), so getButton would
                    // return null any earlier.
                    errorDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(ColorResourceIds.text_blue));
                }
            });
        }
    }

    private void configureBtnActions() {

        //Accept btn action
        setActionForAccept();

        //Decline btn action
        declineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled at once to block repeated deny requests. setAcceptBtnVisible or the 600
                // branch of invokeDeclineCall enables it again.
                declineBtn.setEnabled(false);

              /* ADOBE CODE START */
                if (!("").equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/agent/donotallowaccess",
                            "Don't Allow", "Body");
                }
                /* ADOBE CODE END */

                //Push Don't Allow API call
                declineCall(PushAuthActivity.this);
            }
        });
    }

    /**
     * These static getters let the anonymous handlers and the next screen read the launch state.
     */
    public static PushProcessListener getListener() {
        return listener;
    }

    public static Context getPushContext() {
        return pushContext;
    }

    public static PushDataBean getPushDataBean() {
        return pushDataBean;
    }

    /*
    Push Accept - Call Auth Endpoint
    */
    public static void authorize(final PushAuthActivity pushAuthActivity) {
        pushAuthActivity.invokeAuthorizeCall();
    }

    /*
    Push Don't Allow API call
     */
    public static void declineCall(final PushAuthActivity pushAuthActivity) {
        pushAuthActivity.invokeDeclineCall();
    }

    /*
    Push Don't allow UI
     */
    public static void showDeclineUI(final PushAuthActivity pushAuthActivity) {
        pushAuthActivity.invokeDeclineUI();
    }

    /*
    Accept Button / Decline link visibility - true / false
    Loading Spinner visibility - false / true
     */
    public static void showAcceptBtn(final PushAuthActivity pushAuthActivity) {
        pushAuthActivity.setAcceptBtnVisible();
    }

    public static void showLoadingBtn(final PushAuthActivity pushAuthActivity) {
        pushAuthActivity.setLoadingBtnVisible();
    }

    /**
     * This and the other static wrappers above forward to the given instance's private methods.
     */
    public static boolean isTokenExpired(final PushAuthActivity pushAuthActivity) {
        return pushAuthActivity.tokenExpired();
    }


    /**
     * Both handler paths restore the idle buttons, open a result screen with the same launch state
     * and finish this one.
     */
    private void invokeAuthorizeCall() {
        StringResponseHandler stringResponseHandler = new StringResponseHandler() {
            @Override
            public void onFailed(final Object responseString) {
                String errorDescription = "";
                String errorCode = "";
                try {
                    LogUtil.LogMe(TAG + "(in activity)Allow failure - " + responseString.toString());
                    // errorCode takes the "error_description" field and errorDescription takes the
                    // "error" field. A body that is not JSON throws, and the exception is caught
                    // here.
                    JSONObject jsonObject = new JSONObject(responseString.toString());
                    errorCode = jsonObject.optString("error_description");
                    errorDescription = jsonObject.optString("error");
                } catch (Exception ignored) {
                }

                // A body such as plain "timeout", or JSON without error_description, leaves
                // errorCode empty. It then becomes "500" with the text from x.m("500").
                if (TextUtils.isEmpty(errorCode)) {
                    errorCode = "500";
                    errorDescription = x.m("500");
                }

                e.t(getPushDataBean().getTrId(), "",
                        "CONSENT_RESP_ALLOW", getPushDataBean().getUserId(), errorCode, errorDescription,
                        "SDK_FAILURE", getPushDataBean().getAuthReqId());

                /* ADOBE CODE START */
                if(!NavigationIconButtons.matchesValue("")) {
                    SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse", "Common_Login_Agent_AllowAccess_Submit",
                            "/halocsdk/virtual/login/agent/signinfailure", "Allow", "Body", errorCode, 0);
                }
                /* ADOBE CODE END */

                showAcceptBtn(PushAuthActivity.this);

                PushAuthFailureActivity.startActivity(getPushContext(), getPushDataBean(),
                        getListener(), getHaloCPushType(), errorCode, errorDescription);
                finish();
            }

            @Override
            public void onSuccess(final String responseString) {
                LogUtil.LogMe(TAG + "(in activity)Allow success - " + responseString);

                /* ADOBE CODE START */
                if (!("").equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse", "Common_Login_Agent_AllowAccess_Submit",
                            "/halocsdk/virtual/login/agent/signinsuccess", "Allow", "Body", "0", 1);
                }
                /* ADOBE CODE END */

                showAcceptBtn(PushAuthActivity.this);
                PushAuthSuccessActivity.startActivity(getPushContext(), getPushDataBean(), getListener(), getHaloCPushType());
                finish();
            }
        };

        // The request goes to the payload's verification URI and carries the whole bean.
        HaloRequestTask halocRequestTask = new HaloRequestTask(pushDataBean.getVerificationUriComplete(),
                stringResponseHandler, pushDataBean, 1);
        RxSchedulers.execute(halocRequestTask);
    }

    /**
     * The decline request is sent only when k1.f0() is true. Either outcome of the request opens
     * the decline screen, and only the recorded event differs.
     */
    private void invokeDeclineCall() {
        LogUtil.LogMe(TAG + "Push Don't allow API call");
        if (k1.f0()) {
            String uri = pushDataBean.getDenyUri();

            StringResponseHandler stringResponseHandler = new StringResponseHandler() {
                @Override
                public void onFailed(final Object responseString) {
                    String errorDescription = "";
                    String errorCode = "";
                    try {
                        LogUtil.LogMe(TAG + "(in activity)Decline failure - " + responseString.toString());
                        JSONObject jsonObject = new JSONObject(responseString.toString());
                        errorCode = jsonObject.optString("error_description");
                        errorDescription = jsonObject.optString("error");
                    } catch (Exception ignored) {
                    }

                    // Uses the same fallback as the allow failure: a missing or unparsable code
                    // becomes 500.
                    if (TextUtils.isEmpty(errorCode)) {
                        errorCode = "500";
                        errorDescription = x.m("500");
                    }

                    e.t(getPushDataBean().getTrId(), "",
                            "CONSENT_RESP_DONT_ALLOW", getPushDataBean().getUserId(), errorCode, errorDescription,
                            "SDK_FAILURE", getPushDataBean().getAuthReqId());

                    showDeclineUI(PushAuthActivity.this);
                }

                @Override
                public void onSuccess(final String responseString) {
                    e.t(getPushDataBean().getTrId(), "",
                            "CONSENT_RESP_DONT_ALLOW", getPushDataBean().getUserId(), "", "",
                            "SDK_SUCCESS", getPushDataBean().getAuthReqId());

                    showDeclineUI(PushAuthActivity.this);
                }
            };

            l declineTask = new l(7,  uri, stringResponseHandler);
            RxSchedulers.execute(declineTask);
        } else {
            // No request was sent, so decline is enabled again and dialog code 600 keeps the user
            // on this screen.
            declineBtn.setEnabled(true);
            showErrorDialog(x.t("600"), "600", null);
        }
    }

    private void invokeDeclineUI() {
        // Hands this screen's static launch state to the decline screen before finishing.
        PushAuthDeclineActivity.startActivity(pushContext, pushDataBean, listener, haloCPushType);
        finish();
    }


    /**
     * Restores the idle state on the UI thread: decline enabled, accept shown and spinner hidden.
     * setLoadingBtnVisible does the exact opposite.
     */
    private void setAcceptBtnVisible() {
        try {
            runOnUiThread(new Runnable() {
                final public void run() {
                    declineBtn.setEnabled(true);
                    Button acceptBtn = getAcceptBtn(PushAuthActivity.this);
                    if (acceptBtn != null)
                        acceptBtn.setVisibility(View.VISIBLE);

                    LinearLayout loadingView = getLoadingView(PushAuthActivity.this);
                    if (loadingView != null)
                        loadingView.setVisibility(View.GONE);
                }
            });

        } catch (Exception ignored) {
        }
    }

    public static Button getAcceptBtn(PushAuthActivity activity) {
        return activity.acceptBtn;
    }

    public static LinearLayout getLoadingView(PushAuthActivity activity) {
        return activity.loadingView;
    }


    private void setActionForAccept() {
        acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When k1.f0() is false, no spinner is shown and dialog code 600 keeps the screen
                // open for a retry.
                if (k1.f0()) {
                    LogUtil.LogMe(TAG + "Push Allow API call");
                    // The spinner appears before the expiry check, so an expired push still shows
                    // loading while the expiry screen opens.
                    showLoadingBtn(PushAuthActivity.this);
                    if (isTokenExpired(PushAuthActivity.this)) {
                        PushAuthNotificationExpireActivity.startActivity(getPushContext(), getPushDataBean(), getListener(), getHaloCPushType());
                        finish();
                    } else
                        authorize(PushAuthActivity.this);
                } else {
                    showErrorDialog(x.t("600"), "600", null);
                }
            }
        });
    }

    /**
     * Shows the busy state on the UI thread and disables decline, so no deny request can start
     * while the allow request runs.
     */
    private void setLoadingBtnVisible() {
        try {
            runOnUiThread(new Runnable() {
                final public void run() {
                    declineBtn.setEnabled(false);

                    LinearLayout loadingView = getLoadingView(PushAuthActivity.this);
                    if (loadingView != null)
                        loadingView.setVisibility(View.VISIBLE);

                    Button acceptBtn = getAcceptBtn(PushAuthActivity.this);
                    if (acceptBtn != null)
                        acceptBtn.setVisibility(View.GONE);
                }
            });

        } catch (Exception ignored) {
        }
    }

    /**
     * Must be called before the activity is created, because onCreate reads only the static fields
     * set here.
     */
    public static void startPushActivity(final Context appCtx, final PushDataBean pushDataBeanL, final PushProcessListener listenerL,
                                         HaloCPushType haloCPushTypeL, Map<String, String> shapeHeadersL) {
        pushContext = appCtx;
        pushDataBean = pushDataBeanL;
        listener = listenerL;
        shapeHeaders = shapeHeadersL;
        haloCPushType = haloCPushTypeL;

        Intent halocPushIntent = new Intent(appCtx, PushAuthActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when appCtx is not an Activity, for example an
        // application context.
        halocPushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCtx.startActivity(halocPushIntent);
    }

    public static HaloCPushType getHaloCPushType() {
        return haloCPushType;
    }
}
