/*
 * Declares the contract between the bottom-sheet map screen and its presenter. The view side
 * exposes display, navigation and activity-access actions. The presenter side receives banner,
 * location-indicator, geofence-alert and pairing-prompt events.
 */
package com.fenlazo.locator.presentation.map.bottomsheet;

import com.fenlazo.locator.events.Source;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.ui.feedback.ActivityRunner;

public interface BottomSheetMapContract {
    interface View extends ConductorContract.View, ActivityRunner {
        void showMoreInfo(User user, boolean networkLocation);

        void openAppControls(com.fenlazo.ring.commons.entities.User user, Source source);

        void setLocationSourceIndicator(boolean deviceLocation);

        void hideLocationIndicator();

        void setSubTitle(String title);

        void refreshFamilyList();
    }

    interface Presenter extends ConductorContract.Presenter<View> {
        void onBannerClick();

        void onLocationIndicatorClick();

        void openGeofenceAlert(String geofenceId, String placeId);

        void onPairCtaShown();
    }
}
