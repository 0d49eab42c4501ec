/*
 * Presents an opt-in screen for biometric sign-in and records the user's choice, then closes with
 * a result for the caller. onCreate reads the savePassword flag and user id from the launching
 * intent, picks an analytics destination path from the VariableKeeper flow flags, and wires the
 * two buttons in ConfigureUI. Enable goes straight to the biometric prompt when savePassword is
 * set; otherwise a confirmation modal is shown first, and accepting it sets savePassword and
 * isSavePasswordEnabled before prompting. A successful prompt or a skip writes an accepted or
 * declined value under one SharedPreferences key, and dismissActivity returns isRefreshTokenNeeded
 * in the result intent.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.StyleIds;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.login.biometric.BiometricAuthResult;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.login.biometric.BiometricResultListener;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.AccountTypes;
import com.google.android.material.shape.AppHolder;
import com.google.firebase.crashlytics.internal.model.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class BiometricRegistrationActivity extends BaseActivity {
    Dialog dialog;
    Activity mActivity;
    private LinearLayout biometricRootView;
    /**
     * Set from the launching intent in onCreate and switched to true by the modal's Got it button;
     * it decides whether Enable goes to the prompt directly or through the modal.
     */
    private Boolean savePassword;
    private String userId;
    private String adobeAccountType;
    private String linkDestinationUrl;
    /**
     * Only the modal's Got it button sets this, so only on that path does a later successful
     * prompt turn isRefreshTokenNeeded on.
     */
    private Boolean isSavePasswordEnabled = Boolean.FALSE;
    /**
     * Sent back to the caller by dismissActivity under the extra isRefreshTokenNeeded; it stays
     * false on the direct Enable path and on skip.
     */
    private Boolean isRefreshTokenNeeded = Boolean.FALSE;
    /**
     * Filled from AppUtils.getDefaultLanguage in onCreate when still null; every page-tracking
     * call calls toString on it.
     */
    private SDKLIB_LANGUAGE language = null;

    /**
     * Looks up views in the layout set in onCreate, so it must run after setContentView; the two
     * buttons are used without null checks, unlike the subtitle.
     */
    private void ConfigureUI(){
        biometricRootView = findViewById(ResourceIds.biometric_root_view);

        Button enableTouchIDBtn = findViewById(ResourceIds.enable_touch_id);
        TextView skipBtn = findViewById(ResourceIds.skip);
        TextView subTitleBiometric = findViewById(ResourceIds.bio_reg_text);
        // The subtitle puts the host app name between two string resources, joined with single
        // spaces.
        if (subTitleBiometric != null)
            subTitleBiometric.setText(getString(StringResources.subtitle_biometric_text1) + " " + VariableKeeper.appName + " " + getString(StringResources.subtitle_biometric_text2));

        enableTouchIDBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // savePassword is unboxed here; onCreate assigns it before wiring this listener,
                // so it is set by the time a tap arrives.
                if (savePassword) {
                    // Analytics are sent only while NavigationIconButtons.timedOut returns false;
                    // the same guard precedes every tracking call in this class.
                    if (!NavigationIconButtons.timedOut("")) {
                        SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse", "Common_Login_EnableBiometric_Submit", linkDestinationUrl, "Enable biometrics", "Body", "0", 1);
                    }
                    showBiometricForRegistration();
                } else {
                    if (!NavigationIconButtons.timedOut("")) {
                        SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/enablebiometric/confirm/modal", "Enable Biometrics", "Body");
                    }
                    showTouchIdDialog();
                }
            }
        });

        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NavigationIconButtons.timedOut("")) {
                    SSAFMetricsProvider.getInstance().linkTracking(linkDestinationUrl, "Skip", "Body");
                }
                doSkip();
            }
        });
    }

    /**
     * Both the skip and the success path end here, so the caller receives the isRefreshTokenNeeded
     * extra with either RESULT_CANCELED or RESULT_OK.
     */
    private void dismissActivity(int result) {
        Intent intent = new Intent();
        intent.putExtra("isRefreshTokenNeeded", isRefreshTokenNeeded);
        setResult(result, intent);
        finish();
    }

    private void doSkip() {
        // Stores the declined marker in the same preferences file and key the success path uses,
        // so a later write replaces an earlier choice; apply writes asynchronously.
        if (BiometricAuthResult.DECLINED != null) {
            SharedPreferences preferences = getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("BiometricItemTag", BiometricAuthResult.DECLINED.getValue());
            editor.apply();
        }
        dismissActivity(RESULT_CANCELED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup runs only on a fresh start with an application context present; a recreated
        // instance posts FinishBaseActivityEvent instead and leaves the fields and listeners
        // unset.
        if (savedInstanceState == null && AppHolder.appContext != null) {
            mActivity = this;
            setContentView(LayoutResources.halo_biometric_layout);

            savePassword = getIntent().getBooleanExtra("savePassword", false);
            userId = getIntent().getStringExtra("userId");
            // The account type is derived from userId through AccountTypes and feeds only the
            // page-tracking calls.
            adobeAccountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userId));

            // qrPushFlow is checked before pushSMSFlow, so when both are set the QR path is used;
            // the chosen path is the link destination in later tracking events.
            if(VariableKeeper.qrPushFlow) {
                linkDestinationUrl = "/halocsdk/virtual/login/signinrequest";
            } else if(VariableKeeper.pushSMSFlow) {
                linkDestinationUrl = "/halocsdk/virtual/login/agent/signinpermission";
            } else {
                linkDestinationUrl = "/virtual/nativeoverview";
            }

            // Listeners read language only when tapped, and the fallback just below fills it
            // before any tap can happen.
            ConfigureUI();

            if (language == null) {
                language = AppUtils.getDefaultLanguage();
            }
            if (!NavigationIconButtons.timedOut(""))
                SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/enablebiometric", "Common Login Enable Biometric Pg", "", userId, "", adobeAccountType, language.toString(), "");
        } else {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }
    }

    /**
     * Opens the biometric prompt through BiometricHelper; only a successful authentication stores
     * a result and closes the screen, while an error leaves it open for another tap.
     */
    private void showBiometricForRegistration() {
        BiometricHelper.authenticate(BiometricRegistrationActivity.this, new BiometricResultListener() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
            }

            @Override
            public void onAuthenticationSuccessful(BiometricPrompt.AuthenticationResult result) {
                // save result
                BiometricAuthResult biometricEnrollResultResult = BiometricAuthResult.ACCECPTED;
                if (biometricEnrollResultResult != null) {
                    SharedPreferences preferences = BiometricRegistrationActivity.this.getSharedPreferences("BiometricTagHaloC", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("BiometricItemTag", biometricEnrollResultResult.getValue());
                    editor.apply();
                }
                // isSavePasswordEnabled is true only after the modal was accepted, so only then
                // does the caller get isRefreshTokenNeeded true.
                if (isSavePasswordEnabled) {
                    isRefreshTokenNeeded = Boolean.TRUE;
                }
                dismissActivity(RESULT_OK);
            }
        });
    }

    private void showTouchIdDialog() {
        if (!NavigationIconButtons.timedOut("")) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/enablebiometric/confirm/modal", "Common Login Enable Biometric Confirm Modal Pg", "", userId, "", adobeAccountType, language.toString(), "");
        }
        // Kept in a field so finish can close it if the activity ends while it is showing.
        dialog = new Dialog(mActivity, StyleIds.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setContentView(LayoutResources.halo_save_password_modal);
        // getWindow can return null, so the full-screen size and gravity are applied only when a
        // window exists.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(8388631);
        }
        TextView passwordDetails = dialog.findViewById(ResourceIds.password_details);
        passwordDetails.setText(StringResources.biometric_modal_text);
        passwordDetails.setContentDescription(passwordDetails.getText());
        TextView notNow = dialog.findViewById(ResourceIds.not_now_btn);
        Button gotItbtn = dialog.findViewById(ResourceIds.got_it_btn);
        gotItbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NavigationIconButtons.timedOut("")) {
                    SSAFMetricsProvider.getInstance().eventTrackingNonLogin("formResponse", "Common_Login_EnableBiometric_Submit", linkDestinationUrl, "Got it", "Body", "0", 1);
                }
                // Setting both flags means the success handler requests a refresh token, and if
                // the prompt fails a later Enable tap skips the modal.
                isSavePasswordEnabled = Boolean.TRUE;
                BiometricRegistrationActivity.this.savePassword = true;
                // Sets the main layout back to full opacity before the modal goes away.
                biometricRootView.setAlpha(1.0f);
                AppUtils.dismissDialog(BiometricRegistrationActivity.this, dialog);
                showBiometricForRegistration();
            }
        });

        // Not now only closes the modal and re-sends the main page view; savePassword stays false,
        // so the next Enable tap shows the modal again.
        notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NavigationIconButtons.timedOut("")) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/enablebiometric", "Cancel", "Body");
                    SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/enablebiometric", "Common Login Enable Biometric Pg", "", userId, "", adobeAccountType, language.toString(), "");
                }
                biometricRootView.setAlpha(1.0f);
                dialog.dismiss();
            }
        });
        // A cancelled dialog is closed and the layout restored without any tracking event.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                biometricRootView.setAlpha(1.0f);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void finish() {
        if (dialog != null)
            AppUtils.dismissDialog(this, dialog);
        super.finish();
    }
}
