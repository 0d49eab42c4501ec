/*
 * Drives the screen where pairing of an invited phone is completed, as the view half of a
 * presenter contract. The constructor reads source, user id and display name from its argument
 * Bundle and builds an injector, createPresenter takes the presenter from that injector, and
 * button clicks and back presses are forwarded to the presenter. The presenter calls back into the
 * show and hide methods, which either open dialogs known by numeric ids (1 not done pairing, 2
 * help, 3 setup success, 7 text sent) or navigate away. The dialog and button callbacks react to
 * those same ids. State shared across calls includes the sendInProgress flag and a Handler-posted
 * runnable that closes the text-sent dialog.
 */
package com.fenlazo.cni.contentfiltering.screens.pairing;

import android.annotation.SuppressLint;
import com.fenlazo.locator.util.BundleBuilder;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsDashBoardAction;
import com.fenlazo.cni.util.SourceUtil;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.navigation.DashboardAction;
import com.fenlazo.ring.common.locator.util.SMSUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;
import com.fenlazo.ring.commons.ui.cni.CustomProgressDialog;

import e.e.c.a.DialogShowHelper;

import androidx.fragment.app.DialogFragment;

/**
 * Content Filtering Pair Phone screen.
 */
public class AppControlsPairInvitedView extends BaseToolbarController<AppControlsPairInvitedContract.View, AppControlsPairInvitedContract.Presenter>
                                        implements AppControlsPairInvitedContract.View {

    public ScreenHeaderView headerView;
    public TextView resendTextHint;
    public final String userId;
    public final String source;
    public final String displayName;

    public CustomProgressDialog progressDialog;

    /**
     * The Handler is bound to the looper of the thread that constructs the controller, and it runs
     * the delayed text-sent dismissal.
     */
    public Handler handler = new Handler();

    /**
     * Keeps showAssetName from opening a second setup-success dialog while the flag is set. It is
     * cleared by showPairingSuccess, by onButtonClicked(3), by onDialogShown(3) and by
     * onDialogDismissed(3).
     */
    public boolean sendInProgress = false;

    public String premiumNotDoneBody;
    public String basicNotDoneBody;

    public String helpDialogText;

    /**
     * Non-null while a timed dismissal of the text-sent dialog is still owed. onViewAttached
     * checks it to close the dialog when a detach cancelled the timed call.
     */
    public Runnable dismissTextSentRunnable;

    public DialogFragment textSentDialog;

    public final AppControlsPairInvitedContract.Injector injector;
    
    /**
     * Packs the three values into a Bundle under SOURCE, USER_ID and DISPLAY_NAME so the Bundle
     * constructor can read them back, which means the keys here must match those reads.
     */
    public AppControlsPairInvitedView(String source, String userId, String displayName) {
        this(new BundleBuilder().putString("SOURCE", source).putString("USER_ID", userId)
                .putString("DISPLAY_NAME", displayName)
                .build());
    }

    /**
     * The injector's builder throws NullPointerException for any null value, so a Bundle missing
     * one of the three keys fails here rather than later. Source is handed over as the asset id
     * and displayName as the child name.
     */
    public AppControlsPairInvitedView(Bundle args) {
        super(args);
        this.source = args.getString("SOURCE");
        this.userId = args.getString("USER_ID");
        this.displayName = args.getString("DISPLAY_NAME");

        injector = new DaggerAppControlsPairInvitedContract_Injector.Builder()
                .sdkProvisions(SdkProvisions.Companion.get())
                .assetId(source)
                .userId(userId)
                .childName(displayName)
                .build();

        injector.inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_cf_pair_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);


        headerView = view.findViewById(R.id.header_view);
        resendTextHint = view.findViewById(R.id.resend_text_hint);
        premiumNotDoneBody = getString(R.string.cf_not_done_pairing_body_premium);
        basicNotDoneBody = getString(R.string.cf_not_done_pairing_body_basic);

        view.findViewById(R.id.resend_sms_button).setOnClickListener(onClick ->
                getPresenter().onResendClicked());

        // The help button may be absent from the layout, so its listener is attached only when the
        // view was found.
        View needHelpView = view.findViewById(R.id.need_help_button);
        if (needHelpView != null) {
            needHelpView.setOnClickListener(onClick ->
                    getPresenter().onNeedHelpClicked());
        }
    }

    /**
     * With a presenter, back is consumed and true is returned. Without one, the event is logged
     * and left to the superclass.
     */
    @Override
    public boolean handleBack() {
        if (getPresenter() != null) {
            getPresenter().onBackPressed();
            return true;
        } else {
            Log.e("Back press is not handled by this component, no presenter");
        }
        return super.handleBack();
    }

    @Override
    public AppControlsPairInvitedContract.Presenter createPresenter() {
        return injector.presenter();
    }

    /**
     * Returns early when no activity is attached, because the strings are read through it. The
     * view fields are null after onViewDestroyed, which is why each one is checked separately. The
     * name fills the placeholder in all three strings.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void setChildName(String name) {
        if (getActivity() == null) {
            return;
        }
        if (headerView != null) {
            headerView.setTitle(getActivity().getString(R.string.pair_phone_header, name));
            headerView.setSubtitle(getActivity().getString(R.string.cf_complete_pairing, name));
        }

        if (resendTextHint != null) {
            resendTextHint.setText(getActivity().getString(R.string.cf_resend_text_hint, name));
        }
    }

    /**
     * Logs the number, then hands the number and text to SMSUtil together with the current
     * activity.
     */
    @Override
    public void showMessage(String phoneNumber, String message) {
        Log.info("inviting: %s", phoneNumber);
        SMSUtil.sendSms(getActivity(), phoneNumber, message); // invite contact by SMS
    }

    /**
     * Opens the not-done-pairing dialog with the premium body. The name is passed twice so the
     * body format can use it in two placeholders; for example, "Ana" fills both. The dialog cannot
     * be cancelled, so the user has to tap OK.
     */
    @Override
    public void showInvitation(String firstName) {
        Log.debug("Calling showPremiumNotDonePairingDialog");
        // dialog id 1: not done pairing
        DialogShowHelper.showWithPositiveButton(createDialogBuilder()
                                   .setTitle(getFormattedString(R.string.cf_not_done_pairing_title, new Object[]{firstName}))
                                   .setMessage((CharSequence) String.format(premiumNotDoneBody, firstName, firstName))
                                   .setCancelable(false)
        , R.string.literal_ok, 1);
    }

    /**
     * Same dialog and id as showInvitation but with the basic body, so showing either one triggers
     * the presenter's onNotDonePairingDialog.
     */
    @Override
    public void showError(String firstName) {
        Log.debug("Calling showBasicNotDonePairingDialog");
        // dialog id 1: not done pairing
        DialogShowHelper.showWithPositiveButton(createDialogBuilder()
                                   .setTitle(getFormattedString(R.string.cf_not_done_pairing_title, new Object[]{firstName}))
                                   .setMessage((CharSequence) String.format(basicNotDoneBody, firstName, firstName))
                                   .setCancelable(false)
        , R.string.literal_ok, 1);
    }

    @Override
    public void showFailure(Throwable throwable) {
        Log.e(throwable, "Something bad happened");
        showResourceMessage(R.string.generic_exception);
    }
    
    @Override
    public void showConfirmation() {
        // The dialog is kept in progressDialog so hideProgress can dismiss it later.
        progressDialog = new CustomProgressDialog(getActivity(), R.string.sending_text);
        progressDialog.create();
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        navigate(new DashboardAction());
    }

    @Override
    public void showPairingSuccess() {
        sendInProgress = false;
    }

    /**
     * The flag is cleared again as soon as dialog 3 is answered, so this guard only covers the
     * time the dialog is up.
     */
    @Override
    public void showAssetName(String assetName) {
        // A call made while the flag is set is dropped, so repeated calls open only one
        // setup-success dialog.
        if (!sendInProgress) {
            sendInProgress = true;

            String title = getFormattedString(R.string.cf_setup_success, new Object[]{assetName});
            String message = getFormattedString(R.string.cf_setup_success_message, new Object[]{assetName});
            // dialog id 3: setup success
            createDialogBuilder().setTitle(title)
                    .setMessage((CharSequence) message)
                    .setPositiveButton(R.string.ok).setCancelable(false)
                    .setDialogId(3).show();
        }
    }

    @Override
    public void onButtonClicked(int buttonId) {
        // Only the button of dialog 3 releases the flag; every other id is ignored here.
        if (buttonId == 3) {
            sendInProgress = false;
        }
    }

    @Override
    public View getButtonView(int id) {
        // Supplies custom content for dialogs that use a custom view. Id 2 gets the help text
        // stored by showAddress, id 7 gets the text-sent layout, and any other id returns null.
        if (id == 2) {
            // pairing help instructions
            PairingHelpDialogView pairingHelpDialogView = new PairingHelpDialogView(getActivity());
            pairingHelpDialogView.setData(helpDialogText);
            return pairingHelpDialogView;
        } else if (id == 7) {
            // text sent confirmation
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_text_sent, null);
            return view;
        }
        return null;
    }

    @Override
    public void onDialogShown(int id) {
        super.onDialogShown(id);
        // Showing dialog 3 clears sendInProgress immediately and notifies the presenter, while
        // showing dialog 1 calls onNotDonePairingDialog. Both presenter calls are skipped when
        // there is no presenter.
        if (id == 3) {
            sendInProgress = false;
            if (getPresenter() != null) {
                getPresenter().onSetupSuccessDialog();
            }
        } else if (id == 1 && getPresenter() != null) {
            getPresenter().onNotDonePairingDialog();
        }
    }

    @Override
    public void onDialogDismissed(int id) {
        super.onDialogDismissed(id);
        if (id == 3) {
            sendInProgress = false;
        }
    }

    @Override
    public void finish() {
        withActivity(activity -> activity.finish());
    }

    @Override
    public String getTitle() {
        // A title is returned only when the client flag is on, and null otherwise. SourceUtil
        // picks the title resource from source.
        if (ClientFlags.get().showToolbarTitles) {
            return getString(SourceUtil.getDetailTitle(source));
        }
        return null;
    }
    
    @Override
    public String getSubTitle() {
        if (ClientFlags.get().showToolbarTitles) {

            return displayName;
        }
        return null;
    }

    /**
     * Goes back to the dashboard with the same source, user id and name this screen was opened
     * with.
     */
    @Override
    public void showRetry() {
        navigate(new AppControlsDashBoardAction(source, userId, displayName));
    }

    /**
     * Removing the callback keeps the timed dismissal from running while the view is detached. The
     * field stays set, so onViewAttached can finish the dismissal later.
     */
    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        if (dismissTextSentRunnable != null) {
            handler.removeCallbacks(dismissTextSentRunnable);
        }
    }

    /**
     * Clearing the runnable marks the dismissal as done, so a later attach does not repeat it.
     */
    public final void dismissTextSentDialog() {
        if (textSentDialog != null) {
            textSentDialog.dismiss();
        }
        dismissTextSentRunnable = null;
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // Closes a text-sent dialog whose timed dismissal was cancelled by a detach. For example,
        // if the view detaches 1 s into the 2000 ms delay, the dialog closes on reattach instead
        // of staying up.
        if (dismissTextSentRunnable != null) {
            dismissTextSentDialog();
        }
    }

    @Override
    public void showEmptyState() {
        // With the flag on, a cancelable custom-view dialog with id 7 is shown and closed after
        // 2000 ms. Otherwise a plain dialog with an OK button stays up until the user answers it.
        if (ClientFlags.get().autoDismissTextSent) {
            // dialog id 7: text sent, dismissed after a delay
            textSentDialog = createDialogBuilder().setTitleRes(R.string.text_was_send)
                             .setCancelable(true)
                             .setUsesCustomView(true).setDialogId(7).show();
            dismissTextSentRunnable = this::dismissTextSentDialog;
            handler.postDelayed(dismissTextSentRunnable, 2000);
        } else {
            createDialogBuilder().setTitleRes(R.string.text_was_send)
            .setMessageRes(R.string.text_was_send_message).setCancelable(true).setPositiveButton(R.string.literal_ok).show();
        }
    }

    @Override
    public void showAddress(String address) {
        if (getActivity() == null) {
            return;
        }
        // getButtonView(2) reads helpDialogText, so the text is stored before dialog 2 is shown.
        // The early return skips both steps when no activity is attached.
        helpDialogText = address;

        // dialog id 2: pairing help instructions
        DialogShowHelper.showWithPositiveButton(createDialogBuilder(), R.string.ok, 2);
    }

    /**
     * Dropping the view references makes setChildName, which checks them for null, do nothing once
     * the view is gone.
     */
    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        headerView = null;
        resendTextHint = null;
    }

    @Override
    public void hideProgress() {
        // Nulling the field after dismissal makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows a too-many-requests message that cannot be cancelled and offers an OK button.
     */
    @Override
    public void showLoading() {
        createDialogBuilder().setTitleRes(R.string.too_many_requests_error_title).setMessageRes(R.string.too_many_requests_error_subtitle)
                .setPositiveButton(R.string.ok).setCancelable(false).show();
    }
}
