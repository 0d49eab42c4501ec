/*
 * Runs a sign-up form that takes a phone number or email as username (per client configuration),
 * an optional password and a terms checkbox, and enables the continue button only when all three
 * pass checkChanges. On submit it builds an Account and sends it as JSON to
 * SignUpJobIntentService, keeping a progress dialog up until a result event arrives. Results come
 * back as sticky EventBus events on the main thread: SIGN_UP success leads to number confirmation
 * or device registration, DEVICE_REGISTERED success opens the profile screen, and errors for
 * either action show dialogs. EventBus registration follows onStart/onStop, the keyboard listener
 * follows onResume/onPause, and async work is held in compositeDisposable until onDestroy.
 */
package com.dallenia.safepath.family.core.activity.createaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.compose.animation.core.p;
import androidx.core.app.JobIntentService;
import androidx.core.view.e0;

import com.google.android.gms.internal.measurement.n5;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsParams;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.model.Account;
import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.data.model.authentication.UsernamePasswordCredential;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.LegalDocumentService;
import com.dallenia.safepath.family.core.databinding.ActivityCreateAccountBinding;
import com.dallenia.safepath.family.core.event.AccountErrorEvent;
import com.dallenia.safepath.family.core.event.SignUpEvent;
import com.dallenia.safepath.family.core.helpers.InputValidator;
import com.dallenia.safepath.family.core.helpers.KeyboardHelper;
import com.dallenia.safepath.family.core.helpers.LegalDescriptionFormatter;
import com.dallenia.safepath.family.core.helpers.OnboardingRouter;
import com.dallenia.safepath.family.core.helpers.PhoneNumberViewHelper;
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder;
import com.dallenia.safepath.family.core.jobintentservice.RegisterJobIntentService;
import com.dallenia.safepath.family.core.jobintentservice.authentication.SignUpJobIntentService;
import com.dallenia.safepath.family.core.managers.RuntimePermissionsManager;
import com.dallenia.safepath.family.core.util.AccountFetcher;
import com.dallenia.safepath.family.core.util.RegistrationPayloadFactory;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the TextWatcher for the email, phone and password fields, so every edit
 * in any of them ends in checkChanges.
 */
