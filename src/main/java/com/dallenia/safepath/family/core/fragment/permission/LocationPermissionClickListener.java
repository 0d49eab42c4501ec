/*
 * Handles clicks on the two buttons of LocationPermissionDialogFragment, chosen by buttonType: 0
 * for enable, and any other value for later. Both branches send an analytics event tagged with
 * whether Once has recorded ONCE_ONBOARDING. The enable branch then passes the fragment's context
 * to j0.h0. The later branch dismisses the dialog first, then routes to the host returned by
 * getCallback, treated as a DialogResultListener whose kind selects one of three activity actions.
 */
package com.dallenia.safepath.family.core.fragment.permission;

import android.content.Context;
import android.view.View;

import androidx.work.impl.j0;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.checkin.CheckInActivity;
import com.dallenia.safepath.family.core.activity.checkin.DialogResultListener;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseConnectHotspotActivity;
import com.dallenia.safepath.family.core.activity.permission.LocationPermissionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;

import jonathanfinerty.once.Once;

public final class LocationPermissionClickListener implements View.OnClickListener {
    /**
     * 0 selects the enable branch; every other value selects the later branch.
     */
    public final int buttonType;
    public final LocationPermissionDialogFragment owner;

    public LocationPermissionClickListener(LocationPermissionDialogFragment locationPermissionDialogFragment, int i) {
        this.buttonType = i;
        this.owner = locationPermissionDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocationPermissionDialogFragment locationPermissionDialogFragment = this.owner;
        switch (this.buttonType) {
            case 0:
                int i = LocationPermissionDialogFragment.defaultValue;
                NullChecks.checkNotNullParameter(locationPermissionDialogFragment, "this$0");
                AnalyticsTracker analyticsTracker = locationPermissionDialogFragment.analytics;
                // A null analytics field means injectFragment has not run. This throws before any
                // event is sent.
                if (analyticsTracker == null) {
                    NullChecks.throwUninitializedProperty("analytics");
                    throw null;
                }
                AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2();
                // The value is "Post-Onboarding" once ONCE_ONBOARDING has been marked done,
                // otherwise "Onboarding".
                analyticsEvent2.put("LocationPermissionsPromptDisplayed", Once.beenDone("ONCE_ONBOARDING") ? "Post-Onboarding" : "Onboarding");
                analyticsTracker.broadcastEventWithParams("LocationPermissionEnableBtn", analyticsEvent2);
                Context context = locationPermissionDialogFragment.getContext();
                // getContext can return null when the fragment is not attached. In that case only
                // the analytics event is sent.
                if (context != null) {
                    j0.h0(context);
                    return;
                }
                return;
            default:
                int i2 = LocationPermissionDialogFragment.defaultValue;
                NullChecks.checkNotNullParameter(locationPermissionDialogFragment, "this$0");
                // The dialog is dismissed before analytics is checked, so it closes even when the
                // check then throws.
                locationPermissionDialogFragment.dismiss();
                AnalyticsTracker analyticsTracker2 = locationPermissionDialogFragment.analytics;
                if (analyticsTracker2 == null) {
                    NullChecks.throwUninitializedProperty("analytics");
                    throw null;
                }
                AnalyticsEvent2 analyticsEvent22 = new AnalyticsEvent2();
                analyticsEvent22.put("LocationPermissionsPromptDisplayed", Once.beenDone("ONCE_ONBOARDING") ? "Post-Onboarding" : "Onboarding");
                analyticsTracker2.broadcastEventWithParams("LocationPermissionEnableLaterBtn", analyticsEvent22);
                // With no host, nothing happens after the event. A host that is not a
                // DialogResultListener fails the cast.
                PermissionHost permissionHost = locationPermissionDialogFragment.getCallback();
                if (permissionHost != null) {
                    DialogResultListener dialogResultListener = (DialogResultListener) permissionHost;
                    // kind chooses how target is cast: 0 expects CheckInActivity, 1 expects
                    // HomeBaseConnectHotspotActivity, and any other value expects
                    // LocationPermissionActivity.
                    switch (dialogResultListener.kind) {
                        case 0:
                            ((CheckInActivity) dialogResultListener.target).showNoLocationError(StringResourceIds.location_permission_feature_denied);
                            return;
                        case 1:
                            HomeBaseConnectHotspotActivity homeBaseConnectHotspotActivity = (HomeBaseConnectHotspotActivity) dialogResultListener.target;
                            // finish only marks the activity to close, so the navigation call
                            // below still runs.
                            homeBaseConnectHotspotActivity.finish();
                            homeBaseConnectHotspotActivity.goToHomeBaseChooseWifiActivity(true);
                            return;
                        default:
                            ((LocationPermissionActivity) dialogResultListener.target).goToNextView();
                            return;
                    }
                }
                return;
        }
    }
}
