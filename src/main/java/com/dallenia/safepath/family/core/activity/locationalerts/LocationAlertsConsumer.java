/*
 * Rx callbacks for the location alerts screen, with kind choosing the reaction. Kind 0 shows a
 * progress dialog on subscribe, and kind 1 lays out the two alert sections from a summary. Kind 2
 * navigates from a flag to safe zones and any other kind to scheduled alerts, each falling back to
 * a coming-soon destination when the flag is false.
 */
package com.dallenia.safepath.family.core.activity.locationalerts;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.navigation.locationalerts.LocationAlertsComingSoonAction;
import com.dallenia.safepath.family.core.navigation.locationalerts.SafeZonesAction;
import com.dallenia.safepath.family.core.navigation.locationalerts.ScheduledAlertsAction;
import com.dallenia.safepath.family.core.navigation.locationalerts.ScheduledAlertsComingSoonAction;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.util.LocationAlertsSummary;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class LocationAlertsConsumer implements Consumer {
    public final int kind;
    public final LocationAlertsActivity activity;

    public LocationAlertsConsumer(LocationAlertsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Switches on kind again: kind 2 picks between safe zones and its coming-soon screen, and
     * every other kind picks between scheduled alerts and its own.
     */
    public final void navigateByFlag(boolean z) {
        switch (this.kind) {
            case 2:
                if (z) {
                    this.activity.navigate(new SafeZonesAction());
                    return;
                }
                this.activity.navigate(new LocationAlertsComingSoonAction());
                return;
            default:
                if (z) {
                    this.activity.navigate(new ScheduledAlertsAction());
                    return;
                }
                this.activity.navigate(new ScheduledAlertsComingSoonAction());
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter((Disposable) obj, "it");
                this.activity.showProgressDialog(true);
                break;
            case 1:
                LocationAlertsSummary summary = (LocationAlertsSummary) obj;
                // The summary's four parts are, in order, safe zones visibility, safe zones count,
                // scheduled alerts visibility and scheduled alerts count.
                NullChecks.checkNotNullParameter(summary, "<name for destructuring parameter 0>");
                boolean safeZonesVisible = ((Boolean) summary.getFirst()).booleanValue();
                int safeZonesCount = ((Number) summary.getSecond()).intValue();
                boolean scheduledAlertsVisible = ((Boolean) summary.getThird()).booleanValue();
                int scheduledAlertsCount = ((Number) summary.getFourth()).intValue();
                View view = this.activity.getBinding().safetyAreasLayout;
                NullChecks.checkNotNullExpressionValue(view, "safetyAreasLayout");
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden section takes no layout
                // space.
                view.setVisibility(safeZonesVisible ? 0 : 8);
                View view2 = this.activity.getBinding().scheduledAlertsLayout;
                NullChecks.checkNotNullExpressionValue(view2, "scheduledAlertsLayout");
                view2.setVisibility(scheduledAlertsVisible ? 0 : 8);
                // Each title is formatted with its count as a string. A summary of true, 3, false,
                // 0 shows the safety areas section titled with 3 and hides the scheduled alerts
                // section, whose title still gets 0.
                this.activity.getBinding().safetyAreasTitleTextView.setText(this.activity.getString(StringResourceIds.location_alerts_safety_areas_title, String.valueOf(safeZonesCount)));
                this.activity.getBinding().scheduledAlertsTitleTextView.setText(this.activity.getString(StringResourceIds.location_alerts_scheduled_alerts_title, String.valueOf(scheduledAlertsCount)));
                break;
            case 2:
                navigateByFlag((Boolean) obj);
                break;
            default:
                navigateByFlag((Boolean) obj);
                break;
        }
    }
}
