/*
 * Runs the sign-in screen. It collects a username and a password, enables the sign-in button only
 * when both look valid, and enqueues authentication as background work. A sticky
 * AuthenticationResult event then starts device registration. A SignUpEvent with DEVICE_REGISTERED
 * routes the user onward, while AccountErrorEvent shows the matching error. The event bus is
 * registered only between onStart and onStop, so sticky events posted while the screen is stopped
 * are delivered when it starts again.
 */
package com.dallenia.safepath.family.core.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.e0;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.AuthenticationResult;
import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeFeature;
import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.databinding.ActivityLoginBinding;
import com.dallenia.safepath.family.core.dialog.PricePlanUpgradeDialog;
import com.dallenia.safepath.family.core.event.AccountErrorEvent;
import com.dallenia.safepath.family.core.event.SignUpEvent;
import com.dallenia.safepath.family.core.LayoutResources;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.helpers.OnboardingRouter;
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder;
import com.dallenia.safepath.family.core.helpers.InputValidator;
import com.dallenia.safepath.family.core.helpers.PhoneNumberViewHelper;
import com.dallenia.safepath.family.core.helpers.KeyboardHelper;
import com.dallenia.safepath.family.core.jobintentservice.RegisterJobIntentService;
import com.dallenia.safepath.family.core.jobintentservice.authentication.AuthJobIntentService;
import com.dallenia.safepath.family.core.managers.RuntimePermissionsManager;
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.core.util.AccountFetcher;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.RegistrationPayloadFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import timber.log.Timber;

public class LoginActivity extends BaseActivity implements TextWatcher {

    /**
     * Holds the prefill subscription so onDestroy can dispose it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public EventBus eventBus;
    public AnalyticsTracker analytics;
    public ClientConfigurationService clientConfigurationService;
    public OnboardingRouter onboardingRouter;
    public RuntimePermissionsManager runtimePermissionsManager;
    public SchedulerProvider schedulerProvider;
    public DeviceService deviceService;
    private ActivityLoginBinding binding;
    /**
     * Set by the first LEGAL_DOCUMENTS_ACCEPTANCE error and cleared by onResume when it replays
     * registration, so that error is retried silently only once before it is shown.
     */
    private boolean shouldRetry;
    /**
     * Created in onCreate, so getUsername and checkSignInButton must not run before that.
     */
    private PhoneNumberViewHelper phoneNumberViewHelper;

    /**
     * Prefill data arrives asynchronously, and lookup failures are only logged, so the fields just
     * stay empty.
     */
    private void fillValues() {
        compositeDisposable.add(AccountFetcher.fetchPrefillData(this, schedulerProvider, runtimePermissionsManager)
                .subscribe(data -> fillValues(data),
                        Timber::d));
    }

    /**
     * Picks which username field is visible from the configured username type. Only the email
     * field is prefilled.
     */
    private void fillValues(final AccountFetcher.PrefillData data) {
        if (clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER) {
            binding.loginUserPhoneNumberContainer.setVisibility(View.VISIBLE);
            binding.loginUserEmailEditTextFrame.setVisibility(View.INVISIBLE);
            binding.loginUserPhoneNumberContainer.requestFocus();
        } else {
            binding.loginUserPhoneNumberContainer.setVisibility(View.INVISIBLE);
            binding.loginUserEmailEditTextFrame.setVisibility(View.VISIBLE);
            binding.loginUserEmailEditTextFrame.requestFocus();
            // Filling the field fires this activity's text watcher, which updates the clear icon
            // and re-checks the sign-in button.
            String phoneNumber = data.getAccountName();
            if (phoneNumber != null) {
                binding.loginUserEmailEditText.setText(phoneNumber);
            }
        }
    }

    private void goToProfileOnBoardingFlow() {
        startActivityFromResource(com.att.securefamilyplus.StringResourceIds2.OwnProfileActivity);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the public dependency fields are already set
        // when the base class's onCreate runs.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.bind(getLayoutInflater().inflate(LayoutResources.activity_login, null, false));
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        e0.q(binding.textViewWelcomeBack, true);

        // The helper must be set up before its phoneNumberEditText gets the watcher below.
        phoneNumberViewHelper = new PhoneNumberViewHelper(this, clientConfigurationService, null);
        phoneNumberViewHelper.setup(binding.loginUserPhoneNumberContainer, binding.viewPhoneNumber);

        binding.loginButton.setOnClickListener(view -> login());
        binding.loginForgotPasswordButton.setOnClickListener(view -> {
            analytics.broadcastEvent("ForgotPasswordBtn");
            startActivityFromResource(com.dallenia.safepath.family.core.R.string.ForgotPasswordActivity);
        });
        // All three inputs share one watcher, so any edit re-runs checkSignInButton.
        binding.loginUserEmailEditText.addTextChangedListener(this);
        binding.passwordView.getBinding().passwordEditText.addTextChangedListener(this);
        phoneNumberViewHelper.phoneNumberEditText.addTextChangedListener(this);
        binding.clearImageView.setOnClickListener(view -> binding.loginUserEmailEditText.setText(""));
        // Sets the initial button state before any prefill. A later prefill updates it again
        // through the watcher.
        checkSignInButton();

        checkIntentForErrors();
        fillValues();
    }

