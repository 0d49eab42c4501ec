package com.fenlazo.locator.presentation.dashboard.upsellpremium;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * UpsellPremiumContract
 */
public interface UpsellPremiumContract {

    /**
     * SwappableUserId lets the view pass a changed user id through to the presenter, so clicks act
     * on the user currently shown.
     */
    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {
        /**
         * Called when the dismiss button is clicked.
         */
        void onDismissClicked();

        /**
         * Called when the purchase button is clicked.
         */
        void onPurchaseClicked();

        /**
         * Dismisses the upsell card for the current user.
         */
        void onDismissConfirmed();
    }

    /**
     * View interface.
     */
    interface View extends ConductorContract.View {
        /**
         * Get the upsell title.
         *
         * @return title
         */
        String getUpsellTitle();
    }
}
