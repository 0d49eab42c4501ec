/*
 * Shows the screen confirming that the user declined a push sign-in, opened by PushAuthActivity
 * after the deny request completes. startActivity stores the context, bean, listener and push type
 * in static fields, and onCreate and the Done button read them, so it must run before the screen
 * is created. Done and back each report FAILURE with action DECLINE and code 5004 to the listener,
 * followed by k1.r().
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

public class PushAuthDeclineActivity extends BaseActivity {
    private static final String TAG = "HaloCPushAuth: ";
    /**
     * This static launch state is shared by every instance and replaced by each startActivity
     * call.
     */
    private static Context pushContext;
    private static PushDataBean pushDataBean;
    private static PushProcessListener listener;
    private static HaloCPushType haloCPushType = HaloCPushType.PUSH;
    private Button doneBtn;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the same listener result as Done, so leaving by either route reports a decline
        // with code 5004.
        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.DECLINE,
                new SDKError("5004", x.m("5004")));
        k1.r();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.LogMe(TAG + "PushAuthDeclineActivity launched");
        // The layout is set before initUI binds views, and initUI runs before configureBtnActions
        // uses doneBtn.
        setContentView(LayoutResources.halo_push_decline);

        initUI();
        configureBtnActions();

        if(!NavigationIconButtons.matchesValue("")) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/agent/donotallowaccess",
                    "Common Login Agent Do Not Allow Access Pg", haloCPushType.getValue(), pushDataBean.getUserId(), "Native",
                    pushDataBean.getUserType(), pushDataBean.getLang(), null);
        }
    }

    /**
     * Title, body and button text come from resources localized to the payload's language. A null
     * result from k1.b keeps the layout's texts.
     */
    private void initUI() {
        ImageView logoView = findViewById(ResourceIds.main_logo);
        k1.f(logoView, VariableKeeper.logoName, this);
        doneBtn = findViewById(ResourceIds.done_btn);

        Locale locale = new Locale(pushDataBean.getLang());
        Resources localizedResources = k1.b(pushContext, locale);

        if(localizedResources != null) {
            ((TextView)findViewById(ResourceIds.push_header_title)).setText(localizedResources.getString(StringResources.push_decline_title));
            ((TextView)findViewById(ResourceIds.push_content_body_one)).setText(localizedResources.getText(StringResources.push_decline_content));
            doneBtn.setText(localizedResources.getString(StringResources.done));
        }

    }

    private void configureBtnActions() {
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Link tracking runs only when NavigationIconButtons.matchesValue("") is false.
                // The listener call follows whether or not tracking runs.
                if(!NavigationIconButtons.matchesValue("")) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "Done", "Body");
                }
                listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.DECLINE,
                        new SDKError("5004", x.m("5004")));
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
                                     final PushProcessListener listenerL, HaloCPushType haloCPushTypeL) {
        pushContext = appCtx;
        pushDataBean = pushDataBeanL;
        listener = listenerL;
        haloCPushType = haloCPushTypeL;

        Intent halocPushIntent = new Intent(appCtx, PushAuthDeclineActivity.class);
        halocPushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCtx.startActivity(halocPushIntent);
    }
}
