/*
 * Inflates the account settings screen and keeps typed references to its rows, so callers reach
 * views through fields instead of id lookups. inflate looks up nine ids under the inflated root in
 * one fixed order and casts each found view by its array index to the type of the matching
 * constructor slot. It hands the ninth view to AccountSettingsSectionsBinding.bind, so the Home
 * Base section gets a nested binding of its own. The inflated root itself is the LinearLayout that
 * getRoot returns.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_account_settings: the username, the subscription, security, privacy, push
 * notifications and device passcode rows, and the Home Base section.
 */
public final class AccountSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textAccountSettingsUsername;
    public final LinearLayout layoutSubscription;
    public final LinearLayout linearSecuritySettings;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutPushNotifications;
    public final LinearLayout linearDevicePassword;
    public final TextView textHomeBaseEmpty;
    public final TextView textHomeBaseWifiCredentials;
    /**
     * Nested binding whose root is the view found under R.id.home_base_section; the section's rows
     * are reached through it, not through fields of this class.
     */
    public final AccountSettingsSectionsBinding homeBaseSection;

    public AccountSettingsBinding(LinearLayout root, TextView textAccountSettingsUsername, LinearLayout layoutSubscription,
            LinearLayout linearSecuritySettings, LinearLayout layoutPrivacy, LinearLayout layoutPushNotifications,
            LinearLayout linearDevicePassword, TextView textHomeBaseEmpty, TextView textHomeBaseWifiCredentials,
            AccountSettingsSectionsBinding homeBaseSection) {
        this.root = root;
        this.textAccountSettingsUsername = textAccountSettingsUsername;
        this.layoutSubscription = layoutSubscription;
        this.linearSecuritySettings = linearSecuritySettings;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutPushNotifications = layoutPushNotifications;
        this.linearDevicePassword = linearDevicePassword;
        this.textHomeBaseEmpty = textHomeBaseEmpty;
        this.textHomeBaseWifiCredentials = textHomeBaseWifiCredentials;
        this.homeBaseSection = homeBaseSection;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static AccountSettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the root unattached, so the caller must add it to
        // a window or container itself.
        View view = inflater.inflate(R.layout.activity_account_settings, null, false);
        // The order here fixes each view's index in views: 0 is the username text, 1 to 5 are the
        // five setting rows, 6 and 7 are the Home Base texts and 8 is the section root. The
        // constructor call below relies on that order.
        int[] ids = {R.id.text_account_settings_username, R.id.layout_subscription, R.id.linear_security_settings,
                R.id.layout_privacy, R.id.layout_push_notifications, R.id.linear_device_password,
                R.id.text_home_base_empty, R.id.text_home_base_wifi_credentials, R.id.home_base_section};
        View[] views = new View[ids.length];
        // The loop stops at the first id not found, so the exception names only that id even when
        // several are missing.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to LinearLayout and each found view to its slot's type; a layout whose
        // view types differ fails here with ClassCastException, since the null checks above only
        // prove that each id exists.
        return new AccountSettingsBinding((LinearLayout) view, (TextView) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (LinearLayout) views[5],
                (TextView) views[6], (TextView) views[7], AccountSettingsSectionsBinding.bind(views[8]));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
