/*
 * Shows the screen for a push authorization request when no saved ID is found, and lets the user
 * sign in or cancel. startActivity stores the context, data bean, listener, push type and
 * shapeSecurity in static fields before it launches the activity. onCreate, the button handlers
 * and the login callbacks all read those statics, so startActivity must run first. Sign In opens
 * LoginActivity. A successful login with a token updates the bean's tokens and hands off to
 * PushAuthActivity. A failed login or null token reports FAILURE 5003 to the listener, and Cancel
 * or Back reports FAILURE 5004.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.x;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.sso.model.SSOUserType;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.Locale;

public class PushAuthSavedIdActivity extends BaseActivity {

    /**
     * These are static because the launch Intent carries no extras. A later startActivity call
     * overwrites them for any instance still on screen.
     */
    private static Context pushContext;
    private static PushDataBean pushDataBean;
    private static PushProcessListener listener;
    /**
     * Defaults to PUSH until startActivity supplies a type.
     */
    private static HaloCPushType haloCPushType = HaloCPushType.PUSH;
    private static final String TAG = "HaloCPushAuth: ";

    private Button signInBtn;
    protected TextView cancelBtn;

    private void initUI() {

        ImageView imgView = this.findViewById(ResourceIds.main_logo);
        k1.f(imgView, VariableKeeper.logoName, this);
        signInBtn = findViewById(ResourceIds.sign_in_btn);
        cancelBtn = findViewById(ResourceIds.cancel_txt);

        // The Resources come from k1.b, called with the push context and a Locale built from the
        // bean's language. When it returns null, the layout's own texts are kept.
        Resources resources = k1.b(pushContext, new Locale(pushDataBean.getLang()));
        if (resources != null) {
            TextView headerTitle = findViewById(ResourceIds.push_header_title);
            headerTitle.setText(resources.getString(StringResources.push_saved_id_title));

            TextView contentBody = findViewById(ResourceIds.push_content_body_one);
            contentBody.setText(resources.getText(StringResources.push_saved_id_content));

            signInBtn.setText(resources.getString(StringResources.sign_in_btn));

            cancelBtn.setText(resources.getString(StringResources.cancel));
        }////if resources != null

    }//initUI

    private void configureBtnActions() {
        //TAP ON SIGN IN BTN - Invoke the Login UI
        signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.LogMe(TAG + "No Saved Id. Invoke Login UI");

                //Launch Login UI
                launchLoginUi(PushAuthSavedIdActivity.this);

                // Tracking runs only when the Adobe MCID is not the empty string. This screen's
                // path is then stored as the previous page.
                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login","Sign In","Body");
                    SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/agent/savedidnotfound");
                }
            }
        });

        //TAP ON CANCEL
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(!NavigationIconButtons.isAdobeMcidEqual("")) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin","Cancel","Body");
                }

                // The bean's transaction id and auth request id go into this call before the
                // listener hears of the cancel.
                e.t(getPushDataBean().getTrId(), "", "CUST_LOGIN_RESP_CANCEL","", "", "", "SDK_SUCCESS",getPushDataBean().getAuthReqId());

                //Return failure to push client app
                getListener().onResponse(HaloCPushStatus.FAILURE, getHaloCPushType(), HaloCPushAction.NONE,
                        new SDKError("5004", x.m("5004")));

                //Cleanup
                k1.r();
            }
        });
    }//configureBtnActions


    //launch login UI
    public static void launchLoginUi(final PushAuthSavedIdActivity _baseActivity) {
        // Static entry point that delegates to the instance method.
        _baseActivity.invokeLoginUI();
    }//launchLoginUi

    //invoke Login UI
    private void invokeLoginUI(){
        // The positional flags and trailing arguments are interpreted by LoginActivity.startMe.
        // The bean and shapeSecurity are passed through to it.
        LoginActivity.startMe(this, new AuthenticationListener() {
            @Override
            public void onFailed(Object obj, AuthenticationMethod authMethod) {
                LogUtil.LogMe(TAG + "Login failed. Push authorization cannot continue. Return failure.");

                //Return failure to push client app
                getListener().onResponse(HaloCPushStatus.FAILURE, getHaloCPushType(), HaloCPushAction.NONE,
                        new SDKError("5003", x.m("5003")));

                //Cleanup
                k1.r();
            }//onFailed

            @Override
            public void onSuccess(Token token, Context context) {
                // Finishes the activity that reported success, if it is one, and then this screen,
                // before deciding how to continue.
                if(context != null && context instanceof Activity){
                    ((Activity)context).finish();
                }
                PushAuthSavedIdActivity.this.finish();
                if (token != null)
                {
                    LogUtil.LogMe(TAG + "Login success. Invoke Push activity.");
                    // The token is handed to k1 only when it has a non-empty user id and a
                    // non-null value. The bean below is updated either way.
                    if (!TextUtils.isEmpty(token.getUserId()) && token.getTokenValue()!=null) {
                        k1.x0(token.getUserId());
                        k1.j(token, false);
                        k1.i(token, SSOUserType.USER);
                    }

                    //Update bean with new tokenValue
                    getPushDataBean().setAccessToken(token.getTokenValue());
                    // The bean now carries the freshly issued access and ID tokens, so
                    // PushAuthActivity gets them rather than the old ones.
                    getPushDataBean().setIdToken(token.getId_token());

                    // After this call, control moves to PushAuthActivity with the same context,
                    // bean, listener, type and the k1.q result.
                    e.t(getPushDataBean().getTrId(), "", "CUST_LOGIN_RESP_SUCCESS", getPushDataBean().getUserId(), "", "", "SDK_SUCCESS",getPushDataBean().getAuthReqId());

                    //Go to push activity
                    PushAuthActivity.startPushActivity(getPushContext(), getPushDataBean(), getListener(), getHaloCPushType(), k1.q(shapeSecurity));

                }
                else {
                    // Reports the same 5003 failure as onFailed. This screen was already finished
                    // above.
                    LogUtil.LogMe(TAG + "Login token null. Push authorization cannot continue. Return failure.");

                    //Return failure to push client app
                    getListener().onResponse(HaloCPushStatus.FAILURE, getHaloCPushType(), HaloCPushAction.NONE,
                            new SDKError("5003", x.m("5003")));

                }

            }//onSuccess
        }, true, false, false, false ,false ,false ,false, null, true, pushDataBean, shapeSecurity);

    }//invokeLoginUI


    //Push start activity
    public static void startActivity(Context pushContext, PushDataBean dataBean, PushProcessListener processListener, HaloCPushType haloCPushType, ShapeSecurity shapeSecurity) {
        // All statics are assigned before the Intent is sent, so onCreate sees these values.
        PushAuthSavedIdActivity.pushContext = pushContext;
        PushAuthSavedIdActivity.pushDataBean = dataBean;
        PushAuthSavedIdActivity.listener = processListener;
        PushAuthSavedIdActivity.shapeSecurity = shapeSecurity;
        PushAuthSavedIdActivity.haloCPushType = haloCPushType;

        final Intent intent = new Intent(pushContext, PushAuthSavedIdActivity.class);
        // NEW_TASK is set because pushContext may not be an Activity, and Android requires the
        // flag when starting from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pushContext.startActivity(intent);
    }//start push activity

    public static HaloCPushType getHaloCPushType() {
        return haloCPushType;
    }

    public static PushProcessListener getListener() {
        return listener;
    }

    public static Context getPushContext() {
        return pushContext;
    }

    public static PushDataBean getPushDataBean() {
        return pushDataBean;
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity. The listener then gets the same 5004 failure as the Cancel
        // button.
        super.onBackPressed();

        //Return failure to push client app
        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE,
                new SDKError("5004", x.m("5004")));

        //Cleanup
        k1.r();
    }//onBackPressed

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.LogMe(TAG + "PushSavedIdActivity launched");
        setContentView(LayoutResources.halo_push_saved_id);

        //initialize data
        initUI();

        //configure actions
        configureBtnActions();

        // Page tracking uses the bean's language and is skipped when the MCID is the empty string.
        if(!NavigationIconButtons.isAdobeMcidEqual("")) {
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/agent/savedidnotfound", "Common Login Agent Sign In Saved Id Not Found Pg", "", pushDataBean.getLang());
        }
    }//onCreate
}//class PushAuthSavedIdActivity
