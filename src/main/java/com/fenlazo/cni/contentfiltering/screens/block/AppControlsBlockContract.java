/*
 * Defines the two sides of the category block screen. The View is what the presenter drives:
 * closing, errors, navigation, button enabling, category info and dialogs. The Presenter receives
 * the user's customize, block, skip and dashboard requests.
 */
package com.fenlazo.cni.contentfiltering.screens.block;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.navigator.Action;

public interface AppControlsBlockContract {

    interface View extends ConductorContract.View {

        void close();

        void showError(Throwable error);

        void navigateTo(Action<?> action);

        void navigateToAndClear(Action<?> navigateAction, Class<? extends Action<?>> clearUntilAction);

        void setButtonsEnabled(boolean enabled);

        void showCategoryInfo(String title, String description, String iconUrl);

        void showFiltersSetDialog();

        void setNextCategoryStep(String nextStepName);

        void showLegalDisclaimer();

    }

    interface Presenter extends ConductorContract.Presenter<View> {

        void onCustomizeClicked();

        void onBlockClicked();

        void onSkipClicked();

        void onDashboardRequested();
    }
}
