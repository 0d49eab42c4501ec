package com.fenlazo.locator.presentation.maintabs.places.placesbanner;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.navigator.Action;

/**
 * Contract for a places banner
 */
public class PlacesBannerContract {

    /**
     * View contract
     */
    public interface View extends ConductorContract.View {

        /**
         * Shows tamper alert
         * @param user user to tamper alert for
         * @param fixButtonVisible whether the close button is shown
         */
        void showTamperAlert(User user, boolean fixButtonVisible);

        /**
         * Shows a dialog with option to dismiss tamper warning
         */
        void showDismissDialog(String childUserDisplayName);

        /**
         * sends sms with the invite
         * @param inviteText invite text
         * @param phoneNumber phone number
         */
        void sendSms(String inviteText, String phoneNumber);

        /**
         * sms sent confirmation
         */
        void showSmsSentConfirmation();

        /**
         * hides the banner
         */
        void hideBanner();

        /**
         * opens family member companion screen
         * @param user user
         */
        void openFamilyMemberCompanion(User user);

        /**
         * Navigates to Action
         *
         * @param action action
         */
        void navigateTo(Action<?> action);
    }

    /**
     * Presenter contract
     */
    public interface Presenter extends ConductorContract.Presenter<View> {

        /**
         * handles fix click
         */
        void onFixClicked();

        /**
         * on send sms clicked
         */
        void onSendSmsClicked();

        /**
         * on dismiss clicked
         */
        void onDismissClicked();

        /**
         * notifies of tamper alert dismiss
         */
        void onTamperAlertDismissed();
    }
}
