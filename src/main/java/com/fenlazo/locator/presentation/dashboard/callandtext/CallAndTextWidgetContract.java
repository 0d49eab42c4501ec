package com.fenlazo.locator.presentation.dashboard.callandtext;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract for the Call and Text Widget
 */
public interface CallAndTextWidgetContract {

    /**
     * View interface for the Presenter to act upon
     */
    interface View extends ConductorContract.View {

        /**
         * Send a SMS to the given number
         *
         * @param mdn    the mdn to send the sms to
         */
        void sendText(String mdn);

        /**
         * Start the dialer activity with the given mdn
         *
         * @param mdn the mdn to dial to
         */
        void dial(String mdn);

    }

    /**
     * Presenter interface
     */
    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {

        /**
         * When the call button is clicked
         */
        void onCallClicked();

        /**
         * When the text button is clicked
         */
        void onTextClicked();
    }

}
