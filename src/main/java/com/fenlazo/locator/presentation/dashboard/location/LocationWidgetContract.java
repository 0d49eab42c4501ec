package com.fenlazo.locator.presentation.dashboard.location;

import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.presentation.map.conductor.BaseMapViewContract;
import com.fenlazo.ring.commons.entities.User;

/**
 * The dashboard's location card: the map of the member shown, the time, accuracy and address of
 * the last location, and a banner asking to improve the location.
 */
public interface LocationWidgetContract {

    /** What the banner asks the parent to do to improve the member's location. */
    enum CallToActionType {
        NONE,
        NETWORK_LOCATION,
        CARRIER_AGNOSTIC,
        FINISH_ADAPTIVE_PAIRING
    }

    interface Presenter extends BaseMapViewContract.Presenter<View>, SwappableUserId {
        void onUserIdSelected(String userId);

        void refreshLocation();

        void onUserIdRemoved(String userId);

        void showFamilyStatus();

        void requestLocation();

        void stopLocationUpdates();

        void onPause();

        void handleCallToAction(CallToActionType action);
    }

    interface View extends BaseMapViewContract.View {
        void setFlags(boolean showLoadingText, boolean mapEnabled);

        void setLoading(boolean showMapProgress);

        void hideProgress();

        void hideCallToAction();

        void hideContent();

        void showMessage(String showErrorMsg, String view, boolean failedLocate);

        void showCallToAction(CallToActionType ctaType);

        void showEmptyState();

        void showUser(User user);

        void showUserWithSource(User user, Source source);

        void showUserWithFlag(User user, boolean isFailedLocateEnabled);

        void showUserWithSourceAndFlag(User user, Source source, boolean isAdaptivePairing);

        void updateUser(User user, Source source);

        void showError(String errorMessageHtml);

        void showTitle(String timeCharSequence, String accuracyHtml);

        void updateMessage(String sentence, String string, boolean failedLocate);

        void showAddress(String address);
    }
}
