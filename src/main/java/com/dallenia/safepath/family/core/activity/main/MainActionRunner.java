/*
 * Runs one of many fixed follow-up actions as an RxJava Action. The constructor stores a target
 * object and a case number, and each run() casts the target to the type that case expects. It then
 * either calls a static handler on that class or changes the target's state directly. Most cases
 * end a loading indicator, reset or advance a screen state, or notify listeners. The creator must
 * pair caseId and target correctly, because run() trusts the cast: a mismatched pair fails with a
 * ClassCastException when the action runs, not when it is built.
 */
package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.activity.monitoringperiod.EditMonitoringPeriodActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeSummaryActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsListActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsSinglePlatformActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.CustomTimeLimitsViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.EditCustomTimeLimitsViewModel;
import com.dallenia.safepath.family.core.activity.profile.DeviceLocationActivity;
import com.dallenia.safepath.family.core.activity.profile.DoubleChooserActivity;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionActivity;
import com.dallenia.safepath.family.core.activity.reward.AllRewardsActivity;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesActivity;
import com.dallenia.safepath.family.core.activity.sendotp.AuthResultListener;
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpState;
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpViewModel;
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpWork;
import com.dallenia.safepath.family.core.activity.settings.PushNotificationSettingsActivity;
import com.dallenia.safepath.family.core.activity.settings.base.AccountSettingsViewModel;
import com.dallenia.safepath.family.core.activity.settings.base.AccountVerificationViewModel;
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingsAccountVerificationCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.base.InitialState;
import com.dallenia.safepath.family.core.activity.settings.base.SuccessState;
import com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountSettingsViewModel;
import com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountVerificationCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.delete.DeleteLocationDataViewModel;
import com.dallenia.safepath.family.core.activity.settings.delete.DeleteLocationDataVerificationCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.download.PersonalInformationDownloadActivity;
import com.dallenia.safepath.family.core.activity.subscription.SubscriptionActivity;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.debug.billing.InAppSubscriptionActivity;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.ContactFragment;
import com.dallenia.safepath.family.shared.events.Event;

import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.atomic.AtomicBoolean;

import jonathanfinerty.once.Once;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.greenrobot.eventbus.EventBus;

