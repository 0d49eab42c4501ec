/*
 * Shows the tamper screen for one user, built from bundle arguments holding the user id, name and
 * tamper status. onViewCreated picks the texts, button label and visible extras from the status.
 * The presenter is built through DaggerTamperView_Injector from modules made in the constructor.
 * Clicks are forwarded to the presenter. Dialogs are shown with numeric action ids, which
 * onDialogPositiveClick and onDialogDismissed route back to the presenter or to closeScreen. The
 * widget fields are valid only between createView and onViewDestroyed.
 */
package com.fenlazo.locator.presentation.tamper;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.TamperModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.locator.util.SMSUtil;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.base.moreinfo.MoreInfoView;
import com.fenlazo.ring.commons.base.moreinfo.data.MoreInfoContent;
import com.fenlazo.util.ui.ViewUtils;

import e.e.c.a.DialogShowHelper;

public class TamperView extends BaseToolbarController<TamperContract.View, TamperContract.Presenter> implements TamperContract.View {
    /**
     * Formatted into most texts and dialogs and returned as the subtitle. tamperStatus holds the
     * same value given to TamperModule, so view and presenter branch on one code.
     */
    public final String userName;
    public final int tamperStatus;

    public final UserIdModule userIdModule;
    public final TamperModule tamperModule;

    public Button actionButton;
    public Button removeButton;
    public TextView headerText;
    public TextView bodyText;
    public TextView moreInfoButton;
    public View divider;

    /**
     * The keys written here must match the ones the Bundle constructor reads, or the user id, name
     * or status would come back null or zero.
     */
    public TamperView(String userId, String userName, int tamperStatus) {
        this(new BundleBuilder()
                .putString("stallone.USER_ID", userId)
                .putString("stallone.USER_NAME", userName)
                .putInt("TAMPER_STATUS", tamperStatus)
                .build());
    }

    public TamperView(Bundle args) {
        super(args);
        // The modules are built once from the arguments and kept, so createPresenter can hand them
        // to the injector.
        this.userIdModule = new UserIdModule(args.getString("stallone.USER_ID"));
        this.tamperModule = new TamperModule(args.getInt("TAMPER_STATUS"));
        args.getString("stallone.USER_ID");
        this.userName = args.getString("stallone.USER_NAME");
        this.tamperStatus = args.getInt("TAMPER_STATUS");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A status with no matching case, such as 0 or 5, leaves both texts empty and the buttons
        // as the layout defines them.
        String headerTextStr = "";
        String bodyTextStr = "";

        switch (tamperStatus) {
            case 1: // VPN off
                // The user name is formatted into both the header and the body for the three
                // tamper kinds.
                headerTextStr = getString(R.string.tamper_view_header_vpn_off, userName);
                bodyTextStr = getString(R.string.tamper_view_body_vpn_off, userName);
                ViewUtils.setVisible(true, moreInfoButton);
                actionButton.setText(getString(R.string.reconnect));
                break;
            case 4: // location off
                headerTextStr = getString(R.string.tamper_view_header_location_off, userName);
                bodyTextStr = getString(R.string.tamper_view_body_location_off, userName);
                ViewUtils.setVisible(true, moreInfoButton);
                actionButton.setText(getString(R.string.reconnect));
                break;
            case 2: // location and VPN off
                headerTextStr = getString(R.string.tamper_view_header_location_vpn_off, userName);
                bodyTextStr = getString(R.string.tamper_view_body_location_vpn_off, userName);
                ViewUtils.setVisible(true, moreInfoButton);
                actionButton.setText(getString(R.string.reconnect));
                break;
            case 3: // child's app needs an upgrade
                // Unlike the other cases, the upgrade header takes no name argument and is
                // enlarged. getDimension returns pixels, which is why the size unit is
                // COMPLEX_UNIT_PX.
                headerTextStr = getString(R.string.tamper_view_header_child_need_upgrade);
                bodyTextStr = getString(R.string.tamper_view_body_child_need_upgrade, userName);
                headerText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getActivity().getResources().getDimension(R.dimen.very_large_text_size));
                // Only the upgrade status shows the divider and hides the remove button; the other
                // cases show the more-info button instead.
                ViewUtils.setVisible(true, divider);
                ViewUtils.setVisible(false, removeButton);
                actionButton.setText(getString(R.string.text_update_link));
                break;
        }

