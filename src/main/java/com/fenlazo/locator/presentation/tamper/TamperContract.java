/*
 * Declares the two halves of the tamper screen. The presenter receives clicks and dialog
 * confirmations from the view, and the view sends SMS, shows dialogs and closes itself as the
 * presenter directs.
 */
package com.fenlazo.locator.presentation.tamper;

import com.fenlazo.ring.commons.base.ConductorContract;

public interface TamperContract {

    interface Presenter extends ConductorContract.Presenter<TamperContract.View> {
        void onMoreInfoClicked();

        void onRemoveConfirmed();

        void onRemoveClicked();

        void onSendTextClicked();

        void onTextSentConfirmed();

        void onPrimaryActionClicked();

        /**
         * TamperView passes true from the upgrade dialog and false from the send-text dialog. Only
         * false also logs a dashboard reconnect event.
         */
        void sendInvite(boolean showPositiveOutcome);
    }

    interface View extends ConductorContract.View {

        void sendSms(String message, String smsIdentifier);

        void showRemoveCompanionDialog();

        void showSendSmsDialog();

        void showInviteSentDialog(String message, String smsIdentifier);

        void showErrorDialog();

        void closeScreen();

        void showUpgradeDialog();
    }
}
