package com.fenlazo.cni.contentfiltering.screens.setup;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * MVP contract for app controls setup screen.
 */
public interface AppControlsSetupContract {
    /**
     * Presenter layer.
     */
    interface Presenter extends ConductorContract.Presenter<View> {
        /**
         * On Set up clicked.
         */
        void onGetStartedClicked();
    }

    /**
     * View layer.
     */
    interface View extends ConductorContract.View {
        /**
         * Opens the next onboarding page for the content filtering flow.
         *
         * @param source        The App Controls source
         * @param userId        The student userId
         * @param studentNama   The student name
         */
        void openOnboardAge(String source, String userId, String studentNama);
    }
}
