/*
 * Base controller for the screen that pairs a phone: it reads source, user id, display name and an
 * incomplete flag from its argument Bundle. It builds a Dagger injector from those values and the
 * SDK provisions, and gets its presenter from that injector. The presenter drives the screen
 * through the contract's show methods, and most of them schedule dialogs through runDelayed. User
 * choices return through onDialogPositiveClick and onDialogNegativeClick, keyed by the integer id
 * each show method gives its dialog. The text-sent flow shares handler and dismissRunnable between
 * showTextSent, showActionRequired and the attach and detach callbacks, and subclasses supply
 * updateHeader.
 */
package com.fenlazo.cni.contentfiltering.screens.pair;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenlazo.cni.contentfiltering.screens.pairing.AppControlsPairInvitedView;
import com.fenlazo.cni.contentfiltering.screens.directpair.AppControlsDirectPairView;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardPairInvitedAction;
import com.fenlazo.cni.contentfiltering.screens.setup.AppControlsSetupView;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.util.SourceUtil;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.extensions.ContextExt;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.SMSUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;
import com.fenlazo.ring.commons.ui.cni.CustomProgressDialog;

import androidx.fragment.app.DialogFragment;

import e.e.c.a.DialogShowHelper;


import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class AppControlsPairBaseView extends BaseToolbarController<AppControlsPairContract.View, AppControlsPairContract.Presenter> implements AppControlsPairContract.View {
    @ActivityScope
    public interface Injector {
        AppControlsPairPresenter createPresenter();

        void inject(AppControlsPairBaseView appControlsPairBaseView);
    }

    /**
     * Bound to the looper of the thread that constructs this controller, and used only for the
     * text-sent auto-dismiss.
     */
    public Handler handler = new Handler();
    public ScreenHeaderView headerView;
    public Button resetFiltersButton;
    public View buttonSpacer;
    public Button pairPhoneButton;
    /**
     * Set in createView and applied to the button by AppControlsPairView.updateHeader.
     */
    public String pairButtonText;
    public CustomProgressDialog progressDialog;
    public DialogFragment textSentDialog;
    /**
     * A non-null value means the text-sent auto-dismiss was scheduled and has not yet run.
     * onViewAttached checks this to finish the flow after a detach has cancelled the post.
     */
    public Runnable dismissRunnable;
    /**
     * Bundle.getBoolean yields false when the key is missing.
     */
    public final Boolean pairIncomplete;
    public final String source;
    public final String userId;
    public final String displayName;

    public final Injector injector;

    public AppControlsPairBaseView(Bundle args) {
        super(args);
        source = args.getString("SOURCE");
        userId = args.getString("USER_ID");
        displayName = args.getString("DISPLAY_NAME");
        pairIncomplete = args.getBoolean("PAIR_IS_INCOMPLETE");

        // The injector is built in the constructor, so injection and createPresenter work before
        // any view exists. Each module wraps one Bundle value, and a missing string key gives
        // null.
        injector = new DaggerAppControlsPairBaseView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setSourceModule(new SourceModule(source))
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .setIncompleteModule(new AppControlsPairContract.IncompleteModule(pairIncomplete))
                .build();
        injector.inject(this);
    }

    @Override
    public AppControlsPairContract.Presenter createPresenter() {
        return injector.createPresenter();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View view = layoutInflater.inflate(R.layout.cf_phone_pair_base, container, false);

        headerView = view.findViewById(R.id.header_view);
        resetFiltersButton = view.findViewById(R.id.reset_filters_button);

        buttonSpacer = view.findViewById(R.id.button_spacer);

        pairPhoneButton = view.findViewById(R.id.pair_phone_button);
        getString(R.string.initial_pair_phone);
        pairButtonText = getString(R.string.cf_pair_kid_phone);
        pairPhoneButton.setOnClickListener((v) -> {
            getPresenter().onPairPhoneClicked();
        });

        // findViewById returns null when the inflated layout has no such id, so the listener is
        // wired only when the button exists.
        if (resetFiltersButton != null) {
            resetFiltersButton.setOnClickListener((v) -> {
                getPresenter().resetFilters();
            });
        }

        return view;
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // The reference is kept so that hideProgress can dismiss this exact dialog later.
            progressDialog = new CustomProgressDialog(getActivity(), R.string.sending_text);
            progressDialog.create();
            progressDialog.show();
        } else {
            hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        // Clears any dialog the base controller holds under this tag, then the local one. With
        // nothing shown, the null check makes a repeat call do nothing locally.
        dismissDialog("APP_CONTROLS_PAIR_PROGRESS");
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showSetup(String source, String userId, String displayName) {
        replaceController(new AppControlsSetupView(source, userId, displayName));
    }

    @Override
    public void showIncomplete(String source, String userId, String displayName) {
        replaceController(new AppControlsPairIncompleteView(source, userId, displayName));
    }

    @Override
    public void sendSms(String phoneNumber, String text) {
        Log.info("sending %s: %s", phoneNumber, text);
        SMSUtil.sendSms(getActivity(), phoneNumber, text);
    }

    @Override
    public void showNotificationPrompt() {
        // Dialog id 5: the positive button opens the notification settings in
        // onDialogPositiveClick, and the negative button does nothing there.
        runDelayed(() -> {
            DialogShowHelper.showWithNegativeButton(
                    createDialogBuilder().setTitle(R.string.turn_on_notifications_title)
                            .setMessage(R.string.turn_on_notifications_message)
                            .setPositiveButton(R.string.settings_notif_permissions_dialog_btn_positive),
                    R.string.settings_notif_permissions_dialog_btn_negative,
                    5);
        });
    }

    @Override
    public void showTextSent() {
        Log.debug("show text sent");
        runDelayed(() -> {
            // The client flag chooses between a self-dismissing dialog (id 6, whose body comes
            // from getButtonView) and a plain dialog the user closes with OK.
            if (ClientFlags.get().textSentAutoDismissEnabled) {

                textSentDialog = createDialogBuilder()
                        .setTitle(R.string.text_was_send).setCancelable(true)
                        .setUsesCustomView(true)
                        .setDialogId(6)
                        .show();

                // after a short delay, dismiss the dialog and show the action required view
                dismissRunnable = this::showActionRequired;
                // If the view detaches within these 2000 ms, onViewDetached removes the post but
                // leaves dismissRunnable set, and the next attach runs showActionRequired at once.
                handler.postDelayed(dismissRunnable, 2000);
            } else {
                createDialogBuilder().setTitle(R.string.text_was_send).setMessage(R.string.text_was_send_message)
                        .setCancelable(true)
                        .setPositiveButton(R.string.literal_ok)
                        .show();
            }
        });
    }

    /**
     * Dismisses the text-sent dialog if there is one and pushes the invited screen. It then clears
     * dismissRunnable so that a later attach does not push the screen a second time.
     */
    public final void showActionRequired() {
        if (textSentDialog != null) {
            textSentDialog.dismiss();
        }
        pushController(new AppControlsPairInvitedView(source, userId, displayName));
        dismissRunnable = null;
    }

    @Override
    public String getTitle() {
        // Returns null when toolbar titles are disabled. The title resource depends on source.
        return ClientFlags.get().toolbarTitlesEnabled ? getString(SourceUtil.getDetailTitle(source)) : null;
    }

    @Override
    public String getSubTitle() {
        return ClientFlags.get().toolbarTitlesEnabled ? displayName : null;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // Drops the view references after destruction so the controller does not keep the old view
        // tree alive.
        headerView = null;
        resetFiltersButton = null;
        buttonSpacer = null;
        pairPhoneButton = null;
    }

    @Override
    public void showDirectPair() {
        replaceController(new AppControlsDirectPairView(source, userId, displayName));
    }

    @Override
    public void showPrefSaved(String userName) {
        Log.debug("show pref saved");
        runDelayed(() -> {
            // Dialog id 2 has only a positive button, which calls onProfileSaved.
            DialogShowHelper.showWithPositiveButton(
                    createDialogBuilder()
                            .setTitle(getResources().getString(R.string.cf_pair_profile_saved, userName))
                            .setCancelable(false),
                    R.string.literal_ok, 2);
        });
    }

    @Override
    public void showReminder(String userName) {
        Log.debug("show reminder");
        runDelayed(() -> {
            // Dialog id 3: positive calls setRemindLater(true) and negative calls
            // setRemindLater(false).
            DialogShowHelper.showWithNegativeButton(
                    createDialogBuilder()
                            .setTitle(getResources().getString(R.string.cf_pair_reminder_header, userName))
                            .setCancelable(false)
                            .setPositiveButton(R.string.cf_register_later_remind_me),
                    R.string.cf_no_thanks,
                    3);
        });
    }

    @Override
    public void showInviteDialog(String userName) {
        Log.debug("show invite dialog");
        runDelayed(() -> {
            // Dialog id 1: positive sends the invite and negative cancels it.
            DialogShowHelper.showWithNegativeButton(
                    createDialogBuilder()
                            .setTitle(getResources().getString(R.string.cf_send_sms_dialog_title, userName))
                            .setMessage((CharSequence) getResources().getString(R.string.cf_send_sms_dialog_content, userName))
                            .setCancelable(false)
                            .setPositiveButton(R.string.cf_send_sms_dialog_positive_button),
                    R.string.cf_send_sms_dialog_negative_button,
                    1);
        });
    }

    @Override
    public void onDialogNegativeClick(int dialogId) {
        Log.debug("negative button click, code=%d", dialogId);
        // Only ids 1 and 3 react to a negative click; every other id is only logged.
        if (dialogId == 1) {
            getPresenter().cancelInvite();
        } else if (dialogId == 3) {
            getPresenter().setRemindLater(false);
        }
    }

    @Override
    public void onDialogPositiveClick(int dialogId) {
        Log.debug("positive button click, code=%s", dialogId);
        // The base class handles the click first, then this method dispatches on the id given by
        // the matching show method.
        super.onDialogPositiveClick(dialogId);
        if (dialogId == 1) {
            getPresenter().sendInvite();
        } else if (dialogId == 2) {
            getPresenter().onProfileSaved();
        } else if (dialogId == 3) {
            getPresenter().setRemindLater(true);
        } else if (dialogId == 5) {
            // The activity can already be gone when the click arrives, so the intent is started
            // only while one is attached.
            if (getActivity() != null) {
                startActivity(ContextExt.notificationSettingsIntent(getActivity()));
            }
        } else if (dialogId == 4) {
            getPresenter().onReminderSaved();
        }
    }

    @Override
    public void showReminderSet() {
        Log.debug("show reminder set");
        runDelayed(() -> {
            // Dialog id 4: its positive button calls onReminderSaved.
            createDialogBuilder().setTitle(R.string.cf_reminder_set)
                    .setPositiveButton(R.string.cf_reminder_save)
                    .setCancelable(false)
                    .setDialogId(4)
                    .show();
        });
    }

    @Override
    public void showGenericError(Throwable throwable) {
        // The throwable is not used, so every error shows the same generic message.
        showResourceMessage(R.string.generic_exception);
    }

    @Override
    public void showTooManyRequestsError() {
        showResourceDialog(R.string.too_many_requests_error_title, R.string.too_many_requests_error_subtitle);
    }

    @Override
    public View getButtonView(int i) {
        // custom view for the self-dismissing text-sent dialog
        if (i == 6) {
            return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_text_sent, null);
        }
        return null;
    }

    @Override
    public void dismissDialog(Throwable throwable) {
        // This overload only logs. hideProgress calls the String overload instead.
        Log.debug("dismiss dialog");
    }

    /**
     * Every dialog here is shown through this, 33 ms later on the main scheduler, with the
     * subscription kept until the view is destroyed.
     */
    public final void runDelayed(Runnable runnable) {
        // Observable.timer emits a single tick on RxJava's computation scheduler, so observeOn is
        // what moves the work onto the main thread. The tick value itself is ignored.
        runOnActivity(Observable.timer(33L, TimeUnit.MILLISECONDS)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe((Consumer<Long>) tick -> runnable.run()));
    }

    @Override
    public void showOnboardPairInvited(String source, String existingAccountPhoneNumber, String displayName) {
        navigateTo(new OnboardPairInvitedAction(source, existingAccountPhoneNumber, displayName));
    }

    @Override
    public void onDialogDismissed(int dialogId) {
        // Closing any dialog also clears the progress dialog.
        hideProgress();
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        if (dismissRunnable != null) {
            // Finishes a text-sent flow whose delayed dismissal was cancelled by a detach.
            showActionRequired();
        }
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Hides progress on detach so that the progress dialog does not outlive the attached view.
        hideProgress();
        if (dismissRunnable != null) {
            // Only the post is cancelled; dismissRunnable stays set on purpose as the signal that
            // onViewAttached checks.
            handler.removeCallbacks(dismissRunnable);
        }
    }
}
