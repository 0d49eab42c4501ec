package com.fenlazo.locator.presentation.maintabs.places.onboarding;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.navigator.Action;

/**
 * Contract of the add-home intro that ends the content-filter onboarding: it offers to add the
 * family's home place, or to finish without it.
 */
public interface AddHomeIntroContract {

    interface View extends ConductorContract.View {
        void showHeader(String displayName);

        void navigateTo(Action<?> action);

        void finishOnboarding();
    }

    interface Presenter extends ConductorContract.Presenter<View> {
        void onAddHomeClicked();

        void onSkipClicked();
    }
}
