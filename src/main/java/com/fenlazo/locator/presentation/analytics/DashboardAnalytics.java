package com.fenlazo.locator.presentation.analytics;

import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;
import com.fenlazo.locator.presentation.dashboard.location.LocationWidgetContract;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.ring.gateway.model.DeviceStatus;

import java.util.Map;

import javax.inject.Inject;

/**
 * The analytics events of the dashboard's cards. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class DashboardAnalytics {
    @Inject
    public DashboardAnalytics() {
    }

    /** Records the experiment's variant that the member sees, as "experiment:variant". */
    public void trackExperimentUserProperty(String experimentVariant) {
    }

    /** Records a tap on the content filters card, with the state of the member's device. */
    public void trackContentFilters(DeviceStatus deviceStatus) {
    }

    public void trackFeatureUpsellCta() {
    }

    public void trackFeatureUpsellView() {
    }

    public void trackImproveLocationDismiss() {
    }

    public void trackImproveLocationView(LocationWidgetContract.CallToActionType type) {
    }

    public void trackImproveLocationCta(LocationWidgetContract.CallToActionType type) {
    }

    /** Records that the location card showed the member's location, with the member's analytics properties. */
    public void trackLocateView(FamilyMemberViewModel member, Map<String, Object> properties) {
    }

    public void trackMapLocationMethodTap(FamilyMemberViewModel member) {
    }

    public void trackMapProximityTextTap(FamilyMemberViewModel member) {
    }

    /** Records a tap on the graph card's show-more button, with the graph's kind. */
    public void trackUsageGraphShowMore(CompoundGraphType graphType) {
    }

    public void trackPairingCta() {
    }

    public void trackPairingCtaWithContentFilters() {
    }

    public void trackPairingDismiss() {
    }

    public void trackPairingDismissConfirm() {
    }

    public void trackPairingView() {
    }

    public void trackPairingViewWithContentFilters() {
    }

    public void trackUpsellDismissClicked(String upsellTitle) {
    }

    public void trackUpsellDismissConfirmed(String upsellTitle) {
    }

    public void trackUpsellPurchaseClicked(String upsellTitle) {
    }
}
