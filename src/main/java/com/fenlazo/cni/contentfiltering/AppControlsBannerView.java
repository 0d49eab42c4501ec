/*
 * Specializes the dashboard banner controller for the content-filtering screen, tagging its
 * analytics source as CF through the arguments bundle. showBanner attaches a Conductor router to a
 * container, adds one tagged banner controller if none was restored, and passes it the user id.
 * Most banner callbacks only refresh visibility, so those banners are not shown here. The two VPN
 * callbacks show the content-filter tamper alert and log it, and a tamper request opens companion
 * management for that user.
 */
package com.fenlazo.cni.contentfiltering;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.presentation.dashboard.dashboardbanner.DashboardBannerView;
import com.fenlazo.locator.presentation.settings.navigation.ManageFamilyMemberCompanionAction;
import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.entities.User;

public class AppControlsBannerView extends DashboardBannerView {

    public AppControlsBannerView() {
        super(new BundleBuilder().putString("TAMPER_SOURCE_EXTRA", BaseAnalytics.SOURCE.CF.name()).build());
    }

    /**
     * Shows the banner
     *  @param activity Activity hosting the dashboard
     * @param savedInstanceState Bundle saved instance data
     * @param root Root view group
     * @param userId user id
     */
    public static void showBanner(Activity activity, Bundle savedInstanceState, ViewGroup root, String userId) {
        // Attaches a router to root for this activity, then pushes a new banner controller onto
        // it unless one was already restored.
        Router router = Conductor.attachRouter(activity, root, savedInstanceState);
        // Checking the tag first avoids a second banner when the router has already restored one
        // from savedInstanceState, for example after rotation.
        if (router.getControllerWithTag("AlertBannerController") == null) {
            AppControlsBannerView alertBannerView = new AppControlsBannerView();
            RouterTransaction transaction = RouterTransaction.with(alertBannerView);
            transaction.tag("AlertBannerController");
            router.pushController(transaction);
        }
        // Looked up again so that a restored controller, not only a new one, receives the user id;
        // the id is applied only if the controller supports swapping.
        Controller controller = router.getControllerWithTag("AlertBannerController");
        if (controller instanceof SwappableUserId) {
            ((SwappableUserId) controller).setNewUserId(userId);
        }
    }

    @Override
    public void showWaitingToAcceptBanner(String receivingUserId) {
        refreshBannerVisibility();
    }

    @Override
    public void showFinishSetupBanner(String receivingUserId) {
        refreshBannerVisibility();
    }

    @Override
    public void showE911DismissDialog(String receivingUserId) {
        refreshBannerVisibility();
    }

    @Override
    public void showLocationOffAlert(String receivingUserId, int locationTamperCount) {
        refreshBannerVisibility();
    }

    /**
     * Logs with a last flag of false, while showVpnAndLocationOffAlert passes true.
     */
    @Override
    public void showVpnOffAlert(String receivingUserId, int vpnTamperCount) {
        showContentFiltersTamperAlert(receivingUserId, vpnTamperCount);
        getPresenter().logBannerShown(BaseAnalytics.SOURCE.CF, true, false);
    }

    @Override
    public void showPairAlert(String receivingUserId, String respondentName) {
        refreshBannerVisibility();
    }

    @Override
    public void showEmergencyBanner(String receivingUserId) {
        refreshBannerVisibility();
    }

    @Override
    public void showInternetPausedBanner(String assetId) {
        refreshBannerVisibility();
    }

    @Override
    public void showVpnAndLocationOffAlert(String receivingUserId, int tamperCount) {
        showContentFiltersTamperAlert(receivingUserId, tamperCount);
        getPresenter().logBannerShown(BaseAnalytics.SOURCE.CF, true, true);
    }

    /**
     * The tamper count is unused; navigation passes the TAMPER source with the user's id and
     * display name.
     */
    @Override
    public void postTamperActivityRequest(User user, int tamperCount) {
        navigateTo(new ManageFamilyMemberCompanionAction(Source.TAMPER.getSourceValue(), user.getId(), user.getDisplayName()));
    }
}
