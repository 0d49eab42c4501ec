/*
 * Shows a two-tab screen, with an invite code tab and a QR code tab, for adding a smartphone to
 * the profile given by profileId. onCreate reads the intent extras, restores the otp from saved
 * state and creates a new invite code when it has none. Results from sending an invite arrive
 * through onInviteSuccess and onInviteError, which either show a success dialog or fall back to
 * the SMS composer. EventBus events are received only between onStart and onStop. Device-added and
 * device-deleted events then move the user on or warn them. Leaving through back or skip goes
 * through close, which first deletes a temporary invite.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.ColorResources;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIds;
import com.dallenia.safepath.family.core.activity.base.BasePagerActivity;
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesViewModel;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.model.InvitationResponse;
import com.dallenia.safepath.family.core.data.model.Profile;
import com.dallenia.safepath.family.core.data.model.ProfileType;
import com.dallenia.safepath.family.core.data.service.LocalizationService;
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileService;
import com.dallenia.safepath.family.core.databinding.InviteSmartphoneBinding;
import com.dallenia.safepath.family.core.event.DeviceAddEvent;
import com.dallenia.safepath.family.core.fragment.tab.invite.InviteCodeFragment;
import com.dallenia.safepath.family.core.fragment.tab.invite.InviteFragment;
import com.dallenia.safepath.family.core.fragment.tab.invite.QrCodeFragment;
import com.dallenia.safepath.family.core.helpers.InvitationHelper;
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder;
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper;
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.events.ProfileEvent;

import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives tab positions from the invite code fragment through tabSelectedPosition, and reports
 * them to analytics.
 */
