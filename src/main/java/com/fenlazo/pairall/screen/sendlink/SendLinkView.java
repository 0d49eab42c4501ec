/*
 * Shows the send-link screen as a Conductor controller and forwards every tap and dialog button to
 * the presenter. The presenter calls back into the view methods to pick a layout variant, show
 * dialogs or navigate. The arguments live in a Bundle holding the source ordinal and two flags.
 * The constructor reads them to build a per-screen module and subcomponent, which inject the
 * navigator and later supply the presenter through createPresenter. Dialog buttons are told apart
 * by the integer ids each show method passes, checked in getButtonView, onDialogPositiveClick and
 * onDialogNegativeClick.
 */
package com.fenlazo.pairall.screen.sendlink;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlazo.pairall.PairAllProject;
import com.fenlazo.pairall.PairAllSource;
import com.fenlazo.pairall.R;
import com.fenlazo.pairall.dagger.DashboardAction;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.ui.ActionRequiredDialog;
import com.fenlazo.ring.commons.ui.cni.CustomProgressDialog;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.locator.util.BundleBuilder;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import e.e.c.a.DialogShowHelper;

import javax.inject.Inject;
import javax.inject.Provider;

public class SendLinkView extends BaseToolbarController<SendLinkContract.View, SendLinkContract.Presenter> implements SendLinkContract.View {

    public SendLinkContract.Module module;

    public SendLinkContract.Subcomponent subcomponent;

    /**
     * Defaults to true. It is read from the "EXTRA_SHOW_PREMIUN_COPY" key, whose spelling must
     * match in both the writing and the reading constructor. It picks the skip-dialog layout and
     * the module's showPremium value.
     */
    public boolean showPremiumCopy = true;

    /**
     * One-shot flag. When it is set, the not-now dialog opens after the next screen change ends,
     * and the flag is then cleared so later changes don't reopen it.
     */
    public boolean showSkipDialog = false;

    public TextView notNowView;

    public Button getStartedButton;

    public TextView titleView;

    public TextView subtitleView;

    public ViewGroup defaultVariant;

    public ViewGroup imageVariant;

    /**
     * These strings are filled in createView. The variant methods read them together with the
     * views, so those methods need createView to have run first.
     */
    public String premiumTitle;

    public String premiumSubtitle;

    public String basicTitle;

    public String basicSubtitle;

    public String imageVariantStart;

    /**
     * Null whenever no progress dialog is showing; hideProgress resets it.
     */
    public CustomProgressDialog progressDialog;

    /**
     * Nothing in this class sets it back to null, so showActionRequiredDialog opens the dialog
     * only the first time per view instance.
     */
    public ActionRequiredDialog actionRequiredDialog;

    public PairAllSource source;

    @Inject
    public Navigator navigator;

    @DashboardAction
    @Inject
    public Provider<Action<?>> dashboardActionProvider;

    /**
     * Routes through the Bundle constructor because Conductor recreates controllers from their
     * args. Anything that must survive recreation has to be packed here.
     */
    public SendLinkView(PairAllSource source, boolean showPremium, boolean showSkipDialog) {
        this(new BundleBuilder().putInt("EXTRA_SOURCE", source.ordinal())
                .putBoolean("EXTRA_SHOW_SKIP_DIALOG", showSkipDialog)
                .putBoolean("EXTRA_SHOW_PREMIUN_COPY", showPremium)
                .build());
    }
    
    /**
     * Only the source is stored, so the flags fall back to their read defaults: premium copy true
     * and skip dialog false.
     */
    public SendLinkView(PairAllSource source) {
        this(new BundleBuilder().putInt("EXTRA_SOURCE", source.ordinal()).build());
    }

