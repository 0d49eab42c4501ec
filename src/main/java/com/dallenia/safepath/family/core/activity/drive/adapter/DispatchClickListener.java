/*
 * One View.OnClickListener class serves many screens: each instance pairs a target object with a
 * case index, and onClick casts the target to the type that index expects and forwards the click.
 * Index 0 reports a list row's position to its holder's callback, and index 2 toggles a day
 * selector header. Indexes 1 and 3 to 28 call a static click handler on an activity, and every
 * other index falls to the activity-recognition permission screen. The index and target must be
 * chosen together, since a mismatch fails with a ClassCastException only at click time.
 */
package com.dallenia.safepath.family.core.activity.drive.adapter;

import android.view.View;
import android.view.animation.Animation;

import com.dallenia.safepath.family.core.activity.editlocationupdate.EditLocationUpdatesActivity;
import com.dallenia.safepath.family.core.activity.history.DaySelectorViewContainer;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseAutoAssignDevicesActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseConnectSuccessActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseConnectWifiActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseDeviceListActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseEnterWiFiPasswordActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseFindRouterActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseIntroductionActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseNewDeviceWarningActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseOnboardingBaseCompleteActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBasePairWifiSuccessActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBasePairWithWifiActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBasePlugInActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBasePrepareCablesActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseProfileExplanationActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseUpdateWiFiCredentialsActivity;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseUpdateWifiCredentialsSuccessActivity;
import com.dallenia.safepath.family.core.activity.invite.FeaturePhoneInviteActivity;
import com.dallenia.safepath.family.core.activity.invite.InviteContactsListActivity;
import com.dallenia.safepath.family.core.activity.invite.InviteDevicesActivity;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsActivity;
import com.dallenia.safepath.family.core.activity.monitoringperiod.EditMonitoringPeriodActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeDetailsActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimesActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.OffTimeOnboardingActivity;
import com.dallenia.safepath.family.core.activity.permission.ActivityRecognitionSettingsPermissionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.component.dayselector.DaySelectorState;
import com.dallenia.safepath.family.core.databinding.DaySelectorHeaderBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Holds no state beyond its two final fields, so one instance can stay set on a view and serve
 * every click on it.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 28, including negatives, takes
     * the default branch.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch casts and acts on: a ClickableViewHolder for 0, a
     * DaySelectorViewContainer for 2, otherwise the activity named in that branch.
     */
    public final Object target;

    /**
     * Argument order is target first, then case index, for example new
     * DispatchClickListener(holder, 0) for a list row.
     */
    public DispatchClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        Object obj = this.target;
        // Each branch returns right after its single action, so no case falls through to the next.
        switch (i) {
            // Row click: the holder comes from the stored target, not from the clicked view, so
            // the listener must be built with the holder that owns the view.
            case 0: {
                ClickableViewHolder holder = (ClickableViewHolder) obj;
                // Throws at click time if the listener was built with a null target.
                NullChecks.checkNotNullParameter(holder, "this$0");
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                // being removed or is not yet bound; that value is passed on unchanged, so the
                // callback must handle it.
                Integer position = holder.getBindingAdapterPosition();
                // The position is boxed to Integer because Function1.invoke takes an Object.
                holder.clickListener.invoke(position);
                return;
            }
            // Cases 1 and 3 to 28 only cast and delegate; each receiving static method takes the
            // activity and the clicked view.
            case 1:
                EditLocationUpdatesActivity.onButtonClicked((EditLocationUpdatesActivity) obj, view);
                return;
            // Day selector toggle; nothing happens unless the container reports itself enabled.
            case 2: {
                DaySelectorViewContainer container = (DaySelectorViewContainer) obj;
                NullChecks.checkNotNullParameter(container, "this$0");
                // Shows the day selector with animations when hidden, hides it when showing
                if (container.getEnabled()) {
                    // Every read of the binding and animation fields repeats this initialization
                    // check and throws if the container has not set the field yet, for example
                    // when clicked before its views are bound.
                    DaySelectorHeaderBinding binding = container.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The day list's own state picks the direction: Hidden opens it, Showing
                    // closes it, and any other state does nothing.
                    DaySelectorState state = binding.dayList.getState();
                    // The analytics tracker is fetched once and used by both branches.
                    AnalyticsTracker analytics = container.getAnalytics();
                    // Opening path: make the list visible first so the slide-down animation can be
                    // seen, then rotate the arrow and log the press.
                    if (state == DaySelectorState.Hidden) {
                        DaySelectorHeaderBinding showBinding = container.binding;
                        if (showBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View daySelectorRecyclerView = showBinding.dayList;
                        NullChecks.checkNotNullExpressionValue(daySelectorRecyclerView, "daySelectorRecyclerView");
                        // Visibility must be set before startAnimation, because an animation
                        // started on a view that is not visible draws nothing.
                        daySelectorRecyclerView.setVisibility(View.VISIBLE);
                        DaySelectorHeaderBinding slideBinding = container.binding;
                        if (slideBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Animation slideDown = container.slideDown;
                        if (slideDown == null) {
                            NullChecks.throwUninitializedPropertyAccessException("slideDown");
                            throw null;
                        }
                        // The slide-down animation plays on the list itself, while the arrow gets
                        // its own rotation below.
                        slideBinding.dayList.startAnimation(slideDown);
                        DaySelectorHeaderBinding arrowBinding = container.binding;
                        if (arrowBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Animation rotateCcw180 = container.rotateCcw180;
                        if (rotateCcw180 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("rotateCcw180");
                            throw null;
                        }
                        // The arrow turns with rotateCcw180 while the list slides in.
                        arrowBinding.arrowImage.startAnimation(rotateCcw180);
                        // Opening and closing send the same event name, so the name alone does not
                        // tell the direction.
                        analytics.broadcastEvent("DaySelectorArrowPressed");
                    } else {
                        // Closing path: the state is read again, and only Showing collapses, so a
                        // press in any other state neither collapses nor logs.
                        DaySelectorHeaderBinding showingBinding = container.binding;
                        if (showingBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (showingBinding.dayList.getState() == DaySelectorState.Showing) {
                            // Hiding is left to the container's collapse method; this branch does
                            // not change visibility or start animations itself.
                            container.collapse();
                            analytics.broadcastEvent("DaySelectorArrowPressed");
                        }
                    }
                }
                // Returns here whether or not the container was enabled.
                return;
            }
            // Cases 3 to 18 are the home base setup screens, each passing its activity and the
            // clicked view.
            case 3:
                HomeBaseAutoAssignDevicesActivity.onSaveClicked((HomeBaseAutoAssignDevicesActivity) obj, view);
                return;
            case 4:
                HomeBaseConnectSuccessActivity.onButtonClicked((HomeBaseConnectSuccessActivity) obj, view);
                return;
            case 5:
                HomeBaseConnectWifiActivity.onButtonClicked((HomeBaseConnectWifiActivity) obj, view);
                return;
            case 6:
                HomeBaseDeviceListActivity.onAssignClicked((HomeBaseDeviceListActivity) obj, view);
                return;
            case 7:
                HomeBaseEnterWiFiPasswordActivity.onSubmitClicked((HomeBaseEnterWiFiPasswordActivity) obj, view);
                return;
            case 8:
                HomeBaseFindRouterActivity.onButtonClicked((HomeBaseFindRouterActivity) obj, view);
                return;
            case 9:
                HomeBaseIntroductionActivity.onButtonClicked((HomeBaseIntroductionActivity) obj, view);
                return;
            case 10:
                HomeBaseNewDeviceWarningActivity.onButtonClicked((HomeBaseNewDeviceWarningActivity) obj, view);
                return;
            case 11:
                HomeBaseOnboardingBaseCompleteActivity.onButtonClicked((HomeBaseOnboardingBaseCompleteActivity) obj, view);
                return;
            case 12:
                HomeBasePairWifiSuccessActivity.onButtonClicked((HomeBasePairWifiSuccessActivity) obj, view);
                return;
            case 13:
                HomeBasePairWithWifiActivity.onButtonClicked((HomeBasePairWithWifiActivity) obj, view);
                return;
            case 14:
                HomeBasePlugInActivity.onButtonClicked((HomeBasePlugInActivity) obj, view);
                return;
            case 15:
                HomeBasePrepareCablesActivity.onButtonClicked((HomeBasePrepareCablesActivity) obj, view);
                return;
            case 16:
                HomeBaseProfileExplanationActivity.onButtonClicked((HomeBaseProfileExplanationActivity) obj, view);
                return;
            case 17:
                HomeBaseUpdateWiFiCredentialsActivity.onButtonClicked((HomeBaseUpdateWiFiCredentialsActivity) obj, view);
                return;
            case 18:
                HomeBaseUpdateWifiCredentialsSuccessActivity.onButtonClicked((HomeBaseUpdateWifiCredentialsSuccessActivity) obj, view);
                return;
            // Cases 19 to 21 are the invite screens.
            case 19:
                FeaturePhoneInviteActivity.onButtonClicked((FeaturePhoneInviteActivity) obj, view);
                return;
            case 20:
                InviteContactsListActivity.onButtonClicked((InviteContactsListActivity) obj, view);
                return;
            case 21:
                // Uses a differently named handler, but it is called the same way as the other
                // cases.
                InviteDevicesActivity.runInitViewsButtonClick((InviteDevicesActivity) obj, view);
                return;
            // Case 22 is scheduled alerts, 23 the monitoring period, and 24 to 28 the parental
            // control screens.
            case 22:
                ScheduledAlertsActivity.onButtonClicked((ScheduledAlertsActivity) obj, view);
                return;
            case 23:
                EditMonitoringPeriodActivity.onSaveClicked((EditMonitoringPeriodActivity) obj, view);
                return;
            case 24:
                SetBedTimeActivity.onExplanationClick((SetBedTimeActivity) obj, view);
                return;
            case 25:
                SetBedTimeDetailsActivity.onSaveClickListener((SetBedTimeDetailsActivity) obj, view);
                return;
            case 26:
                NetworkLimitsIntroActivity.onStartButtonClick((NetworkLimitsIntroActivity) obj, view);
                return;
            case 27:
                OffTimesActivity.onButtonClicked((OffTimesActivity) obj, view);
                return;
            case 28:
                OffTimeOnboardingActivity.handleOffTimeClick((OffTimeOnboardingActivity) obj, view);
                return;
            // Any index without its own case lands here, so a wrong index surfaces as a
            // ClassCastException on this cast.
            default:
                ActivityRecognitionSettingsPermissionActivity.onOpenSettingsClick((ActivityRecognitionSettingsPermissionActivity) obj, view);
                return;
        }
    }
}
