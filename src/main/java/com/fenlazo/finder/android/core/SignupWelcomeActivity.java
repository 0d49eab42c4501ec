/*
 * Validates the typed phone number and builds a SignUpInfo from the number without separators and
 * the device's country code. It then asks SignupManager for a temporary password.
 * tempPasswordCallback goes to the account creation screen on success, to the sign-in screen on an
 * AlreadyRegisteredAccountException, to the corporate liable screen on a CorporateLiableException,
 * or otherwise shows the message in a dialog. The Done key and the submit button both run
 * submitNumber, and setViewsEnabled locks the field and button while a request is out.
 * adConversionManager is injected in onCreate and told of each resume and pause.
 */
package com.fenlazo.finder.android.core;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenlazo.finder.android.core.common.base.DialogActivityDelegate;
import com.fenlazo.finder.android.core.exception.AlreadyRegisteredAccountException;
import com.fenlazo.finder.android.core.exception.CorporateLiableException;
import com.fenlazo.finder.android.core.injection.module.BaseSignupWelcomeModule;
import com.fenlazo.finder.android.core.manager.SignupManager;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.routers.SignupPhoneNumberScreenRouter;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.PhoneNumberTextWatcher;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The phone number step of the sign-up: the number typed is sent a temporary password (the invite
 * code), and the sign-up goes on to the account's email and password. A number that has an account
 * goes to the sign-in screen, a corporate line to the corporate liable screen.
 */
public class SignupWelcomeActivity extends SMSReceiverActivity implements TextView.OnEditorActionListener {

    /** When the last temporary password was asked for, to time the text's arrival. */
    public static long tempPasswordRequestTime;

    /**
     * Package-private so SignupWelcomeActivity_MembersInjector, in the same package, can assign
     * it; it is null until the inject call in onCreate.
     */
    @Inject
    AdConversionManager adConversionManager;

    private final DialogActivityDelegate dialogs = new DialogActivityDelegate(this);
    private TrackedEditText phoneEditText;
    private TrackedButton submitButton;
    private View progressView;
    /**
     * Replaced by each submitNumber before the request goes out; the callbacks hand this same
     * object to the next screen.
     */
    private SignUpInfo signUpInfo;

    private final LocatorCallback<Void> tempPasswordCallback = new LocatorCallback<Void>(this) {
        @Override
        public void handleOnSuccess(Void result) {
            setViewsEnabled(true);
            SignupPhoneNumberScreenRouter.getInstance().navigateToCreateAccountScreen(SignupWelcomeActivity.this, signUpInfo);
        }

        @Override
        public void handleOnFailure(Exception e) {
            setViewsEnabled(true);
            // The two known refusals are routed to their own screens. Every other failure shows
            // its message and leaves the user on this screen to try again.
            if (e instanceof AlreadyRegisteredAccountException) {
                SignupPhoneNumberScreenRouter.getInstance().navigateToSignInScreen(SignupWelcomeActivity.this, signUpInfo);
            } else if (e instanceof CorporateLiableException) {
                SignupPhoneNumberScreenRouter.getInstance().navigateToCorporateLiableScreen(SignupWelcomeActivity.this);
            } else {
                dialogs.showInfoDialog(e.getMessage());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first in onCreate, so adConversionManager is set before onResume uses
        // it.
        AndroidLocatorApplication.get().getApplicationComponent().plus(new BaseSignupWelcomeModule(this)).inject(this);
        setContentView(R.layout.signup_welcome);

        progressView = findViewById(R.id.sending_request);
        phoneEditText = (TrackedEditText) findViewById(R.id.phone_edit_text);
        phoneEditText.addTextChangedListener(new PhoneNumberTextWatcher(phoneEditText));
        phoneEditText.setOnEditorActionListener(this);
        submitButton = (TrackedButton) findViewById(R.id.submit_phone_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNumber();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        adConversionManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adConversionManager.onPause(this);
    }

    @Override
    protected void onDestroy() {
        dialogs.onDestroy();
        super.onDestroy();
    }

    /** With no connection, or a number that is not valid, nothing is sent and a dialog says why. */
    private void submitNumber() {
        if (!dialogs.showDialogForNoNetwork()) {
            return;
        }
        String phoneNumber = phoneEditText.getText().toString().trim();
        if (!FinderUtils.validatePhoneNumber(phoneNumber)) {
            dialogs.showInfoDialog(getString(R.string.enter_valid_phone));
            return;
        }
        signUpInfo = new SignUpInfo();
        // stripSeparators keeps only dialable characters, so a typed "(555) 123-4567" is sent as
        // "5551234567". Validation ran on the text before stripping.
        signUpInfo.setPhoneNumber(PhoneNumberUtils.stripSeparators(phoneNumber));
        // getCountry gives the two-letter region, such as "US" for en_US, or an empty string when
        // the default locale has none.
        signUpInfo.setLocale(Locale.getDefault().getCountry());
        setViewsEnabled(false);
        // Stamped just before the request and overwritten by each submit, so it times only the
        // latest request.
        tempPasswordRequestTime = System.currentTimeMillis();
        SignupManager.requestTempPassword(signUpInfo, tempPasswordCallback);
    }

    private void setViewsEnabled(boolean enabled) {
        phoneEditText.setEnabled(enabled);
        submitButton.setEnabled(enabled);
        progressView.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the Enter key of a hardware keyboard, which reports no IME action.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            submitNumber();
        }
        // Returning false leaves the event to the editor's default handling, such as closing the
        // soft keyboard on Done.
        return false;
    }
}
