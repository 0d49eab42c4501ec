/*
 * Defines the two sides of the dashboard banner. The presenter decides which banner, dialog or
 * navigation to trigger and calls the View methods. The view reports clicks and dialog events back
 * through the Presenter methods. Both sides extend SwappableUserId, so the view can pass a new
 * user id on to the presenter.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.gateway.model.Platform;
import com.fenlazo.ring.navigator.Action;

public interface DashboardBannerContract {

    interface View extends ConductorContract.View, SwappableUserId {

        void showTamperDeviceList(String userId);

        void showLocationOffAlert(String deviceName, int count);

        void showVpnOffAlert(String deviceName, int count);

        void showE911Reenable(String userId, String deviceId);

        /**
         * Bound to the Fix button together with the location-only and VPN-only variants; the view
         * ignores userId for this message.
         */
        void showVpnAndLocationOffAlert(String userId, int count);

        void showInternetPausedBanner(String name);

        void showWaitingToAcceptBanner(String name);

        void showFinishSetupBanner(String name);

        void showEmergencyBanner(String userName);

        void showChildUpgradeDialog(Platform platform);

        void showE911DismissDialog(String userId);

        void showCfDismissTamperDialog(String name);

        /**
         * Despite the name, the view's implementation only hides the banner widget.
         */
        void refreshBannerVisibility();

        void navigateTo(Action<?> action);

        void showUnauthorizedBanner(String deviceName);

        void postTamperActivityRequest(User user, int preselect);

        void showPairAlert(String deviceName, String message);

        void showConfirmationBanner(String message, String dismissButton,
                                    android.view.View.OnClickListener dismissListener,
                                    String actionButton, android.view.View.OnClickListener actionListener);
    }

    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {

        void onBannerStateChanged();

        /**
         * The view binds this to the action button of the waiting-to-accept and finish-setup
         * banners.
         */
        void onPairAcceptClicked();

        /**
         * The view's default action-button handler, used whenever a banner is shown without its
         * own action listener.
         */
        void onFixClicked();

        /**
         * The view's default close-button handler, used whenever a banner is shown without its own
         * close listener.
         */
        void onDismissClicked();

        void onEmergencyClicked();

        /**
         * Tamper alerts pass which kinds were reported; for example, a VPN-only alert passes true,
         * false and a location-only alert passes false, true.
         */
        void logBannerShown(BaseAnalytics.SOURCE dashboard, boolean isCntFltTamper, boolean isGpsTamper);

    }
}