    public SendLinkView(Bundle args) {
        super(args);
        // Maps the stored ordinal back through values(); for example, ordinal 2 becomes
        // values()[2]. A missing key reads as 0, the first constant. Reordering the enum would
        // change which source a saved bundle restores.
        this.source = PairAllSource.values()[args.getInt("EXTRA_SOURCE")];
        this.showPremiumCopy = args.getBoolean("EXTRA_SHOW_PREMIUN_COPY", true);
        this.showSkipDialog = args.getBoolean("EXTRA_SHOW_SKIP_DIALOG", false);
        // Built only after both fields are read, because the module captures their values at this
        // point.
        this.module = new SendLinkContract.Module(source, showPremiumCopy);
        this.subcomponent = PairAllProject.getInstance().getPairAllComponent().createSendLinkSubcomponent(module);
        // Injection runs in the constructor, so navigator and dashboardActionProvider are set
        // before any lifecycle callback can use them.
        subcomponent.inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // In the onboarding wizard the back press is consumed and the presenter decides what
        // happens; every other source gets the default handling.
        if (this.source.equals(PairAllSource.ONBOARDING_WIZARD)) {
            getPresenter().onBackPressed();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public SendLinkContract.Presenter createPresenter() {
        return subcomponent.getPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.send_link_view, container, false);

        notNowView = (TextView) view.findViewById(R.id.pair_all_not_now);
        getStartedButton = (Button) view.findViewById(R.id.pair_all_get_started);
        defaultVariant = (ViewGroup) view.findViewById(R.id.pair_all_default_variant);
        imageVariant = (ViewGroup) view.findViewById(R.id.pair_all_image_variant);

        titleView = (TextView) view.findViewById(R.id.pair_all_title);
        subtitleView = (TextView) view.findViewById(R.id.pair_all_subtitle);

        premiumTitle = getString(R.string.pair_all_child_view_premium_title);
        premiumSubtitle = getString(R.string.pair_all_child_view_premium_subtitle);
        basicTitle = getString(R.string.pair_all_child_view_basic_title);
        basicSubtitle = getString(R.string.pair_all_child_view_basic_subtitle);

        imageVariantStart = getString(R.string.pair_all_image_variant_start);

        notNowView.setOnClickListener(v -> getPresenter().onNotNowClicked());
        getStartedButton.setOnClickListener(v -> getPresenter().onGetStartedClicked());

        return view;
    }

    @Override
    public void onChangeEnded(ControllerChangeHandler changeHandler, ControllerChangeType changeTransaction) {
        super.onChangeEnded(changeHandler, changeTransaction);
        // Runs after super so the dialog opens only once the transition has finished.
        if (showSkipDialog) {
            showNotNowDialog();
            showSkipDialog = false;
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public boolean shouldShowHomeAsUp() {
        // The up arrow is hidden only for the sign-up and onboarding-wizard sources.
        return source != PairAllSource.SIGN_UP && source != PairAllSource.ONBOARDING_WIZARD;
    }

    @Override
    public void showError(Throwable e) {
        createDialogBuilder().setTitle(R.string.generic_exception_title)
                .setMessage(R.string.generic_exception_message)
                .setPositiveButton(R.string.ok)
                .show();
    }

    @Override
    public void showProgress() {
        // Each call creates a fresh dialog. Calling it twice without hideProgress drops the
        // reference to the first dialog, which hideProgress then cannot dismiss.
        progressDialog = new CustomProgressDialog(getActivity(), R.string.sending_text);
        progressDialog.create();
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void finishScreen() {
        // Finishes the host activity itself, which closes more than just this controller.
        withActivity(Activity::finish);
    }

    @Override
    public void showSetupSuccess(String deviceName) {
        actionRequiredDialog.dismiss();
        // The device name fills both strings; for example, "Tablet" appears in both the title and
        // the message.
        String title = getFormattedString(R.string.cf_setup_success, new Object[]{deviceName});
        String message = getFormattedString(R.string.cf_setup_success_message, new Object[]{deviceName});
        createDialogBuilder().setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok)
                .setCancelable(false)
                .setDialogId(4)
                .show();
    }

    @Override
    public void showActionRequiredDialog() {
        // Guard so that repeated calls don't stack dialogs.
        if (actionRequiredDialog != null) {
            return;
        }
        actionRequiredDialog = new ActionRequiredDialog(getActivity());
        actionRequiredDialog.create();
        actionRequiredDialog.show();
        // Declining routes to onBackPressed, the same path the wizard's hardware back takes.
        actionRequiredDialog.setNegativeButtonClickListener(v -> getPresenter().onBackPressed());
        actionRequiredDialog.setPositiveButtonClickListener(v -> getPresenter().onGetStartedConfirmed());
    }

    @Override
    public void showTextSentDialog() {
        createDialogBuilder().setTitle(R.string.text_was_sent)
                .setMessage(R.string.text_was_sent_body)
                .setPositiveButton(R.string.literal_ok)
                .setCancelable(true)
                .setDialogId(1)
                .show();
    }

    @Override
    public void dismissAndOnboardingFinish() {
        if (actionRequiredDialog != null) {
            actionRequiredDialog.dismiss();
        }
        // Navigates whether or not the dialog was ever shown.
        navigate(new OnboardingPairAllFinishAction());
    }

    @Override
    public void showNotNowDialog() {
        DialogShowHelper.showWithNegativeButton(createDialogBuilder().setTitle(R.string.pair_all_not_now_title)
                .setPositiveButton(R.string.pair_now), R.string.do_it_later,
                2);
    }

    @Override
    public View getButtonView(int buttonId) {
        if (buttonId == 2) {
            // Only id 2, the not-now dialog, gets a custom body, and the premium flag picks which
            // layout. Every other id returns null.
            int layoutId = (showPremiumCopy) ? R.layout.pair_all_skip_dialog : R.layout.pair_all_skip_dialog_basic;
            return View.inflate(getActivity(), layoutId, null);
        }
        return null;
    }

    @Override
    public void onDialogPositiveClick(int buttonId) {
        // super runs first; then each id is checked separately, so each id triggers at most its
        // own presenter call.
        super.onDialogPositiveClick(buttonId);
        if (buttonId == 1) {
            getPresenter().onSendLinkConfirmed();
        }
        if (buttonId == 2) {
            getPresenter().onGetStartedClicked();
        }
        if (buttonId == 3) {
            getPresenter().onSkipDialogNegative();
        }
        if (buttonId == 4) {
            getPresenter().onSkipDialogConfirm();
        }
    }

    @Override
    public void onDialogNegativeClick(int buttonId) {
        // Id 2's negative button confirms skipping. Id 3's negative button goes back into the
        // not-now path through onNotNowClicked.
        if (buttonId == 2) {
            getPresenter().onNotNowConfirmed();
        } else if (buttonId == 3) {
            getPresenter().onNotNowClicked();
        }
    }

    /**
     * The dialogs' positive buttons reach the screen through onDialogPositiveClick, which handles id 1
     * itself; nothing calls this.
     */
    public void onDialogPositiveClicked(int buttonId) {
        if (buttonId == 1) {
            getPresenter().onSendLinkConfirmed();
        }
    }

    @Override
    public void openNavigationAction() {
        // A new action is fetched from the provider on each navigation.
        navigate(dashboardActionProvider.get());
    }

    @Override
    public void showTooManyRequestsError() {
        showResourceDialog(R.string.too_many_requests_error_title, R.string.too_many_requests_error_subtitle);
    }

    @Override
    public void showConfirmDialog() {
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setTitle(R.string.pair_all_confirm_title)
                .setMessage(R.string.pair_all_confirm_message)
                .setNegativeButton(R.string.literal_later), R.string.literal_text,
                3);
    }

    @Override
    public void showPremiumVariant() {
        // The premium and basic variants differ only in text. Neither one hides imageVariant, so
        // which groups are visible depends on which of these the presenter calls.
        titleView.setText(premiumTitle);
        subtitleView.setText(premiumSubtitle);
        defaultVariant.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBasicVariant() {
        titleView.setText(basicTitle);
        subtitleView.setText(basicSubtitle);
        defaultVariant.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImageVariant() {
        // Changes only the button label and the image group; the title and subtitle keep whatever
        // text they already had.
        getStartedButton.setText(imageVariantStart);
        imageVariant.setVisibility(View.VISIBLE);
    }
}