        headerText.setText(headerTextStr);
        bodyText.setText(bodyTextStr);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.view_tamper, container, false);
        // Widgets are looked up once per created view, and the click handlers set below call back
        // into the presenter.
        actionButton = (Button) view.findViewById(R.id.tamper_action_button);
        removeButton = (Button) view.findViewById(R.id.tamper_remove_button);
        headerText = (TextView) view.findViewById(R.id.tamper_header_text);
        bodyText = (TextView) view.findViewById(R.id.tamper_body_text);
        moreInfoButton = view.findViewById(R.id.more_info_button);
        divider = view.findViewById(R.id.divider);

        // The action button goes through onActionClicked so the status can choose which presenter
        // method runs.
        actionButton.setOnClickListener(v -> onActionClicked());
        removeButton.setOnClickListener(v -> getPresenter().onRemoveClicked());
        moreInfoButton.setOnClickListener(v -> onMoreInfoClicked());

        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // References to the destroyed hierarchy are dropped so the controller does not keep it
        // alive. They are assigned again by the next createView.
        actionButton = null;
        removeButton = null;
        headerText = null;
        bodyText = null;
        moreInfoButton = null;
        divider = null;
    }

    public void onMoreInfoClicked() {
        getPresenter().onMoreInfoClicked();
        // Analytics is recorded first, then the more-info screen is pushed with tamper content and
        // the user's name.
        pushController(new MoreInfoView(MoreInfoContent.TAMPER, userName));
    }

    public void onActionClicked() {
        // Status 4 asks the presenter to fetch and send a text at once, with no confirmation
        // dialog. Every other status opens the upgrade dialog for 3 or the send-text dialog
        // otherwise.
        if (tamperStatus == 4) {
            getPresenter().onSendTextClicked();
        } else {
            getPresenter().onPrimaryActionClicked();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.tamper_title_text);
    }

    @Override
    public String getSubTitle() {
        return userName;
    }

    @Override
    public TamperContract.Presenter createPresenter() {
        // A new injector is built on each call, taking its services from
        // SdkProvisions.Companion.get().
        return new DaggerTamperView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setUserIdModule(userIdModule)
                .setTamperModule(tamperModule)
                .build()
                .createPresenter();
    }

    @Override
    public void sendSms(String message, String smsIdentifier) {
        // For status 4 the message from the service is ignored and a fixed alert text is sent to
        // smsIdentifier. Every other status sends the message as given.
        if (tamperStatus == 4) {
            String msg = getString(R.string.locations_tamper_alert_text);
            SMSUtil.sendSms(getActivity(), smsIdentifier, msg);
        } else {
            SMSUtil.sendSms(getActivity(), smsIdentifier, message);
        }
    }

    @Override
    public void showRemoveCompanionDialog() {
        // Action id 1 is the one onDialogPositiveClick routes to onRemoveConfirmed.
        DialogShowHelper.showWithNegativeButton(createDialogBuilder().setTitle(R.string.remove_companion_title)
                        .setMessage(R.string.remove_companion_message)
                        .setPositiveButton(R.string.literal_ok),
                R.string.cancel,
                1);
    }

    @Override
    public void showSendSmsDialog() {
        // Action id 2 leads to sendInvite(false), which also logs the dashboard reconnect event.
        DialogShowHelper.showWithNegativeButton(createDialogBuilder().setTitleText(getString(R.string.cf_send_sms_dialog_title, userName))
                        .setMessageFormatted(R.string.tamper_view_pair_dialog_message, userName)
                        .setPositiveButton(R.string.tamper_repair_dialog_send_text),
                R.string.cancel,
                2);
    }

    @Override
    public void showInviteSentDialog(String message, String smsIdentifier) {
        Log.d("Send re-invite text from server");
        Log.d("%s -> %s", smsIdentifier, message);
        // The dialog is cancelable. Id 4 closes the screen both on the positive click, through
        // onTextSentConfirmed, and on dismissal.
        DialogShowHelper.showWithPositiveButton(createDialogBuilder().setTitle(R.string.text_was_send).setCancelable(true),
                R.string.literal_ok,
                4);
    }

    @Override
    public void showErrorDialog() {
        // Built and shown directly, with no action id, so none of the id branches below apply to
        // it.
        createDialogBuilder().setTitle(R.string.error_title).setMessage(R.string.error_fatal_message).setPositiveButton(R.string.literal_ok).show();
    }

    @Override
    public void showUpgradeDialog() {
        // Action id 3 leads to sendInvite(true). The presenter's state is 3 on this path, so it
        // requests a new id.
        DialogShowHelper.showWithNegativeButton(createDialogBuilder().setTitleText(getString(R.string.cf_send_sms_dialog_title, userName))
                        .setMessageFormatted(R.string.tamper_view_pair_dialog_message, userName)
                        .setPositiveButton(R.string.literal_text),
                R.string.literal_later,
                3);
    }

    @Override
    public void onDialogPositiveClick(int actionId) {
        // The superclass runs first, then the id picks the presenter call; ids other than 1 to 4
        // are ignored.
        super.onDialogPositiveClick(actionId);
        // action ids: 1 remove companion, 2 send text, 3 upgrade, 4 text sent
        if (actionId == 1) {
            getPresenter().onRemoveConfirmed();
        } else if (actionId == 2) {
            getPresenter().sendInvite(false);
        } else if (actionId == 3) {
            getPresenter().sendInvite(true);
        } else if (actionId == 4) {
            getPresenter().onTextSentConfirmed();
        }
    }

    @Override
    public void onDialogDismissed(int actionId) {
        super.onDialogDismissed(actionId);
        // Only the invite-sent dialog closes the screen when dismissed; dismissing any other
        // dialog leaves the screen open.
        if (actionId == 4) {
            closeScreen();
        }
    }

    /**
     * Implemented by DaggerTamperView_Injector, which createPresenter uses to obtain a new
     * TamperPresenter.
     */
    @ActivityScope
    public interface Injector {
        TamperPresenter createPresenter();
    }
}
