/*
 * Collects and checks the email and password for a sign-up flow, then passes the shared SignUpInfo
 * to the next screen. onCreate injects dependencies, binds views and calls init. init reads
 * SignUpInfo from the launching intent, may prefill the email from the phone book, wires the field
 * listeners and starts a zip code lookup that writes into the same SignUpInfo. The continue button
 * and the keyboard's Done action both run validateData, which records the password and email and
 * marks bad fields. Only when it succeeds do they call navigateToNextScreen, which chooses the
 * paywall or invite code screen from phone permissions and from whether the number belongs to this
 * device.
 */
package com.fenlazo.finder.android.core;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.injection.module.SignupCreateAccountModule;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.routing.routers.CreateAccountRouter;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.util.AdConversionKey;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorSharedPreferences;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.core.util.PermissionsAnalytics;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.finder.android.core.util.WMAsyncTask;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateAccountActivity extends SMSReceiverActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback, TextView.OnEditorActionListener {

    /**
     * Request code for the location prompt raised from onActivityResult;
     * onRequestPermissionsResult logs analytics only for this code.
     */
    private final static int REQUEST_NEXT = 8547;

    /**
     * One runnable is reused by every showKeyboard call, which hands it the views to work on
     * before posting it.
     */
    private SMSReceiverActivity.KeyboardRunnable keyboardRunnable = new SMSReceiverActivity.KeyboardRunnable();

    /**
     * Kept so onDestroy can cancel the lookup.
     */
    private ZipCodeLookupTask zipCodeLookupTask;
    /**
     * Raw password from the last validateData call; navigateToNextScreen copies it into
     * signUpInfo, so validation has to run before navigation.
     */
    private String password;
    /**
     * Text of the latest field error. Each set*FieldBackground(false) call and the max-length
     * check overwrite it, and only validateData resets it. validateData treats any non-empty value
     * as failure.
     */
    private String errorMessage;
    @Inject
    protected AdConversionManager adConversionManager;
    @BindView(R.id.scrollview)
    protected ScrollView scrollView;
    @BindView(R.id.create_account_continue)
    protected TrackedButton createAccountButton;
    @BindView(R.id.email_edit_text)
    protected TrackedEditText emailEditText;
    @BindView(R.id.password_edit_text)
    protected TrackedEditText passwordEditText;
    @BindView(R.id.password_confirm_edit_text)
    protected TrackedEditText passwordConfirmEditText;

    @BindView(R.id.email_container)
    protected TextInputLayout emailContainer;
    @BindView(R.id.confirm_password_container)
    protected TextInputLayout confirmPasswordContainer;
    @BindView(R.id.password_container)
    protected TextInputLayout passwordContainer;
    /**
     * Read from the intent in init, then filled in by validateData and the zip code task before it
     * is handed to the router.
     */
    protected SignUpInfo signUpInfo;
    private InputMethodManager inputMethodManager;
    @Inject
    protected OptimizelyWrapper optimizelyWrapper;


    /**
     * When a field gains focus, its error is cleared and showKeyboard is scheduled for that field
     * and its container.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.hasFocus()) {
                switch (v.getId()) {
                    case R.id.password_edit_text:
                        setPasswordFieldBackground(true);
                        showKeyboard(passwordContainer, passwordEditText);
                        break;
                    case R.id.email_edit_text:
                        setEmailFieldBackground(true);
                        showKeyboard(emailContainer, emailEditText);
                        break;
                    case R.id.password_confirm_edit_text:
                        setConfirmPasswordFieldBackground(true);
                        showKeyboard(confirmPasswordContainer, passwordConfirmEditText);
                        break;
                }
            }
        }
    };

    /**
     * A touch clears the field's error at once, without waiting for focus to arrive.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.password_edit_text:
                    setPasswordFieldBackground(true);
                    break;
                case R.id.email_edit_text:
                    setEmailFieldBackground(true);
                    break;
                case R.id.password_confirm_edit_text:
                    setConfirmPasswordFieldBackground(true);
                    break;
            }
            // Returning false leaves the event unconsumed, so the field still handles the tap as
            // usual.
            return false;
        }
    };

    /**
     * Attached to both password fields. An edit in either one clears only the password container's
     * error, so the confirm field's error stays until that field is touched or focused.
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setPasswordFieldBackground(true);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else here, so adConversionManager and optimizelyWrapper
        // are set before onResume uses them.
        AndroidLocatorApplication.get().getApplicationComponent().plus(new SignupCreateAccountModule(this)).inject(this);

        setContentView(R.layout.signup_create_account);
        ButterKnife.bind(this);

        // init uses the bound views, so it has to follow ButterKnife.bind.
        init();
        AmplitudeTrackerFactory.getInstance().getSignUpAccountDetailsViewTrackerBuilder().send();
        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Focuses the email field on entry; the keyboard work runs 100 ms later through
        // showKeyboard.
        showKeyboard(emailContainer, emailEditText);
    }

    /**
     * The screen moves on after the location prompt whether or not anything was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_NEXT) {
            PermissionsAnalytics.trackPermissionsResults(permissions, grantResults);
        }

        navigateToNextScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adConversionManager.onResume(this);
        // Reports the conversion on every resume, including each return from a later screen.
        adConversionManager.reportConversion(this,
                AdConversionKey.SIGN_UP_EMAIL_PASSWORD_STEP);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adConversionManager.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the zip code lookup, interrupting it if it is running, when the screen is torn
        // down.
        if (zipCodeLookupTask != null) {
            zipCodeLookupTask.cancel(true);
        }

        super.onDestroy();
    }

    @NonNull
    private String[] getMissingPermissions() {
        List<String> requests = new ArrayList<>();

        if (!DeviceUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requests.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        return requests.toArray(new String[requests.size()]);
    }

    /**
     * init sets the asset font after this call, so the default typeface set here is replaced.
     */
    private void applyPasswordStyle(EditText passwordField) {
        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
    }

    protected void init() {
        applyPasswordStyle(passwordEditText);
        // The font file path comes from a string resource and is loaded from assets.
        Typeface type = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_name_default));
        emailEditText.setTypeface(type);
        passwordEditText.setTypeface(type);

        passwordEditText.setOnEditorActionListener(this);
        passwordEditText.addTextChangedListener(passwordTextWatcher);
        // The launching intent must carry this extra, because getPhoneNumber is called on the
        // result with no null check.
        signUpInfo = (SignUpInfo) getIntent()
                .getSerializableExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO");
        String phoneNumber = signUpInfo.getPhoneNumber();
        if ("production".equals("mock")) {
            emailEditText.setText("test@mail.example");
            passwordEditText.setText("<test-password>");
            passwordConfirmEditText.setText("<test-password>");
        } else if (DeviceUtils.hasPermission(this, Manifest.permission.READ_CONTACTS)) {
            String email = Utils.getEmailFromPhoneBook(phoneNumber);
            if (email != null) {
                emailEditText.setText(email);
            }
        }

        emailEditText.setOnTouchListener(touchListener);
        passwordEditText.setOnTouchListener(touchListener);

        emailEditText.setOnFocusChangeListener(focusChangeListener);
        passwordEditText.setOnFocusChangeListener(focusChangeListener);

        // Its result reaches signUpInfo through saveZipCode once the task completes.
        zipCodeLookupTask = new ZipCodeLookupTask();
        zipCodeLookupTask.execute(new Void[0]);

        // The password keyboard shows Next, so its action key moves focus on; onEditorAction acts
        // only on Done or Enter.
        passwordEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        applyPasswordStyle(passwordConfirmEditText);
        passwordConfirmEditText.setTypeface(type);
        passwordConfirmEditText.setOnEditorActionListener(this);
        passwordConfirmEditText.addTextChangedListener(passwordTextWatcher);
        passwordConfirmEditText.setOnTouchListener(touchListener);
        passwordConfirmEditText.setOnFocusChangeListener(focusChangeListener);
        passwordConfirmEditText.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.create_account_continue)
    protected void createAccountOnClickListener() {
        // The press is logged before validation, so failed attempts are counted as well.
        getAnalytics().trackEvent(Conf.needStr("PAGEVIEW_CREATE_ACCOUNT"),
                Conf.needStr("EVENT_CONTINUE_PRESSED"), null, 0L);
        hideKeyBoard();
        clearFieldFocus();

        if (validateData()) {
            optimizelyWrapper.trackEvent("signup_accountDetails");
            navigateToNextScreen();
        }
    }

    /**
     * Result 101 from a later screen is passed back and this screen closes. RESULT_OK is -1, so a
     * 101 result never also enters the second branch. RESULT_OK checks the form again and asks for
     * location first if it is still missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (101 == resultCode) {
            setResult(101);

            finish();
        }

        if (RESULT_OK == resultCode && validateData()) {
            String[] missing = getMissingPermissions();
            if (missing.length > 0) {
                ActivityCompat.requestPermissions(this, missing, REQUEST_NEXT);
            } else {
                navigateToNextScreen();
            }
        }
    }

    /**
     * For example, with READ_PHONE_STATE and RECEIVE_SMS granted and isSameDevice true, a stored
     * temp code becomes the temp password and the paywall opens. Lacking either permission sends
     * the user to the invite code screen.
     */
    private void navigateToNextScreen() {
        signUpInfo.setPassword(password);

        if (DeviceUtils.hasPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS}) &&
                (FinderUtils.isSameDevice(signUpInfo.getPhoneNumber()))) {
            String tempCode = LocatorSharedPreferences.getSignupTempCode(this);
            if (!TextUtils.isEmpty(tempCode)) {
                AmplitudeTrackerFactory.getInstance().getSignUpValidateDeviceTrackerBuilder().source("auto");
                signUpInfo.setTempPassword(tempCode);
            }
            CreateAccountRouter.getInstance().navigateToPaywallScreen(this, signUpInfo);
        } else {
            CreateAccountRouter.getInstance().navigateToInviteCodeScreen(this, signUpInfo);
        }
    }

    /**
     * Returns true only when no flag was set and errorMessage is still empty. The confirm field is
     * compared only after the password passes validatePassword.
     */
    protected boolean validateData() {

        String email = emailEditText.getText().toString().trim();
        password = passwordEditText.getText().toString();
        errorMessage = "";

        // Each flag is set to true when its field fails.
        Boolean emailValidFormat = false;
        Boolean passwordValidFormat = false;
        Boolean confirmPasswordValidFormat = false;

        if (!TextUtils.isEmpty(email) && FinderUtils.validateEmailAddress(email)) {
            // A valid email goes into signUpInfo at once, even if the password then fails.
            signUpInfo.setEmail(email);
        } else {
            emailValidFormat = true;
            setEmailFieldBackground(false);
        }

        if (TextUtils.isEmpty(password)) {
            passwordValidFormat = true;
            setPasswordFieldBackground(false);
        } else if (!FinderUtils.validatePassword(password)) {
            setPasswordFieldBackground(false);

            // An over-long password is reported through the dialog and errorMessage, not through a
            // flag.
            if (!FinderUtils.checkMaximumPasswordLength(password)) {
                errorMessage = getString(R.string.password_max_lenght_error);
                buildErrorDialog().show();
            } else {
                // These checks only set the flag. When none of them match, the message from
                // setPasswordFieldBackground(false) above still makes the result false.
                if (!FinderUtils.checkMinumumPasswordLength(password)) {
                    passwordValidFormat = true;
                }

                if (FinderUtils.containsOnlyCharacters(password)) {
                    passwordValidFormat = true;
                }

                if (Utils.containsOnlyNumbers(password)) {
                    passwordValidFormat = true;
                }

                if (FinderUtils.containsAnySymbols(password)) {
                    passwordValidFormat = true;
                }
            }
        } else {
            String confirmedPassword = passwordConfirmEditText.getText().toString();
            if (!TextUtils.equals(password, confirmedPassword)) {
                setConfirmPasswordFieldBackground(false);
                confirmPasswordValidFormat = true;
            }
        }

        clearFieldFocus();

        // Example: an invalid email plus an empty password sends the password message, because
        // setPasswordFieldBackground runs after setEmailFieldBackground and overwrites
        // errorMessage. A fully valid form sends an empty message.
        AmplitudeTrackerFactory.getInstance().getSignUpAccountDetailsTrackerBuilder().errorMessage(errorMessage).send();
        return !emailValidFormat && !passwordValidFormat && !confirmPasswordValidFormat && TextUtils.isEmpty(errorMessage);
    }

    /**
     * False shows the error and also stores it in errorMessage. True only clears what the
     * container shows, so calls from focus, touch and edits leave errorMessage as it was.
     */
    protected void setPasswordFieldBackground(Boolean validFormat) {
        if (validFormat) {
            passwordContainer.setError(null);
        } else {
            errorMessage = getString(R.string.password_valid_message);
            passwordContainer.setError(errorMessage);
        }

    }

    protected void setConfirmPasswordFieldBackground(Boolean validFormat) {
    if (validFormat) {
        confirmPasswordContainer.setError(null);
    } else {
        errorMessage = getString (R.string.password_confirm_incorrect);
        confirmPasswordContainer.setError(errorMessage);
        }
    }

    protected void setEmailFieldBackground(Boolean validFormat) {
        if (validFormat) {
            emailContainer.setError(null);
        } else {
            errorMessage = getString(R.string.alternate_email);
            emailContainer.setError(errorMessage);
        }
    }

    /**
     * Only Done or Enter (IME_NULL) submit the form. Returning false leaves other actions, such as
     * Next, to their default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            clearFieldFocus();
            inputMethodManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
            hideKeyBoard();

            if (validateData()) {
                navigateToNextScreen();
            }
        }

        return false;
    }

    /**
     * The message is read from errorMessage when the dialog is built, so that value has to be set
     * first.
     */
    private AppCompatDialog buildErrorDialog() {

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

    /**
     * Posts the shared runnable on the inherited handler with a 100 ms delay.
     */
    public void showKeyboard(View viewToAnimate, View requestFocusEditText) {
        keyboardRunnable.setViews(viewToAnimate, requestFocusEditText, scrollView);
        handler.postDelayed(keyboardRunnable, 100);
    }

    public void hideKeyBoard() {
        inputMethodManager.hideSoftInputFromWindow(createAccountButton.getWindowToken(), 0);
    }

    /**
     * The null checks let this run after the view binding has cleared the fields.
     */
    private void clearFieldFocus() {
        if (emailEditText != null) {
            emailEditText.clearFocus();
        }
        if (passwordEditText != null) {
            passwordEditText.clearFocus();
        }
        if (passwordConfirmEditText != null) {
            passwordConfirmEditText.clearFocus();
        }
    }

    /**
     * Looks up the zip code of the current location only when online; a null result means it was
     * offline or the lookup returned nothing.
     */
    class ZipCodeLookupTask extends WMAsyncTask {
        private ZipCodeLookupTask() {}

        @Override
        protected Object doInBackground(Object[] params) {
            // execute is called with a Void array, so this cast holds; any other array type would
            // throw ClassCastException.
            return fetchZipCode((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            saveZipCode((String) result);
        }

        protected String fetchZipCode(Void... params) {
            String zipCode = null;
            if (Utils.isInternetConnected()) {
                zipCode = Utils.getCurrentLocationZipCode();
            }
            return zipCode;
        }

        // Falls back to the configured default zip code when the lookup fails
        protected void saveZipCode(String result) {
            if (result != null) {
                signUpInfo.setZipCode(result);
            } else {
                signUpInfo.setZipCode(Conf.needStr("DEFAULT_ZIP_CODE"));
            }
        }
    }

}
