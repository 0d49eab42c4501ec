/*
 * Collects a temporary code sent by SMS during sign-up and, once the code has the configured
 * length, stores it in the sign-up info and opens the paywall screen. onCreate injects the ad
 * conversion manager and binds views, then init reads the SignUpInfo extra that submit and resend
 * both rely on. The code is submitted by the sign-up button or the keyboard's done action; both
 * trim the text, check it against R.integer.temp_password_length and pass the same SignUpInfo on.
 * A clickable span in the resend text requests a new code through SignupManager. resendCallback
 * then hides the progress bar and shows a toast or an error dialog.
 */
package com.fenlazo.finder.android.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.activities.PaywallActivity;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.injection.module.InviteCodeModule;
import com.fenlazo.finder.android.core.manager.SignupManager;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.routers.InviteCodeRouter;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.AdConversionKey;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.CustomDialogs;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.util.java.Conf;

import javax.inject.Inject;

public class InviteCodeActivity extends SMSReceiverActivity implements TextView.OnEditorActionListener {

    /**
     * Static, so it is shared by all instances; the resend failure path writes it just before
     * getDialog reads it.
     */
    protected static String errorMessage;
    @BindView(R.id.progress_bar)
    protected ProgressBar progressBar;
    @BindView(R.id.phone_number_edit_text)
    protected TrackedEditText inviteCodeEditText;
    @BindView(R.id.temp_code_edit_text_container)
    protected TextInputLayout inviteCodeEditTextContainer;
    @BindView(R.id.invite_parent)
    protected RelativeLayout mInviteParentLayout;
    @BindView(R.id.scrollview)
    protected ScrollView scrollView;
    @BindView(R.id.resend_invite_code)
    protected TrackedTextView mResendInviteCodeTxt;
    @Inject
    protected AdConversionManager adConversionManager;
    /**
     * A single runnable reused by showKeyboard, which points it at new views on each call before
     * posting it.
     */
    protected KeyboardRunnable editTextFocuser = new KeyboardRunnable();
    protected SignUpInfo mSignUpInfo;
    private InputMethodManager inputMethodManager;