    /**
     * Reads credentials after hiding the keyboard, shows progress and hands the work to
     * AuthJobIntentService. The result comes back as an AuthenticationResult event, not as a
     * return value.
     */
    public void login() {
        analytics.broadcastEvent("SignInBtn");
        KeyboardHelper.hide(this);
        String username = getUsername();
        String password = getPassword();
        showProgressDialog(true);
        Context context = this;
        // The same fixed job id is used on every sign-in attempt.
        int jobId = 10022;
        Intent intent = new Intent(context, AuthJobIntentService.class);
        intent.setAction("ACTION_AUTH_USERNAME_PASSWORD");
        intent.putExtra("EXTRA_USERNAME", username);
        intent.putExtra("EXTRA_PASSWORD", password);
        AuthJobIntentService.enqueueWork(context, AuthJobIntentService.class, jobId, intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AuthenticationResult result) {
        // onResume calls this with null to retry the registration
        if (result != null) {
            // Removing the sticky event stops it from being redelivered on the next onStart and
            // registering the device again.
            eventBus.removeStickyEvent(result);
        }
        jonathanfinerty.once.a.f("ONCE_ACCOUNT_OWNER_ACCESS");
        String deviceName = deviceService.get().getName();
        // Falls back to a generated default name when the stored device name is null or empty.
        RegisterJobIntentService.startRegistration(this, TextUtils.isEmpty(deviceName) ? RegistrationPayloadFactory.defaultDeviceName() : deviceName);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SignUpEvent signUpEvent) {
        // Other statuses are ignored and stay sticky. Only DEVICE_REGISTERED hides progress and
        // leaves the screen.
        if ("DEVICE_REGISTERED".equals(signUpEvent.status)) {
            eventBus.removeStickyEvent(signUpEvent);
            showProgressDialog(false);
            onboardingRouter.proceed();
            // When the check on ONCE_ACCOUNT_CREATION_ON_CORE returns true, that key is passed to
            // a second call and the user goes to profile onboarding. Otherwise they go to the main
            // screen.
            if (jonathanfinerty.once.a.a("ONCE_ACCOUNT_CREATION_ON_CORE")) {
                jonathanfinerty.once.a.d("ONCE_ACCOUNT_CREATION_ON_CORE");
                goToProfileOnBoardingFlow();
            } else {
                gotoMainScreen();
            }
        }
    }

    public void gotoMainScreen() {
        startMainActivity();
        finish();
    }

    /**
     * Only LEGAL_DOCUMENTS_ACCEPTANCE, LOGGED_IN and DEVICE_REGISTERED statuses are handled and
     * removed. Events with other statuses stay sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AccountErrorEvent event) {
        if ("LEGAL_DOCUMENTS_ACCEPTANCE".equals(event.status)) {
            eventBus.removeStickyEvent(event);
            // The first time, retry silently once the screen is resumed
            if (!shouldRetry) {
                shouldRetry = true;
            } else {
                // On the second legal-documents error the spinner is hidden and the error is
                // shown, since the silent retry has already been used.
                showProgressDialog(false);
                showErrorDialog(event.errorType);
            }
        } else if ("LOGGED_IN".equals(event.status) ||
                "DEVICE_REGISTERED".equals(event.status)) {
            eventBus.removeStickyEvent(event);
            showProgressDialog(false);
            // A subscription limit gets the price-plan upgrade dialog for device registration
            // instead of the generic error dialog.
            if (event.errorType == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
                PricePlanUpgradeDialog.show(this, com.dallenia.safepath.family.core.StringResourceIds.upgrade_price_plan_popup_title,
                        com.dallenia.safepath.family.shared.StringResourceIds.error_device_limit_reached, PricePlanUpgradeFeature.REGISTER_DEVICE, null);
            } else {
                showErrorDialog(event.errorType);
            }
        }
    }

    @Override
    public void setToolbar() {
        ToolbarBuilder toolbarBuilder = ToolbarBuilder.with(this);
        toolbarBuilder.showBackButton = true;
        toolbarBuilder.hideTitle = true;
        toolbarBuilder.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreenView("SignInPgView", null);
        // The retry needs a valid username and a non-empty password (the button's enabled state).
        // Otherwise shouldRetry stays set for a later resume.
        if (shouldRetry && binding.loginButton.isEnabled()) {
            shouldRetry = false;
            onEvent((AuthenticationResult) null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any pending sticky AuthenticationResult, SignUpEvent or
        // AccountErrorEvent straight away on the main thread.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late prefill result from touching the binding after the activity is
        // destroyed.
        compositeDisposable.dispose();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon tracks only the email field, even when the edit came from the password or
        // phone field.
        if (TextUtils.isEmpty(binding.loginUserEmailEditText.getText())) {
            binding.clearImageView.setVisibility(View.GONE);
        } else {
            binding.clearImageView.setVisibility(View.VISIBLE);
        }
        checkSignInButton();
    }

    public void checkSignInButton() {
        // Phone mode validates through the helper. Email mode validates the text returned by
        // getUsername.
        boolean usernameIsValid = clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER ?
                InputValidator.isValid(null, phoneNumberViewHelper) :
                InputValidator.isValid(getUsername(), null);
        binding.loginButton.setEnabled(usernameIsValid && !TextUtils.isEmpty(getPassword()));
    }

    /**
     * In phone mode this returns the number in E.164 format, for example +15551234567. If parsing
     * fails it returns null.
     */
    public String getUsername() {

        if (clientConfigurationService.getUsernameType() == UsernameType.PHONE_NUMBER) {
            try {
                Phonenumber.PhoneNumber phoneNumber = phoneNumberViewHelper.getPhoneNumber();
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException e) {
                // A parse failure is only logged and falls through to the null return.
                Timber.d(e);
            }
        } else {
            return androidx.fragment.app.d0.b(binding.loginUserEmailEditText);
        }

        return null;
    }

    public String getPassword() {
        // The password is read from the custom password view rather than straight from its edit
        // text.
        return this.binding.passwordView.getPassword();
    }

}
