/*
 * Declares both sides of the direct-pair screen. The View covers what the presenter can trigger on
 * screen: header text, SMS sending, error dialogs, progress and navigation. The Presenter receives
 * the pair click and the confirmation from the SMS dialog.
 */
package com.fenlazo.cni.contentfiltering.screens.directpair;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.navigator.Action;

public interface AppControlsDirectPairContract {

    interface View extends ConductorContract.View {

        void showHeaderText(String displayName, String source);

        void sendSms(String message, String phone);

        void showTooManyRequestsError();

        void showDirectPairError();

        void showError(Throwable e);

        void setProgressVisible(boolean visible);

        void finishWithInvite();

        void runAction(Action action);

        void showSendSmsDialog(String displayName);

        void hideProgress();

        void showSentConfirmation();
    }

    interface Presenter extends ConductorContract.Presenter<View> {

        void onSmsDialogConfirmed();

        void onPairClicked();
    }
}
