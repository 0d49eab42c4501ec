/*
 * Screen where a user enters a phone number to request a password reset. On create it binds views.
 * If READ_PHONE_STATE is granted it prefills the field with the device number and focuses it;
 * otherwise it asks for the permission. Submitting by button or keyboard action normalizes and
 * validates the number, disables the form and sends the number through
 * AccountManager.requestNewPassword. passwordRequestCallback then re-enables the form and shows a
 * dialog whose OK button closes the activity. Keyboard display goes through one static Handler and
 * one reused KeyboardRunnable, which scrolls the field into view before showing the keyboard.
 */
package com.fenlazo.finder.android.core;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.fenlazo.finder.android.core.common.base.BaseLocatorActivity;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.model.DeliveryResult;
import com.fenlazo.finder.android.core.routing.routers.ForgotPasswordRouter;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.CustomDialogs;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.PermissionsAnalytics;
import com.fenlazo.finder.android.core.util.PhoneNumberTextWatcher;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;

public class ForgotPasswordActivity extends BaseLocatorActivity implements TextView.OnEditorActionListener {

    /**
     * The Handler is static and is created on the Looper of the thread that initializes the class;
     * runnables posted to it keep their activity reachable until they run.
     */
    protected static final Handler handler = new Handler();
    protected InputMethodManager imm;
    /**
     * This runnable is reused for every showKeyboard call; its run() removes any other pending
     * posts of itself, so several quick calls focus only once.
     */
    protected KeyboardRunnable editTextFocuser = new KeyboardRunnable();
    @BindView(R.id.phone_number_edit_text)
    protected TrackedEditText mPhoneEditText;
    @BindView(R.id.create_account_text_view)
    protected TrackedTextView mCreateAccountTextView;
    @BindView(R.id.submit_button)
    protected TrackedButton mSubmitButton;
    @BindView(R.id.progress_view)
    protected View mProgressView;
    @BindView(R.id.phone_container)
    protected TextInputLayout phoneEditTextContainer;
    @BindView(R.id.scroll_view)
    protected ScrollView scrollView;
    /**
     * Holds the normalized number from the last validation; requestPassword reads it, so
     * validateAndSubmit must run first.
     */
    private String phoneNumber;
    private View.OnClickListener contractClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ForgotPasswordRouter.getInstance().navigateToContractScreen(ForgotPasswordActivity.this);
        }
    };
    /**
     * The LocatorCallback gets this activity as its context; the hooks below run when the reset
     * request succeeds or fails.
     */
    private LocatorCallback<DeliveryResult> passwordRequestCallback =
            new LocatorCallback<DeliveryResult>(this) {

                @Override
                public void handleOnSuccess(DeliveryResult deliveryResult) {
                    handleResult(deliveryResult);
                }

                // A null result means nothing was sent and shows unable_to_send. An auth reset or
                // resend shows the completion message. Any other result shows the standard
                // forgot-password message.
                public void handleResult(DeliveryResult deliveryResult) {
                    if (mProgressView != null) {
                        mProgressView.setVisibility(View.GONE);
                    }
                    setFormEnabled(true);

                    if (deliveryResult == null) {
                        setEnabledAndShowMessage(true, getString(R.string.unable_to_send));
                    } else {
                        if (deliveryResult.isAuthReset() || deliveryResult.isResend()) {
                            setEnabledAndShowMessage(true, getString(R.string.complete_recover_password));
                        } else {
                            setEnabledAndShowMessage(true, getString(R.string.dialog_forgot_password_message));
                        }
                    }
                }

                @Override
                public void handleOnFailure(Exception exception) {
                    if (mProgressView != null) {
                        mProgressView.setVisibility(View.GONE);
                    }
                    setFormEnabled(true);

                    // These two exception types are told apart by message; any other failure gets
                    // the unable-to-send message, except no network, whose dialog LocatorCallback
                    // already shows. The form is re-enabled for every failure. An unknown account
                    // gets the same message as a successful send.
                    if (exception instanceof FinderApiException || exception instanceof FinderAuthorizationException) {
                        Log.e("FAILURE: " + exception.getMessage());
                        if (exception.getMessage().equalsIgnoreCase(getString(R.string.exception_authentication_no_such_account))) {
                            setEnabledAndShowMessage(true, getString(R.string.dialog_forgot_password_message));
                        } else if (exception.getMessage().equalsIgnoreCase(getString(R.string.exception_authorization_account_suspended))) {
                            setEnabledAndShowMessage(true, getString(R.string.exception_suspended_account_forgot_password));
                        } else {
                            setEnabledAndShowMessage(true, getString(R.string.dialog_forgot_password_message));
                        }
                    } else if (!(exception instanceof NoNetworkConnection)) {
                        setEnabledAndShowMessage(true, getString(R.string.unable_to_send));
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        setupViews();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Saves the screen density through DataStore so other code can read it later.
        DataStore.putDensity(metrics.density);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        PermissionsAnalytics.trackPermissionsResults(permissions, grantResults);
        // This is a fallback to get the phone number automatically
        if (2345 == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            prefillPhoneNumber();
        }
        showKeyboard(phoneEditTextContainer, mPhoneEditText);
    }

    private void setupViews() {
        mPhoneEditText.setHintTextColor(Color.parseColor(getString(R.color.hint_txt_color)));
        mPhoneEditText.addTextChangedListener(new PhoneNumberTextWatcher(mPhoneEditText));
        mPhoneEditText.setOnEditorActionListener(this);

        mCreateAccountTextView.setText(getResources().getString(R.string.sign_up));
        mCreateAccountTextView.setOnClickListener(contractClickListener);

        // With the permission already granted, the field is prefilled and focused at once;
        // otherwise onRequestPermissionsResult does both when the user answers.
        if (DeviceUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            prefillPhoneNumber();
            showKeyboard(phoneEditTextContainer, mPhoneEditText);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    2345);
        }
    }

    @OnTouch(R.id.phone_number_edit_text)
    protected boolean PhoneEditTextOnTouch() {
        showKeyboard(phoneEditTextContainer, mPhoneEditText);
        return false;
    }

    @OnClick(R.id.submit_button)
    protected void submitButtonOnClick() {
        hideKeyboard();
        validateAndSubmit();
    }

    private void validateAndSubmit() {
        phoneNumber = mPhoneEditText.getText().toString();
        // The raw text passes through FinderUtils.getPhoneNumber before validation, and the error
        // chosen below depends on whether that result is empty.
        phoneNumber = FinderUtils.getPhoneNumber(phoneNumber);

        // An empty result sets the enter-phone-number error on the TextInputLayout, and any other
        // invalid result sets the enter-valid-phone error; in both cases no request is sent.
        if (!FinderUtils.validatePhoneNumber(phoneNumber)) { // Phone number is invalid
            String errorMessage = "";
            if (TextUtils.isEmpty(phoneNumber)) {
                errorMessage += getResources().getString(R.string.enter_phone_number);
            } else {
                errorMessage += getResources().getString(R.string.enter_valid_phone);
            }
            phoneEditTextContainer.setError(errorMessage);
        } else if (Utils.isInternetConnected()) {
            mProgressView.setVisibility(View.VISIBLE);
            requestPassword();
        } else if (hasWindowFocus()) {
            CustomDialogs.showNetworkErrorDialog(ForgotPasswordActivity.this);
        }
    }

    private void requestPassword() {
        // The form is disabled before the call so a second submit is blocked while the request is
        // pending; both callback paths re-enable it.
        setFormEnabled(false);
        // The number is trimmed, then stripSeparators keeps only dialable characters, so
        // formatting such as spaces or dashes is not sent.
        AccountManager.requestNewPassword(PhoneNumberUtils.stripSeparators(phoneNumber.trim()),
                passwordRequestCallback);
    }

    /**
     * Progress visibility is the inverse of enabled: disabling shows it and enabling hides it.
     * Only the progress view is null-checked.
     */
    private void setFormEnabled(boolean enabled) {
        if (mProgressView != null) {
            mProgressView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
        mPhoneEditText.setEnabled(enabled);
        mSubmitButton.setEnabled(enabled);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // IME_NULL covers the enter key as well as the Done action. Returning false leaves the
        // editor's default handling in place.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            hideKeyboard();
            validateAndSubmit();
        }
        return false;
    }


    /**
     * Every caller passes true, so showing a result always re-enables the form first.
     */
    private void setEnabledAndShowMessage(boolean enabled, @NonNull String message) {
        setFormEnabled(enabled);
        showAlertDialog(message);
    }

    private void showAlertDialog(@NonNull String message) {
        AlertDialog.Builder builder = FinderUtils.getDialogBuilder(this);
        builder.setMessage(message);
        // OK finishes the activity, so each dialog shown through here ends the screen, whether the
        // request succeeded or failed.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                ForgotPasswordActivity.this.finish();
            }
        });
        AlertDialog dialog = FinderUtils.getDialog(builder);
        dialog.show();
    }

    private void prefillPhoneNumber() {
        // The permission is checked again here. The device number is normalized for the country
        // code and formatted, and the cursor is moved to its end.
        if (DeviceUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            String phoneString = Utils.formatNumberForCountryCode(Utils.getNativePhoneNumber());
            if (mPhoneEditText != null) {
                mPhoneEditText.setText(Utils.getFormattedPhoneNumber(phoneString));
                mPhoneEditText.setSelection(mPhoneEditText.getText().length());
            }
        }
    }

    public void showKeyboard(View container, View editText) {
        editTextFocuser.setTargets(container, editText, scrollView);
        // Targets are set before posting, so the run 100 ms later uses the latest container and
        // field.
        handler.postDelayed(editTextFocuser, 100);
    }

    private void hideKeyboard() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(mPhoneEditText.getWindowToken(), 0);
        }
    }

    /**
     * Scrolls the container so the target's bottom edge sits a quarter of the screen height below
     * the top of the scroll view, then focuses the field and forces the keyboard open.
     */
    public class KeyboardRunnable implements Runnable {

        View targetView;
        View focusView;
        ScrollView scrollContainer;
        int scrollOffset;

        protected KeyboardRunnable() {
        }

        void setTargets(View target, View focus, ScrollView container) {
            this.targetView = target;
            this.focusView = focus;
            this.scrollContainer = container;

            // The offset is computed only on the first call, while scrollOffset is still 0; later
            // calls reuse it.
            if (scrollOffset == 0) {
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                scrollOffset = size.y / 4;
            }
        }

        @Override
        public void run() {
            // Removing pending copies first means several showKeyboard posts collapse into this
            // one run.
            handler.removeCallbacks(this);
            if (targetView != null) {
                // For example, a 1920 px tall screen gives an offset of 480; a target bottom at
                // 900 scrolls to 420. A negative result is clamped by ScrollView to the top.
                int scroll = targetView.getBottom() - scrollOffset;
                scrollContainer.smoothScrollTo(0, scroll);

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    focusView.requestFocus();
                    // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as
                    // hideKeyboard does before a submit.
                    imm.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
                }
            }
        }
    }
}
