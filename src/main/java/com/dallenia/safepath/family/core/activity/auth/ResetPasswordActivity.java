/*
 * Runs the forgot-password screen, which sends a password reset request for either an email
 * address or a phone number. The client configuration decides which of the two the screen handles.
 * onCreate first reads that choice, then the known account value when the user is logged in, and
 * then fills the fields, either from that value or from device prefill data. Text edits re-check
 * the input to enable or disable the reset trigger. The request result either opens a success
 * dialog that finishes the activity or shows an error dialog. All asynchronous work shares
 * compositeDisposable, which onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.auth;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.Account;
import com.dallenia.safepath.family.core.data.model.ResetPasswordRequest;
import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.AuthService;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.databinding.ActivityForgotPasswordBinding;
import com.dallenia.safepath.family.core.helpers.InputValidator;
import com.dallenia.safepath.family.core.helpers.KeyboardHelper;
import com.dallenia.safepath.family.core.helpers.PhoneNumberViewHelper;
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder;
import com.dallenia.safepath.family.core.managers.RuntimePermissionsManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper;
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.core.util.AccountFetcher;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import timber.log.Timber;

public class ResetPasswordActivity extends BaseActivity implements TextWatcher {

    @Inject
    public AccountService accountService;
    @Inject
    public AuthService authService;
    @Inject
    public ClientConfigurationService clientConfigurationService;
    @Inject
    public RuntimePermissionsManager runtimePermissionsManager;
    @Inject
    public AnalyticsTracker analytics;
    /**
     * Read from the session in onCreate; it decides whether the fields are filled from the account
     * or from prefill data, and whether the email field stays editable.
     */
    public boolean isLoggedIn = false;
    /**
     * Set once by setUsernameType; every branch below reads it to choose between the phone and
     * email paths.
     */
    public boolean isUsernameTypePhoneNumber = false;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    public SchedulerProvider schedulerProvider;
    @Inject
    public SessionManager sessionManager;

    /**
     * A single request object that is reused; each submission overwrites its username before
     * sending.
     */
    private final ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
    private ActivityForgotPasswordBinding binding;
    private PhoneNumberViewHelper phoneNumberViewHelper;
    /**
     * The account's email, or its phone number in E.164 form; it is filled only for logged-in
     * users and stays null otherwise.
     */
    private String username;
    /**
     * The region of the account's phone number, used when parsing the prefilled username in
     * fillValues.
     */
    private String phoneNumberRegionCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so that the injected fields already exist for
        // any base-class work that uses them.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.q(binding.g, true);
        phoneNumberViewHelper = new PhoneNumberViewHelper(this, clientConfigurationService, null);
        phoneNumberViewHelper.bind(binding.f, binding.i);
        // The activity listens to both the phone and email inputs, so afterTextChanged runs for
        // edits in either one.
        phoneNumberViewHelper.addTextChangedListener(this);
        binding.e.addTextChangedListener(this);
        isLoggedIn = sessionManager.isLoggedIn();
        binding.c.setOnClickListener(view -> resetPasswordButtonClicked());
        // The order matters: setUsername and fillValues read isUsernameTypePhoneNumber, and
        // fillValues uses the username that setUsername loaded for logged-in users.
        setUsernameType();
        setUsername();
        checkForgotPasswordButton();
        fillValues();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenView("ForgotPasswordPgView", null);
    }

    public void resetPasswordButtonClicked() {
        // Validation runs only on submit, and an invalid value stops the method before any request
        // is sent.
        analytics.broadcastEvent("ResetPasswordBtn");
        KeyboardHelper.hideKeyboard(this);
        final String username = getUsername();
        boolean inputError;
        if (isUsernameTypePhoneNumber) {
            inputError = !InputValidator.validatePhoneNumber(this, phoneNumberViewHelper);
        } else {
            inputError = !InputValidator.validateEmail(this, username);
        }
        if (inputError) {
            return;
        }
        resetPasswordRequest.setUsername(username);
        // The subscription goes into compositeDisposable so that onDestroy can dispose it. The
        // lambdas show the progress dialog and pass the username captured at submit time to
        // onForgotPasswordSuccess, or the error to onForgotPasswordError.
        compositeDisposable.b(authService.resetPassword(resetPasswordRequest).F(schedulerProvider.io()).x(schedulerProvider.ui()).r(c -> showProgressDialog(true)).D(() -> onForgotPasswordSuccess(username), this::onForgotPasswordError));
    }

    /**
     * Keeps the reset trigger enabled only while the current input looks valid, and runs on every
     * text change.
     */
    public void checkForgotPasswordButton() {
        if (isUsernameTypePhoneNumber) {
            binding.c.setEnabled(InputValidator.isValidPhoneNumber(this, phoneNumberViewHelper, false, false));
        } else {
            String username = androidx.fragment.app.d0.b(binding.e);
            binding.c.setEnabled(Patterns.EMAIL_ADDRESS.matcher(username).matches());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The view's visibility follows whether the email text is empty; in email mode a click on it
     * clears that text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(binding.e.getText())) {
            binding.b.setVisibility(View.GONE);
        } else {
            binding.b.setVisibility(View.VISIBLE);
        }
        checkForgotPasswordButton();
    }

    /**
     * Sets up the field for the active username type and prefills it; the other field is hidden so
     * that only one input is visible.
     */
    private void fillValues(@Nullable String username) {
        if (isUsernameTypePhoneNumber) {
            binding.d.setVisibility(View.GONE);
            binding.f.requestFocus();
            binding.h.setText(com.att.securefamilyplus.StringResourceIds2.forgot_password_subtitle_from_login_phone_number);
            try {
                // If parsing fails, the exception is only logged and the phone field is left
                // empty, but it still becomes visible.
                PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().w(username, phoneNumberRegionCode);
                phoneNumberViewHelper.setPhoneNumber(phoneNumber);
            } catch (NumberParseException e) {
                Timber.d(e);
            }
            binding.f.setVisibility(View.VISIBLE);
        } else {
            binding.f.setVisibility(View.GONE);
            binding.d.requestFocus();
            binding.h.setText(com.att.securefamilyplus.StringResourceIds2.forgot_password_subtitle_from_login_email);
            binding.b.setOnClickListener(view -> binding.e.setText(""));
            binding.e.setText(username);
            // The email stays editable unless a logged-in user already has a known email. For
            // example, logged in with an email gives a disabled field, while being logged out, or
            // having no email, gives an enabled one.
            binding.e.setEnabled(!isLoggedIn || TextUtils.isEmpty(username));
            // Starts hidden even after setText; afterTextChanged shows it again once the user
            // edits the text.
            binding.b.setVisibility(View.GONE);
            binding.d.setVisibility(View.VISIBLE);
        }
    }

    public String getUsername() {
        if (isUsernameTypePhoneNumber) {
            try {
                PhoneNumber phoneNumber = phoneNumberViewHelper.getPhoneNumber();
                // Phone usernames are sent in E.164 form, for example "+14155550123"; a parse
                // failure returns null.
                return PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException e) {
                Timber.d(e);
            }
            return null;
        } else {
            return androidx.fragment.app.d0.b(binding.e);
        }
    }

    /**
     * Only logged-in users get a preset username. If the account lookup finds nothing,
     * NoSuchElementException is caught and the username stays null.
     */
    public void setUsername() {
        if (isLoggedIn) {
            try {
                Account account = accountService.get().t(throwable -> Flowable.empty()).f();
                if (isUsernameTypePhoneNumber) {
                    PhoneNumber phoneNumber = account.getPhoneNumber();
                    if (phoneNumber != null) {
                        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                        username = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                        // Stored so that fillValues can parse the E.164 string back into a number
                        // for the field.
                        phoneNumberRegionCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumber);
                    }
                } else {
                    username = account.getEmail();
                }
            } catch (NoSuchElementException e) {
                Timber.d(e);
            }
        }
    }

    public void setUsernameType() {
        isUsernameTypePhoneNumber = clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER;
    }

    @Override
    public void setToolbar() {
        ToolbarBuilder toolbarBuilder = ToolbarBuilder.with(this);
        toolbarBuilder.showHomeAsUp = true;
        toolbarBuilder.showTitle = true;
        toolbarBuilder.apply();
    }

    private void fillValues() {
        if (isLoggedIn) {
            fillValues(username);
        } else {
            // For users who are not logged in, device prefill data is fetched asynchronously and
            // tied to compositeDisposable; on failure the error is only logged and the fields are
            // not prefilled.
            compositeDisposable.b(AccountFetcher.getPrefillData(this, schedulerProvider, runtimePermissionsManager)
                    .B(prefillData -> {
                        String username = null;
                        if (isUsernameTypePhoneNumber) {
                            username = prefillData.phoneNumber;
                            // The primary phone number wins; otherwise the first listed number is
                            // used; otherwise the value stays null.
                            if (username == null) {
                                if (prefillData.phoneNumbers.size() > 0) {
                                    username = prefillData.phoneNumbers.get(0);
                                }
                            }
                        } else {
                            username = prefillData.getEmail();
                        }
                        fillValues(username);
                    }, throwable -> Timber.d(throwable)));
        }
    }

    private void onForgotPasswordError(Throwable throwable) {
        showProgressDialog(false);
        analytics.broadcastEvent("ForgetPasswordError");
        ErrorType errorType = ApiErrorMapper.getErrorType(throwable);
        // A FORCE_LOGOUT mapping is shown as an invalid email or phone message instead of the
        // generic message for that error type.
        if ( errorType.equals(ErrorType.FORCE_LOGOUT) ) {
            showErrorDialog(getString(com.att.securefamilyplus.StringResourceIds2.error_forgot_password_invalid_email_or_phone_number));
        } else {
            showErrorDialog(errorType);
        }
    }

    /**
     * Builds a message that contains the target address in bold between the shared description and
     * a phone- or email-specific follow-up.
     */
    private void onForgotPasswordSuccess(String s) {
        showProgressDialog(false);
        analytics.broadcastEvent("ForgotPasswordResetSuccess");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        if (isUsernameTypePhoneNumber) {
            try {
                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                // The region is null, which works because E.164 strings start with "+"; the number
                // is shown in national format, for example "(415) 555-0123".
                String nationalFormatPhoneNumber = phoneNumberUtil.format(phoneNumberUtil.parse(s, null), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                SpannableString bold = new SpannableString(nationalFormatPhoneNumber);
                // The bold span covers the whole formatted number, from index 0 to its length.
                bold.setSpan(styleSpan, 0, bold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(getString(com.att.securefamilyplus.StringResourceIds2.forgot_password_reset_success_description)).append(' ').append(bold).append(". ").append(getString(com.att.securefamilyplus.StringResourceIds2.forgot_password_reset_success_description_phone_number));
            } catch (NumberParseException e) {
                Timber.d(e);
            }
        } else {
            SpannableString bold = new SpannableString(s);
            bold.setSpan(styleSpan, 0, bold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(getString(com.att.securefamilyplus.StringResourceIds2.forgot_password_reset_success_description)).append(' ').append(bold).append(". ").append(getString(com.att.securefamilyplus.StringResourceIds2.forgot_password_reset_success_description_email));
        }

        showDialog(dialog -> {
            dialog
                    .n(com.att.securefamilyplus.StringResourceIds2.forgot_password_reset_success_title, null)
                    .f(null, builder, null)
                    .k(StringResources.ok, null, null)
                    .setOnDismissListener(unused -> {
                        // The activity finishes only when the dialog is dismissed, returning
                        // result code 4 to the caller.
                        setResult(4);
                        finish();
                    });
            return dialog;
        });
    }
}
