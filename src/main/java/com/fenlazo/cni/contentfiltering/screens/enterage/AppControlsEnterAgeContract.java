package com.fenlazo.cni.contentfiltering.screens.enterage;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract for the App Controls enter-age screen presenter and view.
 */
public interface AppControlsEnterAgeContract {

    /**
     * The View Contract
     */
    interface View extends ConductorContract.View {
        /**
         * Set Child Name title on the page
         *
         * @param childName String
         */
        void setChildName(final String childName);

        /**
         * Hide the keyboard away from the screen.
         */
        void hideKeyboard();

        /**
         * Send action to loading screen.
         *
         * @param source onboarding source
         * @param userId id of the child
         * @param displayName name of the child
         */
        void loadOnboarding(final String source, final String userId, final String displayName);
    }

    /**
     * The Presenter Contract.
     */
    interface Presenter extends ConductorContract.Presenter<View> {

        /**
         * Store the age typed by the user.
         *
         * @param age entered text
         */
        void setAge(String age);

        /**
         * Skip age entry.
         */
        void skipAge();

        /**
         * Submit entered age.
         */
        void submitAge();
    }
}