public class CreateAccountActivity extends BaseActivity implements
        TextWatcher,
        CompoundButton.OnCheckedChangeListener {

    // Injected components
    @Inject
    public AccountService accountService;

    @Inject
    public ApptentiveRatingEngine apptentiveRatingEngine;

    @Inject
    public DeviceService deviceService;

    @Inject
    public AnalyticsTracker analytics;

    @Inject
    public RuntimePermissionsManager runtimePermissionsManager;

    @Inject
    public EventBus eventBus;

    @Inject
    public SchedulerProvider schedulerProvider;

    @Inject
    public ClientConfigurationService clientConfigurationService;

    @Inject
    public LegalDocumentService legalDocumentService;

    /**
     * Not injected: onCreate builds it before adding listeners or calling checkChanges, which in
     * phone mode reads it, and it stays null until then.
     */
    public PhoneNumberViewHelper phoneNumberViewHelper;

    @Inject
    public OnboardingRouter onboardingRouter;

    // View bindings
    private ActivityCreateAccountBinding binding;

    // Other properties
    private final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Registered in onResume and removed in onPause. With SOFT_INPUT_ADJUST_RESIZE, showing the
     * keyboard shrinks the window and fires a layout pass, and this then scrolls the form to its
     * bottom.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (KeyboardHelper.isKeyboardVisible(binding.scrollView)) {
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
            }
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear icon belongs to email mode only. Because this watcher serves all three fields,
        // typing a password also re-syncs the icon with the email field's current text.
        if (clientConfigurationService.getUsernameType() != UsernameType.PHONE_NUMBER) {
            if (TextUtils.isEmpty(binding.registerUserEmailEditText.getText())) {
                binding.clearImageView.setVisibility(View.GONE);
            } else {
                binding.clearImageView.setVisibility(View.VISIBLE);
            }
        }
        checkChanges();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so every @Inject field is set before the base
        // class and the rest of this method use it.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityCreateAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            // The resize mode lets keyboardLayoutListener see the window shrink when the keyboard
            // appears.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        e0.q(binding.textViewCreateFamilyTitle, true);

        // The legal documents are requested with the io and ui schedulers from schedulerProvider
        // and handed to setLegalDescription. Errors are only logged. The disposable joins
        // compositeDisposable so onDestroy cancels a request still in flight.
        compositeDisposable.add(
                legalDocumentService.getLegalDocuments()
                        .D(schedulerProvider.io())
                        .t(schedulerProvider.ui())
                        .B(this::setLegalDescription,
                                throwable -> timber.log.a.d(throwable)));

        // The helper must exist before checkChanges at the end of this method, because phone-mode
        // validation reads the number from it.
        phoneNumberViewHelper = new PhoneNumberViewHelper(this, clientConfigurationService, null);
        phoneNumberViewHelper.bindViews(binding.registerUserPhoneEditTextFrame, binding.viewPhoneNumber);
        phoneNumberViewHelper.addTextChangedListener(this);

        binding.registerUserEmailEditText.addTextChangedListener(this);
        // Moves focus from the email field straight to the password field inside the custom
        // password view.
        binding.registerUserEmailEditText.setNextFocusDownId(binding.passwordView.getBinding().passwordEditText.getId());
        binding.passwordView.getBinding().passwordEditText.addTextChangedListener(this);

        binding.clearImageView.setOnClickListener(this::onClearEmailClicked);
        binding.registerUserContinueButton.setOnClickListener(this::onSignUpClicked);
        binding.registerUserTermsPolicyCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> termsAndPolicyChecked());
        // Sets the button's initial enabled state from the fields as they are before any typing.
        checkChanges();

        // Prefill runs last. Setting the email text fires afterTextChanged, which reruns
        // checkChanges with the prefilled value.
        fillValues();
    }

    @Override
    public void setToolbar() {
        ToolbarBuilder toolbarBuilder = ToolbarBuilder.with(this);
        toolbarBuilder.showBackButton = true;
        toolbarBuilder.showTitle = true;
        toolbarBuilder.apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing in onStart delivers any sticky result posted while the screen was stopped as
        // soon as it becomes visible again.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenView("SignUpPgView", null);
        // Paired with the removal in onPause, so the same listener is never attached twice across
        // resume cycles.
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }

    private void onClearEmailClicked(View view) {
        // Emptying the field fires afterTextChanged, which hides the clear icon and disables the
        // continue button.
        binding.registerUserEmailEditText.setText("");
        binding.registerUserEmailEditText.requestFocus();
    }

    private void onSignUpClicked(View view) {
        analytics.broadcastEvent("SignUpBtn");
        performRegistration();
    }

    /**
     * Validates the password, then builds the Account and queues the sign-up job. The outcome
     * arrives later through the onEvent handlers, not as a return value.
     */
    public void performRegistration() {
        KeyboardHelper.hideKeyboard(this);
        String username = getUsername();
        String password = getPassword();
        int passwordMinLength = clientConfigurationService.getPasswordMinLength();

        // Checked only when passwords are enabled. "\\S+" must match the whole string, so any
        // whitespace fails it. With a minimum of 8, "pass word1" has 9 characters but fails on the
        // space and shows the dialog.
        if (clientConfigurationService.isPasswordEnabled() &&
                (password.length() < passwordMinLength || !password.matches("\\S+"))) {
            showDialog(dialog -> {
                dialog.message(null, getString(com.att.securefamilyplus.StringResourceIds2.register_user_short_password, passwordMinLength), null);
                dialog.positiveButton(StringResources.ok, null, null);
                return dialog;
            });
        } else {
            // The dialog stays up until goToNextScreen or the DEVICE_REGISTERED or error handlers
            // dismiss it.
            showProgressDialog(true);

            // The same username string fills name, username and credential. In phone mode it is
            // the E.164 text, and getPhoneNumber parses the field again to store the structured
            // number.
            Account account = new Account();
            account.setName(username);
            account.setUsername(username);
            account.setCredential(UsernamePasswordCredential.newInstance(username, password));
            if (clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER) {
                account.setPhoneNumber(getPhoneNumber());
            } else {
                account.setEmail(username);
            }

            Intent intent = new Intent(this, SignUpJobIntentService.class);
            intent.setAction("ACTION_SIGN_UP");

            // The account travels as a JSON string in the EXTRA_ACCOUNT extra with action
            // ACTION_SIGN_UP.
            intent.putExtra("EXTRA_ACCOUNT", n5.J().toJson(account));
            JobIntentService.a(this, SignUpJobIntentService.class, 10023, intent);
        }
    }

    /**
     * Only phone mode with confirmation enabled leaves for the confirmation screen. Every other
     * case starts device registration, whose DEVICE_REGISTERED result comes back to this activity.
     */
    public void goToNextScreen(String username) {
        showProgressDialog(false);
        if (clientConfigurationService.isUsernameConfirmationEnabled()
                && clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER) {
            gotoConfirmNumberActivity(username);
            finish();
        } else {
            RegisterJobIntentService.startRegistration(this, RegistrationPayloadFactory.create());
        }
    }

    /**
     * The target activity is resolved from a string resource and receives the username under
     * EXTRA_USERNAME.
     */
    private void gotoConfirmNumberActivity(String username) {
        Bundle b = new Bundle();
        b.putString("EXTRA_USERNAME", username);
        startActivityFromResource(com.dallenia.safepath.family.core.R.string.CreateAccountConfirmNumberActivity, b);
        finish();
    }

    /**
     * Phone mode formats the helper's parsed number as E.164. If parsing throws, the error is
     * logged and null is returned. Email mode returns the trimmed field text.
     */
    public String getUsername() {
        if (clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER) {
            try {
                Phonenumber.PhoneNumber phoneNumber = phoneNumberViewHelper.getPhoneNumber();
                return PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException ex) {
                timber.log.a.d(ex);
            }
        } else {
            return binding.registerUserEmailEditText.getText().toString().trim();
        }
        return null;
    }

    /**
     * Returns null when the field cannot be parsed, and the Account then gets a null phone number.
     */
    private Phonenumber.PhoneNumber getPhoneNumber() {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = phoneNumberViewHelper.getPhoneNumber();
        } catch (NumberParseException ex) {
            timber.log.a.d(ex);
        }
        return phoneNumber;
    }

    public String getPassword() {
        return binding.passwordView.getPassword();
    }

    /**
     * Password validation here only requires a non-empty value, unless passwords are disabled. A
     * short password therefore still enables the button and is rejected later by
     * performRegistration's length and whitespace check.
     */
    public void checkChanges() {
        boolean isUsernameOk =
                clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER ?
                        InputValidator.isUsernameValid(null, phoneNumberViewHelper) :
                        InputValidator.isUsernameValid(binding.registerUserEmailEditText.getText().toString().trim(), null);
        String password = binding.passwordView.getPassword();
        boolean isPasswordOk = !password.isEmpty() || !clientConfigurationService.isPasswordEnabled();
        boolean isSignUpEnabled = isUsernameOk && isPasswordOk && binding.registerUserTermsPolicyCheckBox.isChecked();
        binding.registerUserContinueButton.setEnabled(isSignUpEnabled);
    }

    /**
     * This subscriber is sticky, so an error posted while the screen is stopped is delivered on
     * the next onStart. removeStickyEvent clears the sticky copy so it fires only once and does
     * not resurface elsewhere.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final AccountErrorEvent event) {
        // Errors for other actions are ignored, and their sticky copies are not removed here.
        if (("SIGN_UP".equals(event.action) ||
                "DEVICE_REGISTERED".equals(event.action))) {
            eventBus.removeStickyEvent(event);
            showProgressDialog(false);

            analytics.broadcastEvent("SignUpError");

            // Two errors get dedicated messages, and every other error goes to the generic
            // showErrorDialog.
            switch (event.error) {
                case ACCOUNT_ALREADY_REGISTERED:
                    showDialog(dialog -> {
                        dialog.message(com.dallenia.safepath.family.shared.StringResourceIds.register_user_error_conflict, null, null);
                        dialog.positiveButton(StringResources.ok, null, null);
                        return dialog;
                    });
                    break;
                case INVALID_PHONE_NUMBER:
                    showDialog(dialog -> {
                        dialog.message(com.dallenia.safepath.family.shared.StringResourceIds.register_user_error_invalid_number, null, null);
                        dialog.positiveButton(StringResources.ok, null, null);
                        return dialog;
                    });
                    break;
                default:
                    showErrorDialog(event.error);
                    break;
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final SignUpEvent event) {
        // Refreshes the router on every SignUpEvent, whatever its action.
        onboardingRouter.refresh();
        if ("SIGN_UP".equals(event.action)) {
            eventBus.removeStickyEvent(event);
            jonathanfinerty.once.a.f("ONCE_ACCOUNT_OWNER_ACCESS");

            // Only email mode without confirmation takes the else branch. Email with confirmation,
            // or phone without it, reaches goToNextScreen, which then also starts registration but
            // first dismisses the progress dialog.
            if (clientConfigurationService.isUsernameConfirmationEnabled() ||
                    clientConfigurationService.getUsernameType() != UsernameType.EMAIL) {
                goToNextScreen(getUsername());
            } else {
                RegisterJobIntentService.startRegistration(this, RegistrationPayloadFactory.create());
            }
        } else if ("DEVICE_REGISTERED".equals(event.action)) {
            // The final step of sign-up: it clears the dialog, sends success analytics and a
            // rating engagement, then leaves for the profile flow.
            eventBus.removeStickyEvent(event);

            showProgressDialog(false);

            analytics.broadcastEvent("SignUpSuccess");
            apptentiveRatingEngine.engage("SignUpSuccess");

            AnalyticsParams analyticsEvent = new AnalyticsParams();
            // The sign_up analytics event always carries an empty method value.
            analyticsEvent.put("method", "");
            analytics.broadcastEventWithParams("sign_up", analyticsEvent);

            goToProfileOnboardingFlow();
        }
    }

    /**
     * Prefill results reach fillValues(PrefillData). On error they are only logged, and that
     * overload never runs.
     */
    private void fillValues() {
        compositeDisposable.add(
                AccountFetcher.fetchPrefillData(this, schedulerProvider, runtimePermissionsManager)
                        .B(this::fillValues, throwable -> timber.log.a.d(throwable)));
    }

    /**
     * Field visibility for the configured username type and password setting is applied here, once
     * prefill data arrives. Only the email is prefilled, and only when it is non-null.
     */
    private void fillValues(final AccountFetcher.PrefillData prefillData) {
        if (!clientConfigurationService.isPasswordEnabled()) {
            binding.passwordView.setVisibility(View.GONE);
        }
        if (clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER) {
            // INVISIBLE rather than GONE keeps the hidden frame's space in the layout, so both
            // modes share one arrangement.
            binding.registerUserEmailEditTextFrame.setVisibility(View.INVISIBLE);
            binding.registerUserPhoneEditTextFrame.setVisibility(View.VISIBLE);
        } else {
            binding.registerUserPhoneEditTextFrame.setVisibility(View.INVISIBLE);
            binding.registerUserEmailEditTextFrame.setVisibility(View.VISIBLE);
            String prefillUsername = prefillData.getEmail();
            if (prefillUsername != null) {
                binding.registerUserEmailEditText.setText(prefillUsername);
            }
        }
    }

    /**
     * finish removes the sign-up screen from the back stack after the profile screen opens.
     */
    private void goToProfileOnboardingFlow() {
        startActivityFromResource(com.att.securefamilyplus.StringResourceIds2.OwnProfileActivity);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkChanges();
    }

    /**
     * Called by the checkbox listener set in onCreate. Toggling the terms box rechecks the whole
     * form.
     */
    public void termsAndPolicyChecked() {
        checkChanges();
    }

    /**
     * Builds the terms text from the legal_checkbox_description resource and the fetched
     * documents, and runs on the ui scheduler after the io request completes.
     */
    private void setLegalDescription(List legalDocuments) {
        p.Z(binding.registerUserTermsPolicy,
                LegalDescriptionFormatter.format(
                        this,
                        com.att.securefamilyplus.StringResourceIds2.legal_checkbox_description,
                        legalDocuments)
        );
    }
}
