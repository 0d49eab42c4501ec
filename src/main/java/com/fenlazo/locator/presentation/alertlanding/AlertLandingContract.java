package com.fenlazo.locator.presentation.alertlanding;

import com.fenlazo.locator.events.Source;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * MVP contract for Geofence Alert landing page.
 */
public interface AlertLandingContract {

    /**
     * One injector per activity scope. It both builds the presenter and injects the view.
     */
    @ActivityScope
    interface Injector {
        AlertLandingPresenter createPresenter();

        void inject(AlertLandingView view);
    }

    interface View extends ConductorContract.View {

        /**
         * Updates the subtitle of the rows based on alert counts.
         *
         * @param locationAlertsCount  A count of existing location alerts.
         * @param scheduleCheckCount  A count of existing schedule checks.
         */
        void updateSubtitleCounts(int locationAlertsCount, int scheduleCheckCount);

        /**
         * Navigates to schedule check list view.
         */
        void showScheduleCheckList();

        /**
         * Dismisses the view.
         */
        void dismiss();

        /**
         * Navigates to places home.
         */
        void showPlacesScreen();

        /**
         * The source is passed on to the target screen so it knows where the navigation started.
         */
        void navigateToAppControls(Source source);

        /**
         * Like navigateToAppControls, this takes the source of the navigation along to the target
         * screen.
         */
        void navigateToAdaptivePairing(Source source);
    }

    interface Presenter extends ConductorContract.Presenter<View> {

        /**
         * Handles on location alert row click.
         */
        void onLocationAlertClicked();

        /**
         * Handles on schedule check row click.
         */
        void onScheduleCheckClicked();
    }
}
