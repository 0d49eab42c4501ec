/*
 * Drives the last step of phone signup: it waits for, or is handed, a temporary code, validates
 * it, checks the number is not prepaid, creates the account, authenticates, then routes the user
 * based on whether any phones remain to be added. Each server call reports to a LocatorCallback
 * field whose success handler starts the next call, so the chain runs validateTempPassword,
 * checkPrepaidAccount, startSignup, completeSignup, account data and then non-added phones. When
 * IS_TMO_LOGIN_SEQUENCE is set, onCreate jumps straight to startSignup and authentication uses
 * doMsisdnInsertion, with a retry that turns Wi-Fi off and waits for mobile data. The shared
 * signUpInfo carries the phone number, password and temp code through every step and into the
 * routed screens.
 */
package com.fenlazo.finder.android.core.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.AndroidLocatorApplication;
import com.fenlazo.finder.android.core.M;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.SMSReceiverActivity;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.exception.PasswordExpiredException;
import com.fenlazo.finder.android.core.injection.module.PaywallScreenModule;
import com.fenlazo.finder.android.core.manager.AccountDataManager;
import com.fenlazo.finder.android.core.manager.AccountManager;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.AuthManager;
import com.fenlazo.finder.android.core.manager.SignupManager;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.model.SignupPhoneDetails;
import com.fenlazo.finder.android.core.routing.routers.PaywallRouter;
import com.fenlazo.finder.android.core.services.FcmRegistrationService;
import com.fenlazo.finder.android.core.sms.SmsReceiverListenerImpl;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.util.AdConversionKey;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.LocatorSharedPreferences;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.java.Conf;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The handler, getAnalytics, gaSuccess and gaFailure used below are not declared here and come
 * from the inherited activity chain.
 */
public class PaywallActivity extends SMSReceiverActivity {

    /**
     * Filled by the injection in onCreate; only completeSignup uses it, to report the signup
     * conversion.
     */
    @Inject
    protected AdConversionManager adConversionManager;

    /**
     * Shown while server calls run and hidden by the callbacks; most callbacks null-check it
     * before use.
     */
    @BindView(R.id.progress_bar)
    protected ProgressBar progressBar;

    @BindView(R.id.progress_bar_container)
    protected View progressBarContainer;

    /**
     * Hidden in the TMO sequence, where no SMS timer is armed.
     */
    @BindView(R.id.paywall_verify_number_text)
    protected TextView verifyNumberText;

    /**
	 * Timer to handle auto SMS timeout.
	 */
	protected SmsTimeoutRunnable smsTimeoutRunnable = new SmsTimeoutRunnable();
	
	/**
	 * Taken from the SIGNUP_INFO intent extra, or a new empty SignUpInfo when absent, so later
	 * getters never run on null; every callback reads it and the router receives it.
	 */
	private SignUpInfo signUpInfo;
	/**
	 * True when the incoming SignUpInfo already has a non-empty temp password; only computed
	 * outside the TMO sequence. It decides whether onResume validates directly or arms the SMS
	 * timer, and whether the timer must be removed.
	 */
	private boolean hasTempPassword = false;
	/**
	 * This and connectivityManager are only obtained in the TMO sequence; the Wi-Fi retry path
	 * that uses them is entered from msisdnCallback only when isTmoLogin is true.
	 */
	private WifiManager wifiManager;
	private ConnectivityManager connectivityManager;
    @Inject protected OptimizelyWrapper optimizelyWrapper;
    private boolean isTmoLogin = false;
    /**
     * Set once the user agrees to turn Wi-Fi off; it stops msisdnCallback offering the retry
     * dialog a second time.
     */
    private boolean wifiBypassed = false;
    /**
     * Records whether wifiReceiver is registered, so onDestroy and the receiver itself each
     * unregister it at most once.
     */
    private boolean wifiReceiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before completeSignup or trackCompletion touch adConversionManager or
        // optimizelyWrapper, the two @Inject fields it fills.
        AndroidLocatorApplication.get().getApplicationComponent().plus(new PaywallScreenModule(this)).inject(this);

