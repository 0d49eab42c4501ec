/*
 * Screen controller for the direct-pair step, taking a source, a user id and a display name. The
 * injecting constructor stores them in an argument bundle, and the bundle constructor reads them
 * back, so fresh creation and rebuilding from a bundle share one path. Construction then builds an
 * injector from those values and the SDK provisions, and the presenter taken from it drives the
 * screen through the View methods. The layout, title and subtitle vary with client flags and the
 * source, and the pair button, anchored or plain depending on a flag, calls onPairClicked.
 * Progress is shown in a dialog kept in a field and is dismissed on detach or on any dialog
 * dismissal.
 */
package com.fenlazo.cni.contentfiltering.screens.directpair;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.avast.android.ui.view.AnchoredButton;
import com.fenlazo.cni.contentfiltering.AppControlsActivity;
import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardPairInvitedAction;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.util.SourceUtil;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.Source;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.util.SMSUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;
import com.fenlazo.ring.commons.ui.cni.CustomProgressDialog;
import com.fenlazo.ring.navigator.Action;

import javax.inject.Inject;

public class AppControlsDirectPairView extends
        BaseToolbarController<AppControlsDirectPairContract.View, AppControlsDirectPairContract.Presenter>
        implements AppControlsDirectPairContract.View {

    /**
     * Tag that hideProgress passes to dismissDialog, alongside the dialog held in progressDialog.
     */
    private static final String PROGRESS_DIALOG_TAG = "APP_CONTROLS_DIRECT_PAIR_PROGRESS";

    /**
     * Read from the bundle, so any of them is null if its key is absent. source must be non-null,
     * because createView and getSubTitle call equals on it.
     */
    public final String source;
    public final String userId;
    public final String displayName;
    public final AppControlsDirectPairView.Injector injector;

    public Button directPairButton;
    public AnchoredButton anchoredButton;
    public CustomProgressDialog progressDialog;
    public ScreenHeaderView headerView;

    @ActivityScope
    public interface Injector {

        void inject(AppControlsDirectPairView view);

        AppControlsDirectPairPresenter createPresenter();
    }

    /**
     * Constructor
     */
    @Inject
    public AppControlsDirectPairView(String source,
                                     String userId,
                                     String displayName) {
        // Routes through the bundle constructor, so a view created here holds the same keys it
        // would be restored from.
        this(createArgs(source, userId, displayName));
    }

    public AppControlsDirectPairView(Bundle bundle) {
        super(bundle);

        // These keys must match the ones written in createArgs.
        source = bundle.getString("SOURCE");
        userId = bundle.getString("USER_ID");
        displayName = bundle.getString("DISPLAY_NAME");
        // Each instance gets its own injector. The Builder checks only that each module object is
        // non-null; the strings wrapped inside the modules may still be null.
        injector = new DaggerAppControlsDirectPairView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setSourceModule(new SourceModule(source))
                .setUserIdModule(new UserIdModule(userId))
                .setDisplayNameModule(new DisplayNameModule(displayName))
                .build();
        injector.inject(this);
    }

    // Packs the screen arguments into the controller's bundle
    private static Bundle createArgs(String source, String userId, String displayName) {
        Bundle bundle = new Bundle();
        bundle.putString("SOURCE", source);
        bundle.putString("USER_ID", userId);
        bundle.putString("DISPLAY_NAME", displayName);
        return bundle;
    }

    @Override
    public AppControlsDirectPairContract.Presenter createPresenter() {
        // Every call gets a new presenter from the injector.
        return injector.createPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.cf_direct_pair, container, false);
        headerView = view.findViewById(R.id.header_view);

        // The marketing image is hidden only when the manage-family flag is on and the source is
        // MANAGE_FAMILY. The null check allows layouts that lack that view.
        if (ClientFlags.get().manageFamilyEnabled && source.equals(Source.MANAGE_FAMILY.getSourceValue())) {
            View directPairMarketingImg = view.findViewById(R.id.cf_direct_pair_marketing_img);
            if (directPairMarketingImg != null) {
                directPairMarketingImg.setVisibility(View.GONE);
            }
        }

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only one of anchoredButton and directPairButton is assigned, depending on this flag; the
        // other stays null.
        if (ClientFlags.get().anchoredButtonEnabled) {
            anchoredButton = view.findViewById(R.id.direct_pair_anchored_button);
            anchoredButton.setPrimaryButtonOnClickListener(v -> getPresenter().onPairClicked());
        } else {
            directPairButton = view.findViewById(R.id.direct_pair_button);
            directPairButton.setOnClickListener(v -> getPresenter().onPairClicked());
        }

    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Refresh-on-foreground is turned off when the view detaches and back on when it is
        // destroyed. Both steps apply only when the host is an AppControlsActivity.
        if (getActivity() != null && getActivity() instanceof AppControlsActivity) {
            ((AppControlsActivity)getActivity()).setRefreshOnForeground(false);
        }
    }

    @Override
    public void onDestroyView(android.view.View view) {
        super.onDestroyView(view);
        if (getActivity() != null && getActivity() instanceof AppControlsActivity) {
            ((AppControlsActivity)getActivity()).setRefreshOnForeground(true);
        }
        // After these references are cleared, showHeaderText would throw until createView runs
        // again.
        headerView = null;
        directPairButton = null;
        anchoredButton = null;
    }

    @Override
    public void onDetach(android.view.View view) {
        super.onDetach(view);
        // Hiding progress on detach keeps the progress dialog from staying on screen after the
        // view has detached.
        hideProgress();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // true builds and shows a new dialog and stores it in progressDialog; false goes through
        // hideProgress.
        if (visible) {

            progressDialog = new CustomProgressDialog(getActivity(), R.string.sending_text);
            progressDialog.create();
            progressDialog.show();

        } else {
            hideProgress();
        }
    }

    @Override
    public String getSubTitle() {
        String subtitle = null;
        // The display name becomes the subtitle when the subtitle flag is on and the source is one
        // of seven values. For example, with the flag on and the source PAUSE_INTERNET, the
        // subtitle is displayName. The next check also sets it for MANAGE_FAMILY, and every other
        // case returns null.
        if (ClientFlags.get().displayNameSubtitleEnabled &&
            (source.equals(Source.PAUSE_INTERNET.getSourceValue())
                || source.equals(Source.MAP_BANNER.getSourceValue()) || source.equals(Source.MAP_DETAIL_BANNER.getSourceValue())
                || source.equals(Source.LOCATION_ALERTS.getSourceValue()) || source.equals(Source.SCHEDULED_LOCATION_ALERTS.getSourceValue())
                || source.equals(Source.DASHBOARD_USAGE_LIMITS.getSourceValue()) || source.equals(Source.WEB_APP_ACTIVITY.getSourceValue())
            )) {
            subtitle = displayName;
        }

        if (ClientFlags.get().manageFamilyEnabled && source.equals(Source.MANAGE_FAMILY.getSourceValue())) {
            subtitle = displayName;
        }

        return subtitle;
    }

    @Override
    public String getTitle() {
        // SourceUtil maps the source to a title string resource.
        return getString(SourceUtil.getDetailTitle(source));
    }

    @Override
    public void finishWithInvite() {
        // Navigates to the invited screen first, then finishes the host activity.
        navigate(new OnboardPairInvitedAction(source, userId, displayName));
        withActivity(Activity::finish);
    }

    @Override
    public void runAction(Action action) {
        navigate(action);
        withActivity(Activity::finish);
    }

    @Override
    public void showSendSmsDialog(String displayName) {
        // This dialog carries the display name in its title and content. Its button number 1
        // reaches onSmsDialogConfirmed through onDialogPositiveClick.
        createDialogBuilder().setTitle(getFormattedString(R.string.cf_send_sms_dialog_title, new Object[]{displayName}))
                .setMessage((CharSequence) getFormattedString(R.string.cf_send_sms_dialog_content, new Object[]{displayName})).setCancelable(false)
                .setPositiveButton(R.string.cf_send_sms_dialog_positive_button)
                .setNegativeButton(R.string.cf_send_sms_dialog_negative_button).setDialogId(1).show();
    }

    @Override
    public void hideProgress() {
        // Dismisses any dialog registered under the tag and also the dialog held in the field.
        // Clearing the field makes a repeated call a no-op for that dialog.
        dismissDialog(PROGRESS_DIALOG_TAG);

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Leaves the direct-pair screen.
     */
    @Override
    public void showDirectPairError() {
        closeScreen();
    }

    @Override
    public void showSentConfirmation() {
        createDialogBuilder().setTitle(R.string.text_was_send).setMessage(R.string.text_was_send_message).setCancelable(true)
                .setPositiveButton(R.string.literal_ok).show();
    }

    @Override
    public void sendSms(String message, String phone) {
        Log.debug("sending %s: %s", phone, message);
        SMSUtil.sendSms(getActivity(), phone, message);
    }

    @Override
    public void showTooManyRequestsError() {
        // The rate-limit error gets its own titled dialog, unlike the generic message shown by
        // showError.
        showResourceDialog(R.string.too_many_requests_error_title, R.string.too_many_requests_error_subtitle);
    }

    @Override
    public void showError(Throwable e) {
        // The throwable is not shown; every error displays the same generic message.
        showResourceMessage(R.string.generic_exception);
    }

    @Override
    public void onDialogPositiveClick(int buttonNumber) {
        super.onDialogPositiveClick(buttonNumber);
        if (buttonNumber == 1) {
            getPresenter().onSmsDialogConfirmed();
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {
        // Any dismissal, whatever its id, also hides progress.
        hideProgress();
    }

    @Override
    public void showHeaderText(String displayName, String source) {

        // The title and subtitle templates are picked by source. String.format fills %s with the
        // display name, so a template "Set up %s" with "Kid" gives "Set up Kid".
        String titleText = getResources().getString(SourceUtil.getTitle(source));
        String subtitleText = getResources().getString(SourceUtil.getSubtitle(source));

        String title = String.format(titleText, displayName);
        headerView.setTitle(title);
        headerView.setSubtitle(String.format(subtitleText, displayName));
        // For accessibility, the description announces the formatted title as a level-one heading.
        headerView.setTitleContentDescription(getFormattedString(R.string.content_desc_heading_level_one, new Object[]{title}));
    }
}
