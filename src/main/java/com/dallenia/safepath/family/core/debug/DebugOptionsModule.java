/*
 * Builds one debug-drawer panel and keeps it in sync with stored settings. onCreateView inflates
 * the layout and looks up thirteen required child views in a fixed order. If any is missing it
 * throws with that view's resource name; otherwise it wraps the views in a ControlPanelBinding and
 * attaches listeners whose indices select actions in DebugOptionsClickListener. onResume then
 * reloads the switch states from analytics and parental-control preferences. binding stays null
 * until onCreateView runs, so onResume and every click action must come after it.
 */
package com.dallenia.safepath.family.core.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.activities.subscription.SubscriptionCheckedListener;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.databinding.ControlPanelBinding;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles;

import android.view.ViewGroup;

public final class DebugOptionsModule implements io.palaima.debugdrawer.base.DebugModule {
    /**
     * Used by the click listeners to show toasts, start debug activities and relaunch the app.
     */
    public final Context context;
    /**
     * Read in onResume for the logging switch and written by listener cases 0 and 1.
     */
    public final AnalyticsSettings analytics;
    /**
     * Its preferences hold the PREFS_VPN_EVENTS_LOGGING flag shown on the VPN switch.
     */
    public final ParentalControlFiles parentalControlHelper;

    /**
     * Assigned only in onCreateView; it is null before that.
     */
    public ControlPanelBinding binding;

    public DebugOptionsModule(Context context, AnalyticsSettings analyticsSettings, ParentalControlFiles helper) {
        this.context = context;
        analytics = analyticsSettings;
        parentalControlHelper = helper;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup debugView) {
        // attachToRoot is false because the drawer adds the returned view to debugView itself.
        View root = layoutInflater.inflate(LayoutResourceIds.debug_options_module, debugView, false);
        // id holds the view being looked up, so a missing one can be reported below
        int id = ViewIdHolder.debug_options_analytics_events_switch;
        SwitchCompat analyticsSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (analyticsSwitch != null) {
            id = ViewIdHolder.debug_options_analytics_events_title;
            // Title views are only checked for presence and are not kept in the binding.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                id = ViewIdHolder.debug_options__drive_provider_info_button;
                Button driveProviderInfoButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (driveProviderInfoButton != null) {
                    id = ViewIdHolder.debug_options_drive_provider_info_title;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                        id = ViewIdHolder.debug_options_firebase_crashlytics_switch;
                        Button crashlyticsButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (crashlyticsButton != null) {
                            id = ViewIdHolder.debug_options_firebase_crashlytics_title;
                            TextView crashlyticsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (crashlyticsTitle != null) {
                                id = ViewIdHolder.debug_options_test_in_app_subscriptions_button;
                                Button inAppSubscriptionsButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (inAppSubscriptionsButton != null) {
                                    id = ViewIdHolder.debug_options_test_in_app_subscriptions_title;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                                        id = ViewIdHolder.debug_options_title;
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                                            id = ViewIdHolder.debug_options_token_button;
                                            Button tokenButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                            if (tokenButton != null) {
                                                id = ViewIdHolder.debug_options_token_title;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                                                    id = ViewIdHolder.debug_options_vpn_events_switch;
                                                    SwitchCompat vpnSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                    if (vpnSwitch != null) {
                                                        id = ViewIdHolder.debug_options_vpn_events_title;
                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // a null at any step skips to the throw below.
                                                            binding = new ControlPanelBinding((ConstraintLayout) root,
                                                                    analyticsSwitch, driveProviderInfoButton, crashlyticsButton,
                                                                    crashlyticsTitle, inAppSubscriptionsButton, tokenButton,
                                                                    vpnSwitch);
                                                            // The indices map to DebugOptionsClickListener
                                                            // actions: 0 logging toggle, 1 crash flag and
                                                            // relaunch, 2 in-app subscription screen, 3 drive
                                                            // provider screen, 4 session screen.
                                                            analyticsSwitch.setOnClickListener(new DebugOptionsClickListener(this, 0));
                                                            binding.secondButton.setOnClickListener(new DebugOptionsClickListener(this, 1));
                                                            binding.thirdButton.setOnClickListener(new DebugOptionsClickListener(this, 2));
                                                            binding.firstButton.setOnClickListener(new DebugOptionsClickListener(this, 3));
                                                            binding.separatorView.setOnClickListener(new DebugOptionsClickListener(this, 4));
                                                            ((SwitchCompat) binding.secondSwitch).setOnCheckedChangeListener(new SubscriptionCheckedListener(this, 7));
                                                            return binding.rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names the missing view; for
        // example, a missing token button reports debug_options_token_button.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        ((SwitchCompat) binding.toggleSwitch).setChecked(analytics.isEventLoggingEnabled());
        // Both views are hidden again on every resume, whatever the layout declares.
        binding.secondButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        // The VPN flag defaults to false when unset; if that differs from the switch's current
        // state, setChecked fires the checked-change listener attached in onCreateView.
        SharedPreferences sharedPreferences = parentalControlHelper.getSharedPreferences();
        ((SwitchCompat) binding.secondSwitch).setChecked(sharedPreferences.getBoolean("PREFS_VPN_EVENTS_LOGGING", false));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
