/*
 * Reads the phone number and password fields and sends them to AuthManager.auth with authCallback.
 * On success, authCallback opens the main map, returns RESULT_OK and finishes. On failure, it
 * shows the exception's message in an info dialog. signIn calls setViewsEnabled(false) before the
 * request, and both callback branches call setViewsEnabled(true), so the submit button stays
 * disabled while a request is out. ButterKnife binds the views in onCreate, where the null checks
 * cover layouts that lack one. signIn and setViewsEnabled expect submitButton and both edit texts
 * to be bound.
 */
package com.fenlazo.finder.android.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.common.base.BaseSignInActivity;
import com.fenlazo.finder.android.core.common.base.DialogActivityDelegate;
import com.fenlazo.finder.android.core.manager.AuthManager;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.routing.routers.ContractRouter;
import com.fenlazo.finder.android.core.routing.routers.ForgotPasswordRouter;
import com.fenlazo.finder.android.core.routing.routers.MainMapRouter;
import com.fenlazo.finder.android.core.util.LocatorCallback;

/**
 * The sign-in screen: the phone number (filled in from the sign-up when it comes from there) and
 * the password are checked with the server, and a signed-in parent goes on to the main map. It
 * also leads to the sign-up and to the password recovery.
 */
public class SignInActivity extends BaseSignInActivity {

    /**
     * Shows this screen's no-network and error dialogs, and is told of onDestroy before the
     * activity's own teardown.
     */
    private final DialogActivityDelegate dialogs = new DialogActivityDelegate(this);

    private final LocatorCallback<Boolean> authCallback = new LocatorCallback<Boolean>(this) {
        @Override
        public void handleOnSuccess(Boolean signedIn) {
            setViewsEnabled(true);
            Intent mainMap = MainMapRouter.getInstance().getRouteDetails(SignInActivity.this).getIntent();
            // FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above a main map already
            // in the task, rather than stack a second one on top.
            mainMap.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainMap);
            // RESULT_OK is set before finish, so an activity that started sign-in for a result
            // sees success.
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void handleOnFailure(Exception e) {
            setViewsEnabled(true);
            dialogs.showInfoDialog(e.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in);
        ButterKnife.bind(this);

        // When sign-in is opened without this extra, getSerializableExtra gives null and the phone
        // field stays empty.
        SignUpInfo signUpInfo = (SignUpInfo) getIntent().getSerializableExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO");
        if (signUpInfo != null && phoneEditText != null) {
            phoneEditText.setText(signUpInfo.getPhoneNumber());
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signIn();
                }
            });
        }
        if (createAccountTextView != null) {
            createAccountTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.startActivityWithRouteDetails(SignInActivity.this,
                            ContractRouter.getInstance().getRouteDetails(SignInActivity.this));
                }
            });
        }
        if (forgotPasswordTextView != null) {
            forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.startActivityWithRouteDetails(SignInActivity.this,
                            ForgotPasswordRouter.getInstance().getRouteDetails(SignInActivity.this));
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        dialogs.onDestroy();
        super.onDestroy();
    }

    /** With no connection nothing is sent and a dialog says so. */
    private void signIn() {
        if (!dialogs.showDialogForNoNetwork()) {
            return;
        }
        setViewsEnabled(false);
        // Only the phone number is trimmed; spaces around the password are sent as typed, so "
        // pass " and "pass" differ.
        AuthManager.auth(phoneEditText.getText().toString().trim(), passwordEditText.getText().toString(), authCallback);
    }

    private void setViewsEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        if (progressBarLayout != null) {
            // The progress overlay is the inverse of the enabled state: visible while a request is
            // out, gone otherwise. A layout without it only toggles the button.
            progressBarLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
    }
}