public final class MainActionRunner implements Action {
    /**
     * Selects the branch in run(), and so also fixes which class target must be an instance of.
     */
    public final int caseId;
    /**
     * The object the selected branch acts on; for case 21 it is a BillingResult and for case 23 a
     * GeofenceEvent rather than a screen or view model.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a null or wrongly typed target is only noticed inside
     * run().
     */
    public MainActionRunner(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Read up front because cases 17 and 19 both reset their view model to this shared initial
        // state.
        InitialState initialState = InitialState.INSTANCE;
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                MainNavigationPresenter mainNavigationPresenter = (MainNavigationPresenter) target;
                NullChecks.checkNotNullParameter(mainNavigationPresenter, "this$0");
                // MainViewModel.setLoading swaps in a new MainState(false), which ends the main
                // screen's loading state.
                mainNavigationPresenter.getMainViewModel().setLoading(false);
                return;
            case 1:
                EditMonitoringPeriodActivity.onSaveCompleted((EditMonitoringPeriodActivity) target);
                return;
            case 2:
                SetBedTimeSummaryActivity.onContinueProgressHide((SetBedTimeSummaryActivity) target);
                return;
            case 3:
                NetworkLimitsListActivity.onFetchCarrierUsagesDone((NetworkLimitsListActivity) target);
                return;
            case 4:
                TimeLimitsSinglePlatformActivity.handleSuccess((TimeLimitsSinglePlatformActivity) target);
                return;
            case 5:
                CustomTimeLimitsViewModel customTimeLimitsViewModel = (CustomTimeLimitsViewModel) target;
                NullChecks.checkNotNullParameter(customTimeLimitsViewModel, "this$0");
                // Writing FALSE tells observers of loadingState that the work is over; case 6 does
                // the same for the edit screen's view model.
                customTimeLimitsViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 6:
                EditCustomTimeLimitsViewModel editCustomTimeLimitsViewModel = (EditCustomTimeLimitsViewModel) target;
                NullChecks.checkNotNullParameter(editCustomTimeLimitsViewModel, "this$0");
                editCustomTimeLimitsViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 7:
                DeviceLocationActivity.onLocationLoaded((DeviceLocationActivity) target);
                return;
            case 8:
                DoubleChooserActivity.onLimitCheckFinished((DoubleChooserActivity) target);
                return;
            case 9:
                UsernamePasswordProvisionActivity.loadExistingLinkedAccounts((UsernamePasswordProvisionActivity) target);
                return;
            case 10:
                AllRewardsActivity.hideProgress((AllRewardsActivity) target);
                return;
            case 11:
                SafeZonesActivity.onSafeZonesRefreshed((SafeZonesActivity) target);
                return;
            case 12:
                SendOtpViewModel sendOtpViewModel = (SendOtpViewModel) target;
                NullChecks.checkNotNullParameter(sendOtpViewModel, "this$0");
                // Order matters: the sign-in is tracked first and the authenticator is then
                // required. Success is recorded and the OTP id cleared only after that, so a
                // missing authenticator leaves no success mark behind.
                sendOtpViewModel.trackSignInSuccess();
                if (sendOtpViewModel.authenticator == null) {
                    // An unset authenticator aborts the branch with an exception; the throw that
                    // follows makes sure nothing after it runs.
                    NullChecks.throwUninitializedPropertyAccessException("authenticationManager");
                    throw null;
                }
                // Records this tag with the Once library, so later checks can see that an
                // authentication has succeeded at least once.
                Once.markDone("ONCE_AUTHENTICATION_SUCCESS");
                // The sign-in is done, so the OTP flow's header id (createOtpUuid at its start) goes.
                sendOtpViewModel.getSessionManager().clearOtpUuid();
                // The loop reads the current state and tries to swap in a copy whose work is
                // SIGN_UP. If another thread changed the state in between, compareAndSet fails and
                // the copy is rebuilt from the newer value, so that change is not lost.
                MutableStateFlow verifyCodeUiState = sendOtpViewModel.uiState;
                Object value;
                // retry until the state swap succeeds
                while (!verifyCodeUiState.compareAndSet(value = verifyCodeUiState.getValue(), SendOtpState.copy$default((SendOtpState) value, null, null, false, false, SendOtpWork.SIGN_UP, 15))) {
                }
                // The listener is optional; when none is set, the state change above is the only
                // signal of the login.
                AuthResultListener authResultListener = sendOtpViewModel.eventHandler;
                if (authResultListener != null) {
                    authResultListener.onLoginSuccess();
                }
                return;
            case 13:
                PushNotificationSettingsActivity.onPushSettingsSaved((PushNotificationSettingsActivity) target);
                return;
            case 14:
                AccountVerificationViewModel accountVerificationViewModel = (AccountVerificationViewModel) target;
                NullChecks.checkNotNullParameter(accountVerificationViewModel, "this$0");
                accountVerificationViewModel.updateState(new SuccessState(false));
                return;
            case 15:
                BaseSettingsAccountVerificationCodeActivity.runValidateOtpSuccess((BaseSettingsAccountVerificationCodeActivity) target);
                return;
            case 16:
                DeactivateAccountVerificationCodeActivity.onDeactivateCodeVerified((DeactivateAccountVerificationCodeActivity) target);
                return;
            case 17:
                // Cases 17 and 19 differ only in the concrete view model they cast to; both return
                // it to the shared initial state through AccountSettingsViewModel.updateState.
                AccountSettingsViewModel deactivateSettingsViewModel = (DeactivateAccountSettingsViewModel) target;
                NullChecks.checkNotNullParameter(deactivateSettingsViewModel, "this$0");
                deactivateSettingsViewModel.updateState(initialState);
                return;
            case 18:
                DeleteLocationDataVerificationCodeActivity.onDeleteCodeVerified((DeleteLocationDataVerificationCodeActivity) target);
                return;
            case 19:
                AccountSettingsViewModel deleteSettingsViewModel = (DeleteLocationDataViewModel) target;
                NullChecks.checkNotNullParameter(deleteSettingsViewModel, "this$0");
                deleteSettingsViewModel.updateState(initialState);
                return;
            case 20:
                PersonalInformationDownloadActivity.onDownloadCodeVerified((PersonalInformationDownloadActivity) target);
                return;
            case 21:
                // Here the target is the billing result itself, handed straight to the static
                // logger.
                SubscriptionActivity.logSubscribeStart((com.android.billingclient.api.BillingResult) target);
                return;
            case 22:
                AccountRepository accountRepository = (AccountRepository) target;
                NullChecks.checkNotNullParameter(accountRepository, "this$0");
                // Posts the account refresh first and the safe-zone refresh second, and only then
                // clears the repository's loading flag.
                EventBus eventBus = accountRepository.eventBus;
                eventBus.post(new Event("ACCOUNT_REFRESHED"));
                eventBus.post(new Event("SAFEZONES_REFRESHED"));
                accountRepository.uiState.setLoading(false);
                return;
            case 23:
                GeofenceEvent geofenceEvent = (GeofenceEvent) target;
                NullChecks.checkNotNullParameter(geofenceEvent, "$newEvent");
                // Only logs; the event is read for its id and not changed.
                timber.log.Timber.d("event " + geofenceEvent.getId() + " added to geofence_events successfully");
                return;
            case 24:
                InAppSubscriptionActivity.sendInAppSubscriptionSuccessCallback((InAppSubscriptionActivity) target);
                return;
            case 25:
                DriveService driveService = (DriveService) target;
                AtomicBoolean loggingIn = DriveService.running;
                NullChecks.checkNotNullParameter(driveService, "this$0");
                // Storing a null string through SharedPreferences.Editor removes the key, so the
                // saved drive account id is forgotten; apply() writes in the background without
                // waiting.
                driveService.preferences.edit().putString("PREFS_LOGGED_IN_DRIVE_ACCOUNT_ID", (String) null).apply();
                return;
            default:
                // The ContactFragment branch below passes this value, so that branch always hides
                // its progress view.
                boolean visible = false;
                // Only 27 is named here; every other remaining value, for example 26 or 40, runs
                // the ContactFragment branch.
                switch (caseId) {
                    case 27:
                        CallAndTextFragment callAndTextFragment = (CallAndTextFragment) target;
                        int initialValue = CallAndTextFragment.INITIAL_VALUE;
                        NullChecks.checkNotNullParameter(callAndTextFragment, "this$0");
                        callAndTextFragment.hideLoading();
                        return;
                    default:
                        // A target that is not a ContactFragment fails this cast, which is what
                        // any unlisted caseId paired with another type runs into.
                        BaseFragment contactFragment = (ContactFragment) target;
                        int count = ContactFragment.count;
                        NullChecks.checkNotNullParameter(contactFragment, "this$0");
                        contactFragment.setProgressVisible(visible);
                        return;
                }
        }
    }
}
