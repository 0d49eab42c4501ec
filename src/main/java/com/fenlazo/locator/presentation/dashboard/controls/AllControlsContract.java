/*
 * Sets what the controls section's presenter and view exchange. The presenter, reached through an
 * Injector, learns which member is shown through SwappableUserId. The view receives a title,
 * whether the whole section shows, and one visibility flag for each card.
 */
package com.fenlazo.locator.presentation.dashboard.controls;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * The dashboard's controls section: the usage-limits, content-filtering, location-alerts and
 * contacts cards of the member shown.
 */
public interface AllControlsContract {

    interface Injector {
        Presenter presenter();
    }

    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {
    }

    interface View extends ConductorContract.View {
        /**
         * The four flags apply in this order to the usage-limits, content-filtering,
         * location-alerts and contacts cards.
         */
        void setControlVisibility(boolean usageLimitsVisible, boolean contentFilteringVisible,
                                  boolean locationAlertsVisible, boolean contactsVisible);

        void setSectionVisible(boolean visible);

        void setSectionTitle(String userFullName);
    }
}
