package com.fenlazo.cni.contentfiltering.screens.unenroll;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Ties the unenroll screen's view to its presenter. Both extend the Conductor contract base types.
 */
public interface AppControlsUnenrollContract {

    /**
     * View interface for the UnenrollView
     */
    interface View extends ConductorContract.View {

        /**
         * Navigate to the dashboard view.
         *
         * @param location the source value passed on to the dashboard
         * @param userId The user id of the device
         * @param displayName of the device
         */
        void showDashboard(String location, String userId, String displayName);

        /**
         * Shows the controls banner for the user.
         *
         * @param userId The user id of the device
         */
        void showBanner(String userId);

        /**
         * Show a confirmation dialog when unenroll process completes successfully
         */
        void showUnenrollConfirmation();

        /**
         * Shows more information about resetting the content filtering
         *
         * @param userId The user id of the device
         * @param displayName of the device
         */
        void showMoreInfo(String userId, String displayName);

        /**
         * An error has occurred
         *
         * @param throwable the error that occurred
         */
        void showError(Throwable throwable);

    }

    /**
     * Click handlers only. The presenter answers by calling back into View, for example
     * showDashboard after a successful unenroll.
     */
    interface Presenter extends ConductorContract.Presenter<AppControlsUnenrollContract.View> {

        /**
         * Handles the unenroll button click.
         */
        void onUnenrollClick();

        /**
         * Handles the more info click from the header view.
         */
        void onMoreInfoClick();

    }

}