public class InviteSmartphoneActivity extends BasePagerActivity implements
        InviteCodeFragment.TabSelectionListener {

    /**
     * The public service fields below are not assigned in this class; onCreate calls inject(this)
     * before it reads or uses any of them.
     */
    public InviteViewModel inviteViewModel;
    public ProfileService profileService;
    public LocalizationService localizationService;
    public PricePlanService pricePlanService;
    public AnalyticsTracker analytics;
    public SchedulerProvider schedulerProvider;
    /**
     * Localization keys for the SMS templates. getSmsIntent picks one of them by profile type.
     */
    private static final String KEY_SMS_INVITE = "sms_invite";
    private static final String KEY_SMS_INVITE_CHILD = "sms_invite_child";
    /**
     * Placeholders replaced in the SMS template, for example "{code}" becomes the invite code
     * passed to getSmsIntent.
     */
    private static final String KEY_NAME = "{name}";
    private static final String KEY_APP_NAME = "{appName}";
    private static final String KEY_CODE = "{code}";
    public static final String EXTRA_OTP_CODE = "EXTRA_OTP_CODE";
    public static final String EXTRA_PROFILE_ID = "EXTRA_PROFILE_ID";
    public static final String EXTRA_PROVISION_IDENTIFIER = "EXTRA_PROVISION_IDENTIFIER";
    public static final String EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES =
            "EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES";
    public static final String EXTRA_INVITE_SMARTPHONE_ONBOARDINGFLOW =
            "EXTRA_ONBOARDING_FLOW";
    /**
     * These private extras are read only in onCreate, and createIntent sets none of them. Intents
     * built by createIntent therefore get the defaults: temporary invite true, skip button shown
     * and code tab first.
     */
    private static final String EXTRA_IS_TEMP_INVITE = "EXTRA_IS_TEMP_INVITE";
    private static final String EXTRA_HIDE_SKIP_BUTTON = "EXTRA_HIDE_SKIP_BUTTON";
    private static final String EXTRA_PENDING_INVITE_QR_CODE = "EXTRA_PENDING_INVITE_QR_CODE";
    private static final String EXTRA_FROM_MAIN_FLOW = "EXTRA_FROM_MAIN";

    private InviteSmartphoneBinding binding;
    public ApptentiveRatingEngine apptentiveRatingEngine;

    // flags
    private boolean isFirstLaunch = true;
    /**
     * When true, the toolbar shows a navigation icon instead of the skip menu. Closing then
     * finishes this screen or returns to profile devices instead of opening the main screen.
     */
    private boolean hideSkipButton;
    /**
     * Defaults to true. When set and an otp exists, close deletes the invite before leaving.
     */
    private boolean isTempInvite;
    /**
     * Set from createIntent's gotoMainAfterInvite; it decides whether gotoNextScreen opens the
     * main screen or the invite success screen.
     */
    private boolean fromMainFlow;
    public ProfileDevicesViewModel profileDevicesViewModel;
    /**
     * Chooses where the invite-deleted dialog's OK button leads.
     */
    private boolean fromProfileDevices;

    /**
     * Null or empty means no invite code exists yet. It is filled from the intent extra, from
     * saved state, or by a successful createInvite.
     */
    public String otp;
    /**
     * Becomes -1 when the extra is missing, because onCreate reads it with getLongExtra.
     */
    public Long profileId;
    public String provisionIdentifier;

    /**
     * Collects the subscriptions started here; onDestroy disposes it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * onboardingFlow is stored under the onboarding extra, which onCreate does not read.
     * gotoMainAfterInvite becomes fromMainFlow, and provisionIdentifier may be null.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, long profileId, @Nullable String provisionIdentifier, boolean onboardingFlow, boolean gotoMainAfterInvite) {
        Intent intent = new Intent(context, InviteSmartphoneActivity.class);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        intent.putExtra(EXTRA_PROVISION_IDENTIFIER, provisionIdentifier);
        intent.putExtra(EXTRA_INVITE_SMARTPHONE_ONBOARDINGFLOW, onboardingFlow);
        intent.putExtra(EXTRA_FROM_MAIN_FLOW, gotoMainAfterInvite);
        return intent;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing profile devices screen to the front instead of
     * stacking a new one.
     */
    private void goToProfileDevicesView(Long profileId) {
        final Bundle profileBundle = new Bundle();
        profileBundle.putLong(EXTRA_PROFILE_ID, profileId);
        startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.ProfileDevicesActivity,
                profileBundle, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * Used when the user leaves without finishing. With skip shown it opens the main screen; with
     * skip hidden it only finishes, returning to whatever started this screen.
     */
    private void gotoNextScreenOnClose() {
        if (!hideSkipButton) {
            startMainActivity(false);
        } else {
            finish();
        }
    }

    /**
     * Child profiles get the child app name in the message; any other type, including the Viewer
     * fallback, gets the admin app name. Dismissing the dialog calls gotoNextScreen.
     */
    private void showSuccessDialog(String username, ProfileType profileType) {
        String message = getString(
                com.dallenia.safepath.family.shared.StringResourceIds.invite_response_send_success,
                username,
                getString((profileType == ProfileType.Child ?
                        com.dallenia.safepath.family.shared.StringResourceIds.app_name_child : com.dallenia.safepath.family.shared.StringResourceIds.app_name_admin))
        );
        showDialog(dialog -> {
            dialog.f(null, message, null);
            dialog.k(StringResources.ok, null, null);
            dialog.n(com.dallenia.safepath.family.shared.StringResourceIds.join_invite_code_popup_title,
                    null);
            dialog.setOnDismissListener(getInviteSentSuccessfullyDialogDismissListener());

            return dialog;
        });
    }

    @Override
    public List<BasePagerActivity.PageFactory> getPages() {
        return Arrays.asList(
                () -> {
                    Bundle arguments = new Bundle();
                    // otp may still be null here while createInvite is running;
                    // onCreateInviteSuccess later pushes the code into fragments that already
                    // exist.
                    arguments.putString(EXTRA_OTP_CODE, otp);
                    Fragment fragment = new InviteCodeFragment();
                    fragment.setArguments(arguments);
                    return fragment;
                },
                () -> {
                    Bundle arguments = new Bundle();
                    if (otp != null) {
                        arguments.putString(EXTRA_OTP_CODE, otp);
                    }
                    // profileId is unboxed here; onCreate always assigns it, with -1 when the
                    // extra is absent.
                    arguments.putLong(EXTRA_PROFILE_ID, profileId);
                    Fragment fragment = new QrCodeFragment();
                    fragment.setArguments(arguments);
                    return fragment;
                }
        );
    }

    @Override
    public List<BasePagerActivity.TabConfigurator> getTabConfigurators() {
        return Arrays.asList(
                tab -> tab.e(com.dallenia.safepath.family.shared.StringResourceIds.invite_smartphone_activity_invite_code_tab),
                tab -> tab.e(com.dallenia.safepath.family.shared.StringResourceIds.invite_smartphone_activity_qr_tab)
        );
    }

    /**
     * Returns Unit so it can serve as a dialog button callback, as in the try-again dialog. With a
     * temporary invite and a code, it unregisters from EventBus first, so device events during
     * deletion no longer reach this screen. The lambdas then toggle the progress dialog, log with
     * Timber and end in gotoNextScreenOnClose.
     */
    public Unit close() {
        if (isTempInvite && !TextUtils.isEmpty(otp)) {
            EventBus.getDefault().unregister(this);
            compositeDisposable.b(inviteViewModel.deleteInvite(otp)
                    .r(disposable -> {
                        showProgressDialog(true);
                    })
                    .m(() -> {
                        showProgressDialog(false);
                    })
                    .p(Timber::d)
                    .n(this::gotoNextScreenOnClose)
                    .B());
        } else {
            // With no temporary code to delete, it navigates at once.
            gotoNextScreenOnClose();
        }
        return Unit.INSTANCE;
    }

    /**
     * Requests a code for profileId, passing the io and ui schedulers from schedulerProvider and
     * showing progress while it runs. Success goes to onCreateInviteSuccess and failure to
     * onCreateInviteError. It returns Unit so the try-again button can call it again.
     */
    public Unit createInvite() {
        compositeDisposable.b(inviteViewModel.createInviteCode(this.profileId)
                .D(schedulerProvider.io())
                .t(schedulerProvider.ui())
                .h(__ -> showProgressDialog(true))
                .B(otp -> onCreateInviteSuccess(otp),
                        onError -> {
                            onCreateInviteError(onError);
                        }));
        return Unit.INSTANCE;

    }

    /**
     * Called once a device is added or the success dialog is dismissed. With skip shown it opens
     * the main screen or the invite success screen, chosen by fromMainFlow. With skip hidden it
     * returns to profile devices.
     */
    public void gotoNextScreen() {
        if (!hideSkipButton) {
            if(fromMainFlow) {
                startMainActivity();
            }
            else {
                Bundle profileBundle = new Bundle();
                profileBundle.putLong(EXTRA_PROFILE_ID, this.profileId);
                profileBundle.putString(EXTRA_PROVISION_IDENTIFIER, this.provisionIdentifier);
                // Passes on the calling intent's extras and clears the task, so back does not
                // return to this screen.
                startActivityFromResource(com.dallenia.safepath.family.shared.StringResourceIds.InviteSuccessActivity,
                        getIntent().getExtras(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        } else {
            goToProfileDevicesView(this.profileId);
            finish();
        }
    }

    /**
     * Stores the code so that saving state, close, SMS and event handling all use it. Fragments
     * already created keep their old arguments, so each live InviteFragment is updated directly.
     */
    public void onCreateInviteSuccess(String otp) {
        showProgressDialog(false);
        this.otp = otp;
        // update new instance fragment
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InviteFragment) {
                ((InviteFragment) fragment).updateOtp(otp);
            }
        }
    }

    public void onCreateInviteError(Throwable error) {
        showProgressDialog(false);
        // A subscription-limit error goes to upselling. Any other error offers to try again, which
        // re-runs createInvite, or OK, which calls close.
        if (ApiErrorMapper.getErrorType(error)
                == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            goToUpSelling();
        } else {
            showTryAgainDialog(
                    dialog -> {
                        return createInvite();
                    },
                    dialog -> {
                        return close();
                    });
        }

    }

    /* region ActivityResultHandling */

    @Override
    public void onActivityResultCallback(@NonNull final ActivityResult activityResult) {
        // A result field equal to 7 is handled as leaving without finishing; any other value
        // continues as if the invite completed.
        if (activityResult.a == 7) {
            this.gotoNextScreenOnClose();
        } else {
            this.gotoNextScreen();
        }
    }
    /* endregion */

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The skip item exists only when setToolbar set the menu, which happens when skip is not
        // hidden.
        boolean menuExists = super.onCreateOptionsMenu(menu);

        final MenuItem skipMenuItem = menu.findItem(ViewIds.menu_invite_skip);
        if (null != skipMenuItem) {
            CharSequence menuTitle = skipMenuItem.getTitle();
            SpannableString skipString = new SpannableString(menuTitle);
            // The color span covers the whole title; for a four-character title it runs from 0 to
            // 4.
            skipString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                    this,
                    ColorResources.skipMenuText)),
                    0, skipString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            skipMenuItem.setTitle(skipString);
            MenuItemCompat.a(skipMenuItem,
                    this.getString(com.dallenia.safepath.family.shared.StringResourceIds.invite_smartphone_activity_skip_content_description));
        }

        return menuExists;
    }

    @Override
    public void onBackPressed() {
        // Back goes through close, so a temporary invite is deleted just as with skip.
        close();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        Intent callingIntent = getIntent();
        this.otp = callingIntent.getStringExtra(InviteSmartphoneActivity.EXTRA_OTP_CODE);
        // The -1 default keeps profileId non-null even when the extra is missing.
        this.profileId = callingIntent.getLongExtra(InviteSmartphoneActivity.EXTRA_PROFILE_ID, -1L);
        this.provisionIdentifier = callingIntent.getStringExtra(EXTRA_PROVISION_IDENTIFIER);
        this.hideSkipButton = callingIntent.getBooleanExtra(EXTRA_HIDE_SKIP_BUTTON, false);
        // Defaults to true, so deletion on close applies unless a caller turns it off.
        this.isTempInvite = callingIntent.getBooleanExtra(EXTRA_IS_TEMP_INVITE, true);
        this.fromMainFlow = callingIntent.getBooleanExtra(EXTRA_FROM_MAIN_FLOW, false);
        this.fromProfileDevices = callingIntent.getBooleanExtra(InviteSmartphoneActivity.EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES, false);

        // A saved otp takes precedence over the extra. If saved state exists without a code, this
        // yields null and a new code is created below.
        if (savedInstanceState != null) {
            this.otp = savedInstanceState.getString(InviteSmartphoneActivity.EXTRA_OTP_CODE);
        }

        binding = InviteSmartphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // if we didn't create invite code, then create it
        if (TextUtils.isEmpty(this.otp)) {
            createInvite();
        }
        if (callingIntent.getBooleanExtra(EXTRA_PENDING_INVITE_QR_CODE, false)) {
            // Opens on the QR page, index 1, without animating.
            binding.viewPagerComponent.setCurrentItem(1, false);
        }
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.appbar.tabLayout;
    }

    @Override
    public ViewPager2 getViewPager() {
        return binding.viewPagerComponent;
    }


    @Override
    public void setToolbar() {
        // Skip hidden means a navigation icon and no menu. Otherwise tapping skip logs SkipBtn and
        // calls close; any other item returns false so it can be handled elsewhere.
        ToolbarBuilder toolbarBuilder = ToolbarBuilder.with(this);
        toolbarBuilder.setTitle(com.dallenia.safepath.family.shared.StringResourceIds.invite_smartphone_activity_toolbar_title);
        toolbarBuilder.style = Style2.SafePath_Toolbar_Transparent_ColorC;
        if (!hideSkipButton) {
            toolbarBuilder.menuRes = MenuResources.menu_activity_invite_smartphone;
            toolbarBuilder.menuItemClickListener = item -> {
                if (item.getItemId() == ViewIds.menu_invite_skip) {
                    analytics.broadcastEvent("SkipBtn");
                    close();
                    return true;
                }
                return false;
            };
        } else {
            toolbarBuilder.showNavigationIcon = true;
        }
        toolbarBuilder.setupToolbar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceAddEvent deviceAddEvent) {
        Timber.Forest.d("DeviceAddEvent|udid:%s", deviceAddEvent.udid);

        // Here we try to immediately refresh and get devices.
        // If we get the specific device and complete this activity, then device setup was ok.
        if (TextUtils.isEmpty(this.otp)) {
            Timber.Forest.d("Otp is empty");
            return;
        }
        io.reactivex.rxjava3.disposables.Disposable subscriber =
                this.inviteViewModel.checkDeviceAdded(this.otp).subscribe(deviceFetched -> {
                    if (deviceFetched) {
                        Timber.Forest.d("Successfully got all devices. Device added with otp:%s", this.otp);
                        gotoNextScreen();
                    }
                }, throwable -> {
                    Timber.Forest.e(throwable, "Failed to refresh and get all devices to validate invite.");
                });
        compositeDisposable.add(subscriber);
    }

    @Nullable
    public Intent getSmsIntent(String code, Phonenumber.PhoneNumber phoneNumber) {
        String invitorName = this.profileService.getCurrentProfile().c().getName();
        String appName = getString(com.dallenia.safepath.family.shared.StringResourceIds.app_name);
        Profile parentProfile = this.profileService.getProfile(this.profileId).c();
        String message;
        if (parentProfile.getType().isAdult()) {
            message = ((LocalizationServiceImpl) this.localizationService).getLocalization().get(KEY_SMS_INVITE);
        } else {
            message = ((LocalizationServiceImpl) this.localizationService).getLocalization().get(KEY_SMS_INVITE_CHILD);
        }
        if (message != null) {
            return InvitationHelper.createSmsIntent(this, message.replace(KEY_NAME, invitorName).replace(KEY_APP_NAME, appName)
                    .replace(KEY_CODE, code), phoneNumber);
        }
        return null;
    }

    @Override
    public void onInviteError(ErrorType error, Phonenumber.PhoneNumber phoneNumber, String code) {
        if (error == ErrorType.SUBSCRIPTION_FEATURE_NOT_ALLOWED) {
            goToUpSelling();
        } else if (phoneNumber == null) {
            showErrorDialog(error);
        } else {
            openSmsComposer(code, phoneNumber);
        }
    }

    public void openSmsComposer(String code, Phonenumber.PhoneNumber phoneNumber) {
        // Builds the intent on the io scheduler and launches it on ui. A null intent from
        // getSmsIntent completes the Maybe empty, and that, like an exception, shows the invalid
        // phone number dialog.
        compositeDisposable.add(Maybe.fromCallable(() -> getSmsIntent(code, phoneNumber))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(intent -> {
                    analytics.broadcastEvent("InvitationMessageComposerViewed");
                    activityResultLauncher.launch(intent);
                }, throwable -> {
                    Timber.e(throwable);
                    showErrorDialog(ErrorType.INVALID_PHONE_NUMBER);
                }, () -> showErrorDialog(ErrorType.INVALID_PHONE_NUMBER)));
    }

    public void goToUpSelling() {
        launchActivityResult(com.dallenia.safepath.family.shared.StringResourceIds.InviteSmartphoneActivityUpsellingFlow);
    }

    @Override
    public void onInviteSuccess(InvitationResponse response, Phonenumber.PhoneNumber phoneNumber, String code) {
        apptentiveRatingEngine.engage("InvitationSentSuccess");
        if (InvitationHelper.isInvitationDelivered(response)) {
            showOnInvitationSuccessDialog();
        } else {
            openSmsComposer(code, phoneNumber);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.analytics.trackScreenView("DeviceSetupPgView", null);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        if (!TextUtils.isEmpty(this.otp)) {
            outState.putString(InviteSmartphoneActivity.EXTRA_OTP_CODE, this.otp);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added above.
        this.compositeDisposable.dispose();
    }

    /**
     * Looks up the profile to name it in the dialog. On failure it logs and falls back to an empty
     * name and Viewer type, which selects the admin app name.
     */
    public void showOnInvitationSuccessDialog() {
        this.compositeDisposable.b(this.profileService
                .getProfile(this.profileId)
                .D(this.schedulerProvider.io())
                .t(this.schedulerProvider.ui())
                .B(profile -> {
                            showSuccessDialog(profile.getName(), profile.getType());
                        },
                        throwable -> {
                            Timber.d(throwable);
                            this.showSuccessDialog("", ProfileType.Viewer);

                        }));
    }

    @Override
    public void tabSelectedPosition(final int position) {
        // Tab 0 skips analytics on its first report and logs on later ones. Tab 1 always logs, and
        // other positions do nothing.
        switch (position) {
            case 0: {
                if (!isFirstLaunch) {
                    this.analytics.broadcastEvent("InviteCodeTabBtn");
                    this.analytics.trackScreenView("DeviceSetupInvitationCodePgView", null);
                }

                isFirstLaunch = false;
                break;
            }
            case 1: {
                this.analytics.broadcastEvent("ScanQrTabBtn");
                this.analytics.trackScreenView("DeviceSetupQRCodePgView", null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileEvent profileEvent) {
        if ("DEVICE_DELETED".equals(profileEvent.action)) {
            if (this.profileDevicesViewModel.getDeviceByOtp(this.otp) == null) {
                showInviteDeletedDialog();
            }
        }
    }

    /**
     * OK returns to profile devices when this screen came from there, and to the main screen
     * otherwise.
     */
    private void showInviteDeletedDialog() {
        showDialog(dialog -> {
            dialog.n(com.dallenia.safepath.family.shared.StringResourceIds.error_proceed_popup_title, null);
            dialog.f(StringResources.pending_device_invitation_invalid_dialog, null, null);
            dialog.k(StringResources.ok, null, __ -> {
                if (fromProfileDevices) {
                    goToProfileDevicesView(profileId);
                } else {
                    startMainActivity();
                }
                return null;
            });
            return dialog;
        });
    }

    /**
     * tryAgain is bound to the second button and close to OK, so each dismissal path runs its
     * callback.
     */
    private void showTryAgainDialog(
            @NonNull Function1<MaterialDialog, Unit> tryAgain,
            Function1<MaterialDialog, Unit> close) {
        showDialog(dialog -> {
            dialog.f(com.dallenia.safepath.family.shared.StringResourceIds.invite_smartphone_activity_cannot_invite, null, null);
            dialog.h(com.dallenia.safepath.family.shared.StringResourceIds.invite_smartphone_activity_try_again, null, tryAgain);
            dialog.k(StringResources.ok, null, close);
            return dialog;
        });
    }

    /**
     * Dismissing the success dialog in any way continues to gotoNextScreen.
     */
    public DialogInterface.OnDismissListener getInviteSentSuccessfullyDialogDismissListener() {
        return dialog -> this.gotoNextScreen();
    }
}
