/*
 * Binds the Home Base section of the account settings screen to typed fields, taking a view that
 * is already inflated rather than inflating one. bind searches ten ids under the given view in a
 * fixed order and fails on the first one not found. It then passes the view itself as the section
 * root, with the found views shifted one place along the constructor's parameters.
 * AccountSettingsBinding calls bind with the view it finds under home_base_section, so this
 * binding lives inside that screen's binding.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of account_settings_home_base, the Home Base section of the account settings screen: its
 * title and the update Wi-Fi, pair Wi-Fi, disable, restart and remove rows.
 */
public final class AccountSettingsSectionsBinding implements ViewBinding {
    /**
     * The view passed to bind, not a child found by id; getRoot returns it.
     */
    public final LinearLayout layoutHomeBase;
    public final TextView textHomeBase;
    public final LinearLayout homeBaseUpdateWiFiCredentialsLayout;
    public final LinearLayout homeBasePairWifiLayout;
    public final TextView textHomeBasePairWifi;
    public final LinearLayout layoutDisableHomeBase;
    public final TextView textHomeBaseDisable;
    public final SwitchCompat disabledHomeBaseSwitch;
    public final LinearLayout homeBaseRebootLayout;
    public final LinearLayout homeBaseRemoveLayout;
    public final SwitchCompat homeBaseRemoveSwitch;

    public AccountSettingsSectionsBinding(LinearLayout layoutHomeBase, TextView textHomeBase,
            LinearLayout homeBaseUpdateWiFiCredentialsLayout, LinearLayout homeBasePairWifiLayout,
            TextView textHomeBasePairWifi, LinearLayout layoutDisableHomeBase, TextView textHomeBaseDisable,
            SwitchCompat disabledHomeBaseSwitch, LinearLayout homeBaseRebootLayout, LinearLayout homeBaseRemoveLayout,
            SwitchCompat homeBaseRemoveSwitch) {
        this.layoutHomeBase = layoutHomeBase;
        this.textHomeBase = textHomeBase;
        this.homeBaseUpdateWiFiCredentialsLayout = homeBaseUpdateWiFiCredentialsLayout;
        this.homeBasePairWifiLayout = homeBasePairWifiLayout;
        this.textHomeBasePairWifi = textHomeBasePairWifi;
        this.layoutDisableHomeBase = layoutDisableHomeBase;
        this.textHomeBaseDisable = textHomeBaseDisable;
        this.disabledHomeBaseSwitch = disabledHomeBaseSwitch;
        this.homeBaseRebootLayout = homeBaseRebootLayout;
        this.homeBaseRemoveLayout = homeBaseRemoveLayout;
        this.homeBaseRemoveSwitch = homeBaseRemoveSwitch;
    }

    /** Binds the section's views under its root; a missing view is named in the exception. */
    public static AccountSettingsSectionsBinding bind(View view) {
        // Index i in this array becomes views[i], which fills constructor slot i + 1 because slot
        // 0 is the root. For example, R.id.disabled_home_base_switch at index 6 becomes
        // disabledHomeBaseSwitch, the eighth argument.
        int[] ids = {R.id.text_home_base, R.id.home_base_update_wifi_credentials_layout, R.id.home_base_pair_wifi_layout,
                R.id.text_home_base_pair_wifi, R.id.layout_disable_home_base, R.id.text_home_base_disable,
                R.id.disabled_home_base_switch, R.id.home_base_reboot_layout, R.id.home_base_remove_layout,
                R.id.home_base_remove_switch};
        View[] views = new View[ids.length];
        // Each lookup goes through ViewBindings.findChildViewById under view, which searches the
        // root's children, so an id carried only by the root itself is not found and counts as
        // missing.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The loop ends at the first missing id, so only that id's resource name appears
                // in the exception.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast of view to LinearLayout fails with ClassCastException if the section's root is
        // another type.
        return new AccountSettingsSectionsBinding((LinearLayout) view, (TextView) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (TextView) views[3], (LinearLayout) views[4], (TextView) views[5],
                (SwitchCompat) views[6], (LinearLayout) views[7], (LinearLayout) views[8], (SwitchCompat) views[9]);
    }

    @Override
    public View getRoot() {
        return layoutHomeBase;
    }
}
