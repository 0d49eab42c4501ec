/*
 * Shows an error screen for a failed QR sign-in, with its title and message looked up from the
 * error code. startQRSignInErrorActivity puts the context, bean, listener, type, action, code and
 * description into static fields, then launches the activity. initUI and returnFailureToClientApp
 * read those statics, so that method must run first. Close, "Got it" and Back all end in
 * returnFailureToClientApp, which sends FAILURE with the stored code and description.
 */
package com.att.astb.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.x;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.google.firebase.crashlytics.internal.model.k1;

public class QRSignInErrorActivity extends BaseActivity {

    private static final String TAG = "HaloCQRCodeAuth: ";

    private TextView errorTitleTxt;
    private TextView errorContentTxt;
    private Button continueBtn;
    private ImageView closeBtn;

    /**
     * These are static because the launch Intent carries no extras. Each new launch overwrites the
     * values read by any instance still open.
     */
    private static PushProcessListener listener;
    private static PushDataBean pushDataBean;
    private static Context qrContext;
    /**
     * The defaults are QR type and NONE action until a launch supplies others.
     */
    private static HaloCPushType haloCPushType = HaloCPushType.QR;
    private static HaloCPushAction haloCPushAction = HaloCPushAction.NONE;
    private static String errorCode;
    private static String errorDesc;

    private void configureBtnActions() {
        closeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if(!NavigationIconButtons.isAdobeMcidEqual("")) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "Close_x", "Body");
                }

                // Close and "Got it" differ only in the tracked link name. Both report the same
                // failure.
                dismissWithFailure(QRSignInErrorActivity.this);
            }
        });

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!NavigationIconButtons.isAdobeMcidEqual("")) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "Got it", "Body");
                }

                dismissWithFailure(QRSignInErrorActivity.this);
            }
        });
    }

    private void initUI() {
        //Get all views
        closeBtn = findViewById(ResourceIds.close_btn);
        continueBtn = findViewById(ResourceIds.continue_btn);
        errorTitleTxt = findViewById(ResourceIds.qr_header_title);
        errorContentTxt = findViewById(ResourceIds.qr_header_content);

        //Set title and screen text
        try {
            // Any exception in this block is swallowed, for example from a null ErrorInfo or null
            // errorCode. The layout's default texts and the caller's description are then kept.
            ErrorInfo errorInfo = x.s(errorCode);

            // Set the text in the view only if its not empty.
            if(!TextUtils.isEmpty(errorInfo.getErrorTitle())) {
                errorTitleTxt.setText(errorInfo.getErrorTitle());
                errorTitleTxt.setContentDescription(errorInfo.getErrorTitle());
            }

            if(!TextUtils.isEmpty(errorInfo.getErrorMessage())) {
                errorContentTxt.setText(errorInfo.getErrorMessage());
                errorContentTxt.setContentDescription(errorInfo.getErrorMessage());
            }

            // For any code except 5003, a non-empty description from ErrorInfo replaces the
            // caller's errorDesc. For example, code 5003 with caller description "D" is reported
            // as SDKError("5003", "D").
            if(!errorCode.equals("5003") && !TextUtils.isEmpty(errorInfo.getErrorDesc())) {
                errorDesc = errorInfo.getErrorDesc();
            }

            // Tracking needs a non-empty MCID and a bean, and it passes the shown error title.
            if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID()) && pushDataBean != null){
                SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/signinrequestresponse","Common Login Sign In Request Response Pg",haloCPushType.getValue(),pushDataBean.getUserId(),"Native",pushDataBean.getUserType(),pushDataBean.getLang(),errorInfo.getErrorTitle());
            }
        }catch (Exception e) {

        }
    }

    /**
     * Static entry point that delegates to the instance method.
     */
    public static void dismissWithFailure(final QRSignInErrorActivity _baseActivity) {
        _baseActivity.returnFailureToClientApp();
    }//dismissWithFailure

    //Return failure to client app
    private void returnFailureToClientApp() {
        //Return failure to push client app
        if(listener != null) {
            // When no listener was supplied, nothing is reported, but k1.r() below still runs.
            listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, haloCPushAction,
                    new SDKError(errorCode, errorDesc));
        }

        //Cleanup
        k1.r();
    }//returnFailureToClientApp

    public static void startQRSignInErrorActivity(Context context, PushDataBean pushDataBean,
                                                  PushProcessListener processListener, HaloCPushType haloCPushType,
                                                  final HaloCPushAction haloCPushAction, final String errorCode, final String errorDesc) {
        QRSignInErrorActivity.qrContext = context;
        QRSignInErrorActivity.pushDataBean = pushDataBean;
        QRSignInErrorActivity.listener = processListener;
        QRSignInErrorActivity.haloCPushType = haloCPushType;
        QRSignInErrorActivity.haloCPushAction = haloCPushAction;
        QRSignInErrorActivity.errorCode = errorCode;
        QRSignInErrorActivity.errorDesc = errorDesc;


        final Intent intent = new Intent(context, QRSignInErrorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }//start QR sign in error activity

    //On back pressed
    @Override
    public void onBackPressed() {
        // super finishes the screen, then the same failure as the buttons is reported.
        super.onBackPressed();
        returnFailureToClientApp();
    }//onBackPressed

    //Oncreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.LogMe(TAG + "QRSignInErrorActivity launched");
        setContentView(LayoutResources.halo_qr_signin_error);

        //initialize data
        initUI();

        //configure actions
        configureBtnActions();
    }//onCreate

}//QRSignInErrorActivity
