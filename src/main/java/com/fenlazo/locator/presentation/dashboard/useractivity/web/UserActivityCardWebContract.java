package com.fenlazo.locator.presentation.dashboard.useractivity.web;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.ui.epoxy.UsageActivityRow;
import com.fenlazo.ring.navigator.Action;

import java.util.List;

/**
 * Contract for {@link UserActivityCardWebView}
 *
 **/
public interface UserActivityCardWebContract {

    /**
     * Represents the "View"
     */
    interface View extends ConductorContract.View {
        /**
         * Show Fetching Data Status
         */
        void showLoading(String userGuid);

        /**
         * Show any Errors on Failure
         *
         * @param userGuid user GUID for whom activity has been fetched
         */
        void showError(String userGuid);

        /**
         * Show message that no recent activity was found
         *
         * @param userGuid user GUID for whom activity has been fetched
         */
        void showNoActivity(String userGuid);

        /**
         * Show Upsell
         *
         * @param userGuid user GUID for whom activity has been fetched
         */
        void showUpsell(String userGuid);

        /**
         * Given a list of {@link UsageActivityRow} objects populate the adapter
         */
        void setActivityItems(List<UsageActivityRow> items, boolean loading);

        /**
         * Navigate to the given action.
         *
         * @param action The Action to navigate to.
         */
        void navigateTo(Action<?> action);
    }

    /**
     * Represents a Presenter
     */
    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {
        /**
         * React to View Activity being clicked.
         */
        void onViewActivityClicked();

        /**
         * React to Upsell Click Event.
         */
        void onUpsellClicked();
    }
}
