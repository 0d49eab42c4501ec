/*
 * Declares the send-link screen's view and presenter roles and the scoped subcomponent and module
 * that wire them together. The module carries a PairAllSource and a showPremium flag, and its
 * provide methods hand those two values, plus the concrete presenter bound as the interface, to
 * the factories that build SendLinkPresenter. The subcomponent injects SendLinkView and returns
 * that presenter.
 */
package com.fenlazo.pairall.screen.sendlink;

import com.fenlazo.pairall.PairAllSource;
import com.fenlazo.ring.common.dagger.ScreenScope;
import com.fenlazo.ring.commons.base.ConductorContract;

public interface SendLinkContract {

    interface View extends ConductorContract.View {

        void showProgress();

        void hideProgress();

        void showError(Throwable e);

        void finishScreen();

        void showSetupSuccess(String deviceName);

        void showActionRequiredDialog();

        void showTextSentDialog();

        void showPremiumVariant();

        void showBasicVariant();

        void showImageVariant();

        void dismissAndOnboardingFinish();

        void openNavigationAction();

        void showNotNowDialog();

        void showConfirmDialog();

        String getTitle();

        void showTooManyRequestsError();
    }

    interface Presenter extends ConductorContract.Presenter<View> {

        void onGetStartedClicked();

        void onNotNowClicked();

        void onGetStartedConfirmed();

        void onNotNowConfirmed();

        void onSendLinkConfirmed();

        void onBackPressed();

        void onSkipDialogNegative();

        void onSkipDialogConfirm();
    }

    @ScreenScope
    interface Subcomponent {

        void inject(SendLinkView view);

        Presenter getPresenter();
    }

    /**
     * Holds one screen's arguments. SendLinkView builds a new module from its own bundle, so each
     * screen's presenter sees that screen's source and premium flag.
     */
    class Module {

        public PairAllSource source;
        public boolean showPremium;

        public Module(PairAllSource source, boolean showPremium) {
            this.source = source;
            this.showPremium = showPremium;
        }

        /**
         * Binds the interface to the concrete class, so asking the subcomponent for a Presenter
         * yields a SendLinkPresenter.
         */
        public Presenter providesPresenter(SendLinkPresenter presenter) {
            return presenter;
        }

        public boolean provideShowPremium() {
            return showPremium;
        }

        public PairAllSource providesPairAllSource() {
            return source;
        }
    }
}