        setContentView(R.layout.activity_paywall);
        ButterKnife.bind(this);
        progressBarContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_background));
        // Progress shows from the start; each callback in the chain hides it when its call
        // returns.
        progressBar.setVisibility(View.VISIBLE);

        Intent startIntent = getIntent();
        if (startIntent != null) {
            signUpInfo = (SignUpInfo) startIntent.getSerializableExtra("com.fenlazo.finder.android.core.signup.SIGNUP_INFO");
        }

        if (signUpInfo == null) {
            signUpInfo = new SignUpInfo();
        }

        // The TMO sequence starts signup at once, skipping temp code validation and the prepaid
        // check.
        if (Conf.getBool("IS_TMO_LOGIN_SEQUENCE")) {
            wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            isTmoLogin = true;
            verifyNumberText.setVisibility(View.GONE);

            startSignup();
        }
        else {
            // A null or empty temp password leaves this false, so onResume arms the SMS timer
            // instead.
            hasTempPassword = !TextUtils.isEmpty(signUpInfo.getTempPassword());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Three cases: the TMO sequence does nothing here, a temp password is validated on every
        // resume, and otherwise the SMS timer is armed.
        if (hasTempPassword || isTmoLogin) {
            if (hasTempPassword) {
                validateTempPassword(signUpInfo.getTempPassword());
            }
        } else {
            // The delay is in milliseconds: an SMS_TIMEOUT_IN_SECONDS of 30 posts the runnable
            // 30000 ms later. onPause removes it, so each resume restarts the full wait.
            handler.postDelayed(smsTimeoutRunnable, Conf.getInt("SMS_TIMEOUT_IN_SECONDS") * 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume, where only the timer path posts anything; in the TMO sequence
        // hasTempPassword is also false, so removal runs but finds nothing queued.
        if (!hasTempPassword) {
            handler.removeCallbacks(smsTimeoutRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        // If mobile data never reached CONNECTED after the Wi-Fi bypass, the receiver is still
        // registered; it is released here and Wi-Fi is turned back on.
        if (wifiReceiverRegistered) {
            unregisterReceiver(wifiReceiver);
            wifiReceiverRegistered = false;
            restoreWifiIfBypassed();
        }
        super.onDestroy();
    }

    /** Turns Wi-Fi back on, and clears the stored flag, if the retry dialog turned it off. */
    private void restoreWifiIfBypassed() {
        // Checks the persisted preference rather than the wifiBypassed field, then resets both
        // together.
        if (LocatorSharedPreferences.getBoolean(this, getString(R.string.signup_wifi_bypassed))) {
            wifiManager.setWifiEnabled(true);
            wifiBypassed = false;
            LocatorSharedPreferences.putBoolean(this, getString(R.string.signup_wifi_bypassed), false);
        }
    }

    /**
     * Reached from onCreate in the TMO sequence and from phoneDetailsCallback otherwise;
     * signupCallback carries on from the server's answer.
     */
    private void startSignup() {
        SignupManager.signup(signUpInfo, signupCallback);
    }

    /**
     * Runs once the server accepts the signup: stores the new-user flag and analytics, registers
     * for push only when Play Services are present, marks the user logged in, then authenticates,
     * with both auth branches reporting to msisdnCallback.
     */
    private void completeSignup() {
        LocatorSharedPreferences.putBoolean(this, getString(R.string.onboarding_new_user_key), true);

		getAnalytics().trackEvent(Conf.needStr("EVENT_SIGNUP_COMPLETE"),
            Conf.needStr("EVENT_SIGNUP_COMPLETE"),
            Conf.needStr("EVENT_APP_ORIENTATION"),
            (long)getResources().getConfiguration().orientation);

        optimizelyWrapper.trackEvent("signup_complete");

        // report conversion
        adConversionManager.reportConversion(getApplicationContext(), AdConversionKey.SIGN_UP_NEW_ACCOUNT_SIGN_IN_STEP);

        if (FinderUtils.hasPlayServices(this)) {
            FcmRegistrationService.startRegisterPushTokenAction(this);
        }

        // The referral event is only sent when a Play referrer source was recorded, and that
        // source becomes its label.
        if (DataStore.getGooglePlayReferrerSource() != null) {
            getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_GOOGLE_PLAY_REFERRALS"),
                    Conf.needStr("GA_ACTION_SIGN_UP_COMPLETE"),
                    DataStore.getGooglePlayReferrerSource(),
                    0L);
        }

        DataStore.setManualLoggedOut(false);
        DataStore.setLoggedIn(true);
        // An empty phone number in signUpInfo leaves any number already stored in DataStore in
        // place.
        if (!TextUtils.isEmpty(signUpInfo.getPhoneNumber())) {
            DataStore.setPhoneNumber(signUpInfo.getPhoneNumber());
        }
        // Called with a null callback, so nothing here waits for its result.
        AccountManager.getParentZipcodeLocation(null);

        // The TMO sequence authenticates by phone number alone; the other path needs phone number
        // and password.
        if (isTmoLogin) {
            AuthManager.doMsisdnInsertion(signUpInfo.getPhoneNumber(), msisdnCallback);
        }
        else {
            AuthManager.auth(signUpInfo.getPhoneNumber(), signUpInfo.getPassword(), msisdnCallback);
        }
    }

    /**
     * The two checks are separate ifs, not else-if; the analytics event is sent for every error,
     * including ones neither branch handles.
     */
    private void handleSignupError(Exception e) {
        if (e instanceof FinderAuthorizationException) {
            handleInviteCodeTimeout();
        }

        if (e instanceof FinderApiException) {
            // An existing account is detected by the message prefix, not by exception type.
            if (e.getMessage().startsWith(M.exception_operation_duplicate.toString())) {
                handleAccountExists();
            }
        }

        getAnalytics().trackEvent(Conf.needStr("PAGEVIEW_SIGNUP"), Conf.needStr("ERROR_SIGN_IN"),
                e.toString(), 0L);
    }

    /**
     * Only used in the TMO sequence; both the OK button and any dismissal finish the activity, so
     * a failed signup always leaves this screen.
     */
    private void showSignupErrorDialog(Exception e) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.signup_error_header))
                .setMessage(e.getMessage())
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * The current signUpInfo goes along to the invite code screen.
     */
    private void handleInviteCodeTimeout() {
        Toaster.makeText(getApplicationContext(), getString(R.string.exception_login_time_out), Toast.LENGTH_LONG);

        // Send the user back to the invite code screen
        PaywallRouter.getInstance().navigateToInviteCodeScreen(this, signUpInfo);
    }

    private void handleAccountExists() {
        Toaster.makeText(getApplicationContext(), getString(R.string.already_have_account), Toast.LENGTH_SHORT);

        // send back to sign in.
        PaywallRouter.getInstance().navigateToSignInScreen(this, signUpInfo);
    }

/** VALIDATE TEMP PASSWORD */
    public void validateTempPassword(String tempPassword) {
        // Called from onResume with the intent's temp password, or from SmsTimeoutRunnable with a
        // code found in preferences; tempPasswordCallback handles both outcomes.
        SignupManager.tempPasswordAuth(signUpInfo, tempPassword, tempPasswordCallback);
    }


    /**
     * Reached when the timer fires and no code was stored; asks the user to confirm the number.
     */
    public void SMSTimeout() {

		createPhoneConfirmDialog().show();

    }

    /**
     * Yes requests a fresh temp code for the same signUpInfo; No sends the user back to enter a
     * different phone number. The message takes the number from signUpInfo.
     */
    private AppCompatDialog createPhoneConfirmDialog() {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

        builder.setTitle(getString(R.string.paywall_is_your_phone_number_title));
        builder.setMessage(getString(R.string.paywall_is_your_phone_number_message,
                signUpInfo.getPhoneNumber()));

        final DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch(which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        resendInviteCode(signUpInfo);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
						PaywallRouter.getInstance().navigateToSignupPhoneNumberScreen(PaywallActivity.this);
                        break;
                }
            }
        };

        builder.setPositiveButton(R.string.yes, clickListener);
        builder.setNegativeButton(R.string.no, clickListener);

        return builder.create();
    }

    /* *********************************** Start Temp Password Section ***********************************/
    protected void resendInviteCode(SignUpInfo signUpInfo) {

        // Progress stays visible until tempCodeRequestCallback hides it on either outcome.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        SignupManager.requestTempPassword(signUpInfo, tempCodeRequestCallback);
    }

    /**
     * OK clears the temp password before handing signUpInfo to the invite code screen, so that
     * screen receives no temp password.
     */
    private AppCompatDialog createErrorDialog(String message) {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

        builder.setTitle(getString(R.string.error));
        builder.setMessage(message);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                signUpInfo.setTempPassword(null);
                PaywallRouter.getInstance().navigateToInviteCodeScreen(PaywallActivity.this, signUpInfo);
            }
        });

        return builder.create();
    }

    /**
     * Unlike createErrorDialog, OK leaves signup for the landing screen; used when the number is
     * prepaid.
     */
    private AppCompatDialog createLandingErrorDialog(String message) {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

        builder.setTitle(getString(R.string.error));
        builder.setMessage(message);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PaywallRouter.getInstance().navigateToLandingScreen(PaywallActivity.this);
            }
        });

        return builder.create();
    }

    /**
     * Runs after the temp code is accepted; phoneDetailsCallback either stops a prepaid number or
     * continues to startSignup.
     */
    public void checkPrepaidAccount() {
        SignupManager.signupPhoneDetails(signUpInfo.getPhoneNumber(), phoneDetailsCallback);
    }

    /**
     * Runs when the SMS timeout expires: validates a stored temp code, or asks the user to confirm the number.
     */
    public class SmsTimeoutRunnable implements Runnable {

        protected SmsTimeoutRunnable() {
        }

        @Override
        public void run() {

            // A non-empty stored code is used at once: it is cleared from preferences and the
            // background SMS receiver is unregistered before validating, and the validate-device
            // tracker builder is given the source auto.
            String inviteCode = LocatorSharedPreferences.getSignupTempCode(PaywallActivity.this);
            if (!TextUtils.isEmpty(inviteCode)) {
                LocatorSharedPreferences.clearSignupTempCode(PaywallActivity.this);
                SmsReceiverListenerImpl.getInstance().unregisterBackgroundSmsReceiver();
                validateTempPassword(inviteCode);

                AmplitudeTrackerFactory.getInstance().getSignUpValidateDeviceTrackerBuilder().source("auto");

            } else {
                //If we have not received a verify text within the timeout, give them another chance
                SMSTimeout();
            }
        }
    }

    /**
     * Handles the result of temp code validation from either onResume or the SMS timer; on success
     * the timer is cancelled and the prepaid check follows.
     */
    private LocatorCallback<SignUpInfo> tempPasswordCallback = new LocatorCallback<SignUpInfo>(this) {
        @Override
        public void handleOnSuccess(SignUpInfo returnSignUpInfo) {

            AmplitudeTrackerFactory.getInstance().getSignUpValidateDeviceTrackerBuilder().send();

            // The timer was only armed when there was no temp password, so removal is needed only
            // then.
            if (!hasTempPassword) {
                handler.removeCallbacks(smsTimeoutRunnable);
            }

            checkPrepaidAccount();

            gaSuccess();
        }

        @Override
        public void handleOnFailure(Exception error) {

            AmplitudeTrackerFactory.getInstance().getSignUpValidateDeviceTrackerBuilder().error(error).send();

            if (!hasTempPassword) {
                handler.removeCallbacks(smsTimeoutRunnable);
            }

            gaFailure();

            // Branches are tried in order and the first match wins: expired code asks to confirm
            // the number, duplicate routes to sign in, a message containing the blocked text shows
            // the attempts-exceeded error, bad credentials asks to confirm again, and anything
            // else shows a generic error leading back to the invite code screen.
            if (error instanceof  PasswordExpiredException) {
                createPhoneConfirmDialog().show();
            }
            else if (error instanceof FinderApiException && error.getMessage().startsWith(M.exception_operation_duplicate.toString())) {
                handleAccountExists();
            }
            else if ((error.getMessage() != null) && (error.getMessage().contains(PaywallActivity.this.getString(R.string.blocked)))) {
                createErrorDialog(PaywallActivity.this.getString(R.string.invite_code_error_attempts_exceded)).show();
            }
            else if ((error.getMessage() != null) && (error.getMessage().contains(PaywallActivity.this.getString(R.string.exception_authentication_bad_credentials)))) {
                createPhoneConfirmDialog().show();
            }
            else {
                createErrorDialog("Something went wrong try again").show();
            }
        }
    };

    /**
     * Only UNAVAILABLE_FOR_ACCOUNT_TYPE_PREPAID stops signup; any other status proceeds, including
     * a null one, since equals is called on the constant. A failed lookup offers to resend the
     * code instead of continuing.
     */
    private LocatorCallback<SignupPhoneDetails> phoneDetailsCallback = new LocatorCallback<SignupPhoneDetails>(PaywallActivity.this) {
        @Override
        public void handleOnSuccess(SignupPhoneDetails signupPhoneDetails) {

            super.handleOnSuccess(signupPhoneDetails);

            if (SignupPhoneDetails.ServiceAvailable.UNAVAILABLE_FOR_ACCOUNT_TYPE_PREPAID.equals(signupPhoneDetails.getAvailable())) {
                createLandingErrorDialog(getString(R.string.signup_prepaid_account_error)).show();
            } else {
                startSignup();
            }
        }

        @Override
        public void handleOnFailure(Exception error) {
            super.handleOnFailure(error);
            createPhoneConfirmDialog().show();
        }
    };

    /**
     * In the TMO sequence any failure shows a dialog that finishes the activity; otherwise
     * handleSignupError chooses the route.
     */
    private LocatorCallback<Void> signupCallback = new LocatorCallback<Void>(PaywallActivity.this) {
        @Override
        public void handleOnSuccess(Void result) {
            completeSignup();
        }

        @Override
        public void handleOnFailure(Exception error) {
            if (isTmoLogin) {
                showSignupErrorDialog(error);
            }
            else {
                handleSignupError(error);
            }
        }
    };

    /**
     * Success and failure both end in trackCompletion, so the non-added phones lookup runs whether
     * or not account data loaded.
     */
    private LocatorCallback<AccountData> accountDataCallback = new LocatorCallback<AccountData>(PaywallActivity.this) {
        @Override
        public void handleOnSuccess(AccountData result) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            trackCompletion(result, null);
        }
        
        @Override
        public void handleOnFailure(Exception error) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            trackCompletion(null, error);
        }

        // Success passes the data with a null error and failure the reverse; both go to the
        // signup-complete tracker.
        private void trackCompletion(AccountData accountData, Exception e) {
            AmplitudeTrackerFactory.getInstance().getSignUpCompleteTrackerBuilder()
                    .data(accountData)
                    .error(e)
                    .send();


            // Sets the OPTIMIZLY "first_login_date".
            optimizelyWrapper.setCustomTag("first_login_date", new Date().toString());

            // Shows again the progress bar the caller just hid, for the next lookup.
            progressBar.setVisibility(View.VISIBLE);
            AssetManager.getNonAddedPhones(nonAddedPhonesCallback);

        }
    };

    /**
     * A null or empty list, or a failed lookup, goes straight to the main map; a non-empty list
     * sends signUpInfo on to the next screen.
     */
    private LocatorCallback<List<Asset>> nonAddedPhonesCallback = new LocatorCallback<List<Asset>>(PaywallActivity.this) {
        @Override
        public void handleOnSuccess(List<Asset> assets) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            if ((assets == null) || assets.isEmpty()) {
                PaywallRouter.getInstance().navigateToMainMapScreen(PaywallActivity.this);
            }
            else {
                PaywallRouter.getInstance().navigateToNextScreen(PaywallActivity.this, signUpInfo);
            }
        }

        @Override
        public void handleOnFailure(Exception error) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            PaywallRouter.getInstance().navigateToMainMapScreen(PaywallActivity.this);
        }
    };

    /**
     * Receives the auth result from both completeSignup branches and from the retry started by
     * wifiReceiver.
     */
    private LocatorCallback<Boolean> msisdnCallback = new LocatorCallback<Boolean>(this) {
        @Override
        public void handleOnSuccess(Boolean result) {
            // Wi-Fi is turned back on before continuing if the retry dialog turned it off.
            restoreWifiIfBypassed();

            DataStore.putLandingScreenStatus(false);


            AccountDataManager.getAccountData(accountDataCallback);
        }

        @Override
        public void handleOnFailure(Exception error) {
            // The retry dialog is offered once, in the TMO sequence, for the unauthorized msisdn
            // message while Wi-Fi is connected; isTmoLogin is tested before connectivityManager,
            // which only that sequence sets. Any other failure restores Wi-Fi and closes the
            // activity.
            if (error instanceof FinderApiException && isTmoLogin
                    && error.getMessage().equals(getString(R.string.exception_msisdn_failed_unauthorized))
                    && !wifiBypassed && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                getWifiRetryDialog().show();
            }
            else {
                restoreWifiIfBypassed();
                finish();
            }
        }
    };

	/** Result of requesting a new temp code */
	private LocatorCallback<Void> tempCodeRequestCallback = new LocatorCallback<Void>(PaywallActivity.this) {
		@Override
		public void handleOnSuccess(Void result) {

			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}

			Toaster.makeText(getApplicationContext(), R.string.invite_code_sent, Toast.LENGTH_LONG);

			// Now send the user to the Invite Code Screen.
			onTempCodeRequested(true);
		}

		@Override
		public void handleOnFailure(Exception error) {

			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}

			// Handle Auth Manager Error for Request Invite Code
			onTempCodeRequested(false);
		}
	};

    /**
     * On success the temp password is cleared and signUpInfo passed to the invite code screen; on
     * failure the user is asked to request a new code and that screen receives null instead of
     * signUpInfo.
     */
    private void onTempCodeRequested(boolean success) {
        if (success) {
            signUpInfo.setTempPassword(null);
            PaywallRouter.getInstance().navigateToInviteCodeScreen(PaywallActivity.this, signUpInfo);
        } else {
            Toaster.makeText(getApplicationContext(), R.string.request_new_code, Toast.LENGTH_LONG);
            PaywallRouter.getInstance().navigateToInviteCodeScreen(this, null);
        }
    }

    /**
     * Not cancelable, so the user must pick a button. OK disables Wi-Fi, persists the bypass flag
     * read by restoreWifiIfBypassed and waits for connectivity changes through wifiReceiver;
     * Cancel closes the activity.
     */
    public AppCompatDialog getWifiRetryDialog() {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

        builder.setCancelable(false);
        builder.setMessage(R.string.error_login_wifi);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"), Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                                          Conf.needStr("GA_LABEL_DISABLE_WIFI_AND_DO_MSISDN"), 0L);

                wifiManager.setWifiEnabled(false);
                wifiBypassed = true;
                LocatorSharedPreferences.putBoolean(PaywallActivity.this, getString(R.string.signup_wifi_bypassed), true);
                registerReceiver(wifiReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                wifiReceiverRegistered = true;
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"), Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                                          Conf.needStr("GA_LABEL_DISABLE_WIFI_AND_DO_MSISDN_CANCEL"), 0L);
                finish();
            }
        });

        return builder.create();
    }

    /**
     * Ignores every broadcast except a mobile network reaching CONNECTED; then it clears the flag
     * and unregisters itself, so onDestroy does not unregister again, and retries
     * doMsisdnInsertion.
     */
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @Nullable Intent intent) {
            if (intent != null) {
                NetworkInfo info = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);

                if (info != null) {
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
                            wifiReceiverRegistered = false;
                            unregisterReceiver(this);
                            AuthManager.doMsisdnInsertion(signUpInfo.getPhoneNumber(), msisdnCallback);
                        }
                    }
                }
            }
        }
    };
}
