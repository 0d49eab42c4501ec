/*
 * Declares the view and presenter roles of the pair screen, plus IncompleteModule, which carries
 * the flag that selects the presenter's incomplete-pairing branch.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.navigator.Action;

/**
 * Contract for the onboarding pair screen.
 *
 */
public interface OnboardingPairContract {

    /**
     * The flag is a public mutable field read each time a presenter is built, so a change made
     * before createPresenter is seen by that presenter.
     */
    class IncompleteModule {
        public boolean incomplete;

        public IncompleteModule(boolean incomplete) {
            this.incomplete = incomplete;
        }

        public boolean isIncomplete() {
            return incomplete;
        }
    }

    /**
     * View interface
     */
    interface View extends ConductorContract.View {
        void showSubtitle(String displayName);

        /**
         * Receives the action that the presenter obtains from the pairing resolver.
         */
        void navigateTo(Action<?> pairAction);
    }

    /**
     * Presenter interface
     */
    interface Presenter extends ConductorContract.Presenter<View> {

        void onPairClicked();

    }

}
