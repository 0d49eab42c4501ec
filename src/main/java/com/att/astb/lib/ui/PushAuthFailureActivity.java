/*
 * Shows the screen reporting that accepting a push sign-in failed, opened by PushAuthActivity when
 * the authorize request fails. startActivity stores the context, bean, listener, push type, error
 * code and description in static fields before launching, and onCreate reads them from there. OK
 * reports FAILURE with action ACCEPT and code 5003, and back reports the same code with action
 * NONE. Each report is followed by k1.r().
 */
package com.att.astb.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.x;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.Locale;

public class PushAuthFailureActivity extends BaseActivity {
    private static final String TAG = "HaloCPushAuth: ";
    /**
     * This static state is shared by every instance and replaced by each startActivity call.
     */
    private static Context pushContext;
    private static PushDataBean pushDataBean;
    private static PushProcessListener listener;
    private static HaloCPushType haloCPushType = HaloCPushType.PUSH;
    private Button okBtn;
    private static String errorCode;
    private static String errorDesc;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back uses action NONE, unlike OK's ACCEPT, though both send code 5003.
        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE,
                new SDKError("5003", x.m("5003")));
        k1.r();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.LogMe(TAG + "PushAuthFailureActivity launched");
        // The layout is set before initUI binds views, and initUI runs before configureBtnActions
        // uses okBtn.
        setContentView(LayoutResources.halo_push_accept_failure);

        initUI();
        configureBtnActions();
        if(!NavigationIconButtons.matchesValue("")) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/agent/signinfailure",
                    "Common Login Agent Sign In Failure Pg", haloCPushType.getValue(), pushDataBean.getUserId(), "Native",
                    pushDataBean.getUserType(), pushDataBean.getLang(), null);
        }
    }

    /**
     * Title, body and button text come from resources localized to the payload's language. If k1.b
     * returns null, the layout's texts stay.
     */
    private void initUI() {
        ImageView logoView = findViewById(ResourceIds.main_logo);
        k1.f(logoView, VariableKeeper.logoName, this);
        okBtn = findViewById(ResourceIds.ok_btn);

        Locale locale = new Locale(pushDataBean.getLang());
        Resources localizedResources = k1.b(pushContext, locale);

        if(localizedResources != null) {
            ((TextView)findViewById(ResourceIds.push_header_title)).setText(localizedResources.getString(StringResources.push_accept_failure_title));
            ((TextView)findViewById(ResourceIds.push_content_body_one)).setText(localizedResources.getText(StringResources.push_accept_failure_content));
            okBtn.setText(localizedResources.getString(StringResources.push_ok_btn));
        }
    }

    private void configureBtnActions() {
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Link tracking runs only when NavigationIconButtons.matchesValue("") is false.
                // The listener call follows in both cases.
                if(!NavigationIconButtons.matchesValue("")) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "OK", "Body");
                }
                listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.ACCEPT,
                        new SDKError("5003", x.m("5003")));
                k1.r();
            }
        });
    }

    public static PushProcessListener getListener(){
        return listener;
    }

    public static HaloCPushType getHaloCPushType() {
        return haloCPushType;
    }


    /**
     * Must be called before the screen is created. FLAG_ACTIVITY_NEW_TASK allows launching from a
     * context that is not an Activity.
     */
    public static void startActivity(final Context appCtx, final PushDataBean pushDataBeanL,
                                     final PushProcessListener listenerL, HaloCPushType haloCPushTypeL, String errorCodeL, String errorDescL) {
        pushContext = appCtx;
        pushDataBean = pushDataBeanL;
        listener = listenerL;
        haloCPushType = haloCPushTypeL;
        errorCode = errorCodeL;
        errorDesc = errorDescL;

        Intent halocPushIntent = new Intent(appCtx, PushAuthFailureActivity.class);
        halocPushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCtx.startActivity(halocPushIntent);
    }
}