    /**
     * A true return consumes the touch, so taps on the progress bar go no further. Touching the
     * code field clears its error and requests focus, but returns false so the edit text still
     * handles the touch normally.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean ret = true;
            switch (v.getId()) {
                case R.id.progress_bar:
                    break;
                case R.id.phone_number_edit_text:
                    setErrorMessage(true);
                    showKeyboard(inviteCodeEditTextContainer, inviteCodeEditText);
                    ret = false;
                    break;
                default:
                    ret = false;
            }
            return ret;
        }
    };

    private LocatorCallback<Void> resendCallback = new LocatorCallback<Void>(this) {

        @Override
        public void handleOnFailure(Exception exception) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Stored before getDialog runs, because the dialog takes its message from this field.
            errorMessage = exception.getMessage();
            getDialog().show();
        }

        @Override
        public void handleOnSuccess(Void param) {
            onCodeSent(param);
        }

        public void onCodeSent(Void param) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            Toast.makeText(getApplicationContext(), R.string.invite_code_sent, Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidLocatorApplication.get().getApplicationComponent().plus(new InviteCodeModule(this)).inject(this);
        setContentView(R.layout.invite_code);
        ButterKnife.bind(this);
        // Must be set before hideKeyBoard runs at the end of onCreate and before any editor
        // action.
        inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        init();
        initResendTextListner();
        hideKeyBoard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adConversionManager.onResume(this);
        // Reports the SMS-verification sign-up step on every resume, not only the first.
        adConversionManager.reportConversion(this, AdConversionKey.SIGN_UP_VERIFY_SMS_STEP);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adConversionManager.onPause(this);
    }

    protected void initResendTextListner() {
        String firstText = getResources().getString(R.string.Did_you_get_text);
        String secondText = getResources().getString(R.string.resend_code);
        SpannableStringBuilder textToSpan = new SpannableStringBuilder();
        textToSpan.append(firstText);
        textToSpan.append(secondText);
        // The span covers only the second string: with a first text of 10 characters and a second
        // of 6, it spans indices 10 to 16, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge out of it.
        textToSpan.setSpan(new NonUnderlinedClickableSpan(), firstText.length(),
                firstText.length() + secondText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mResendInviteCodeTxt.setText(textToSpan);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        mResendInviteCodeTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mResendInviteCodeTxt.setLinkTextColor(ContextCompat.getColor(this, R.color.link_color));
    }

    protected void init() {
        AmplitudeTrackerFactory.getInstance().getSignUpValidateDeviceViewTrackerBuilder().send();
        progressBar.setOnTouchListener(touchListener);
        inviteCodeEditText.setOnEditorActionListener(this);
        inviteCodeEditText.setOnTouchListener(touchListener);
        if ("production".equals("mock")) {
            inviteCodeEditText.setText("123456");
        }
        // Every later submit and resend uses this object, so the launching intent must carry it
        // under this key.
        mSignUpInfo = (SignUpInfo) getIntent().getSerializableExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO");
        showKeyboard(inviteCodeEditTextContainer, inviteCodeEditText);
    }

    @OnClick(R.id.signupButton)
    public void submitCode() {
        getAnalytics().trackEvent(Conf.needStr("PAGEVIEW_INVITE_CODE"),
                Conf.needStr("EVENT_CONTINUE_PRESSED"),
                null, 0);
        final String inviteCodeText = inviteCodeEditText.getText().toString().trim();
        // If the resource were 6, "12345" would fail and show the error, while " 123456 " would
        // pass after trimming.
        if (inviteCodeText.isEmpty() || inviteCodeText.length() != AndroidLocatorApplication.getAppContext().getResources().getInteger(R.integer.temp_password_length)) {
            setErrorMessage(false);
            return;
        }
        mSignUpInfo.setTempPassword(inviteCodeEditText.getText().toString().trim());
        AmplitudeTrackerFactory.getInstance().getSignUpValidateDeviceTrackerBuilder().source("manualEntry");
        InviteCodeRouter.getInstance().navigateToPaywallScreen(this, mSignUpInfo);
        hideKeyBoard();
        goToPaywallActivity();
    }

    public void goToPaywallActivity() {
        Intent mIntent = FinderUtils.mappedIntent(this, PaywallActivity.class);
        mIntent.putExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO", mSignUpInfo);
        this.startActivity(mIntent);
    }

    protected void setErrorMessage(Boolean isValid) {
        if (inviteCodeEditTextContainer != null) {
            inviteCodeEditTextContainer.setError(isValid ? null : getString(R.string.invite_code_error_text));
        }
    }


    /**
     * Builds a new dialog on each call from the current errorMessage.
     */
    public AppCompatDialog getDialog() {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);
        builder.setMessage(errorMessage);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder.create();
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {

        // IME_NULL is the action id reported for an Enter key press, so hardware Enter submits as
        // Done does. Both paths return false, leaving the editor's default handling in place.
        if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_NULL)) {
            String inviteCodeText = inviteCodeEditText.getText().toString().trim();
            if(TextUtils.isEmpty(inviteCodeText) || getResources().getInteger(R.integer.temp_password_length) != inviteCodeText.length()) {
                return false;
            }
            inputMethodManager.hideSoftInputFromWindow(inviteCodeEditText.getWindowToken(), 0);

            getAnalytics().trackEvent(Conf.needStr("PAGEVIEW_INVITE_CODE"),
                    Conf.needStr("EVENT_CONTINUE_PRESSED"),
                    null, 0);
            AmplitudeTrackerFactory.getInstance().getSignUpValidateDeviceTrackerBuilder().source("manualEntry");
            mSignUpInfo.setTempPassword(inviteCodeText);
            goToPaywallActivity();
        }
        return false;
    }

    protected void resendInviteCode(SignUpInfo signUpInfo) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        SignupManager.requestTempPassword(signUpInfo, resendCallback);
    }

    public void showKeyboard(View viewParent, View viewToFocus) {
        editTextFocuser.setViews(viewParent, viewToFocus, scrollView);
        handler.postDelayed(editTextFocuser, 100);
    }

    public void hideKeyBoard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        inputMethodManager.hideSoftInputFromWindow(inviteCodeEditText.getWindowToken(), 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A child result of 101 is passed on to this activity's caller and this screen closes; any
        // other result leaves it open.
        if(101 == resultCode) {
            setResult(101);
            finish();
        }
    }

    /**
     * ClickableSpan's own updateDrawState also underlines the text; this override sets only the
     * link color, so the resend link is drawn without an underline.
     */
    public class NonUnderlinedClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(textPaint.linkColor);
        }

        @Override
        public void onClick(View textView) {
            hideKeyBoard();
            // Resend runs only when this check returns true; the progress bar is shown before the
            // request and hidden by either callback path.
            if (CustomDialogs.checkAndShowDialogForNoNetwork(InviteCodeActivity.this)) {
                resendInviteCode(mSignUpInfo);
            }
        }
    }
}
