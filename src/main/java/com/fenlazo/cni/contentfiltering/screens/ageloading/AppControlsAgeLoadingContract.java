package com.fenlazo.cni.contentfiltering.screens.ageloading;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract between the age-loading screen and its presenter.
 */
public interface AppControlsAgeLoadingContract {
    interface Presenter extends ConductorContract.Presenter<View> {
    }

    /**
     * The presenter passes its source value in the folderId position of showSetupReset and
     * showBlockView.
     */
    interface View extends ConductorContract.View {

        /**
         * displays the proposed age, or a label with the display name when no age is known
         * @param age proposed age, or null
         * @param displayName name associated with target for which age label is loaded
         */
        void showAgeLabel(Integer age, String displayName);

        /**
         * activates the setup reset view
         * @param userId  target for which setup is being completed
         * @param folderId target for which setup is being completed
         * @param displayName target for which setup is being completed
         */
        void showSetupReset(String userId, String folderId, String displayName);

        /**
         * activates the block process
         * @param userId target for which setup is being completed
         * @param folderId target for which setup is being completed
         * @param displayName target for which setup is being completed
         * @param categoryId onboarding category to start with
         */
        void showBlockView(String userId, String folderId, String displayName, String categoryId);

        /**
         * The presenter always follows this with showSetupReset, so navigation belongs there, not
         * here.
         */
        void showError(Throwable t);
    }
}
