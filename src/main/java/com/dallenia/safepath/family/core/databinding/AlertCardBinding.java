/*
 * Wraps the inflated info card and finds each of its seventeen child views by id, keeping them in
 * final fields beside the ConstraintLayout root. inflate builds cell_info_card and passes the
 * result to bind. bind looks the children up one at a time in a fixed order inside a labeled
 * block, and the first missing id jumps out to an exception naming that id. Callers can either
 * call inflate with an inflater and parent, or call bind on a view they have already inflated from
 * a layout with the same ids.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of cell_info_card, the dashboard card of a profile: avatar and names, the alert image, the filter and status rows, the device count, and the check-in and family-alert buttons.
 */
public final class AlertCardBinding implements ViewBinding {
    /**
     * The card's root view, also returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ImageView alertCircleImageView;
    public final ImageView alertImageView;
    public final CircularImageView avatarImageView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton dashboardCheckinButton;
    public final TextView dashboardCheckinTextView;
    public final LinearLayout dashboardFamilyAlertButton;
    public final TextView dashboardFamilyAlertTextView;
    public final TextView deviceNameTextView;
    public final TextView devicesCountTextView;
    public final ImageView filterDashboardImageView;
    public final TextView filterDashboardTextView;
    public final TextView filterDashboardValueTextView;
    public final ImageView infoCardActionView;
    public final TextView profileNameTextView;
    public final ImageView statusDashboardImageView;
    public final TextView statusDashboardTextView;
    public final TextView statusDashboardValueTextView;

    /**
     * Stores each view as given without checking it; only the bind path guarantees that none of
     * them is null.
     */
    public AlertCardBinding(ConstraintLayout rootView, ImageView alertCircleImageView, ImageView alertImageView, CircularImageView avatarImageView, com.google.android.material.floatingactionbutton.FloatingActionButton dashboardCheckinButton, TextView dashboardCheckinTextView, LinearLayout dashboardFamilyAlertButton, TextView dashboardFamilyAlertTextView, TextView deviceNameTextView, TextView devicesCountTextView, ImageView filterDashboardImageView, TextView filterDashboardTextView, TextView filterDashboardValueTextView, ImageView infoCardActionView, TextView profileNameTextView, ImageView statusDashboardImageView, TextView statusDashboardTextView, TextView statusDashboardValueTextView) {
        this.rootView = rootView;
        this.alertCircleImageView = alertCircleImageView;
        this.alertImageView = alertImageView;
        this.avatarImageView = avatarImageView;
        this.dashboardCheckinButton = dashboardCheckinButton;
        this.dashboardCheckinTextView = dashboardCheckinTextView;
        this.dashboardFamilyAlertButton = dashboardFamilyAlertButton;
        this.dashboardFamilyAlertTextView = dashboardFamilyAlertTextView;
        this.deviceNameTextView = deviceNameTextView;
        this.devicesCountTextView = devicesCountTextView;
        this.filterDashboardImageView = filterDashboardImageView;
        this.filterDashboardTextView = filterDashboardTextView;
        this.filterDashboardValueTextView = filterDashboardValueTextView;
        this.infoCardActionView = infoCardActionView;
        this.profileNameTextView = profileNameTextView;
        this.statusDashboardImageView = statusDashboardImageView;
        this.statusDashboardTextView = statusDashboardTextView;
        this.statusDashboardValueTextView = statusDashboardValueTextView;
    }

    /**
     * The parent is passed to the inflater so the card's layout params come from it, but the
     * inflater never attaches the card; attaching is done by hand and only when attachToParent is
     * true, in which case parent must not be null or addView throws.
     */
    public static AlertCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card's own root rather than the parent, which
        // bind needs both to search the children and to cast to ConstraintLayout.
        View root = inflater.inflate(LayoutResourceIds.cell_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a view is missing the exception is thrown
        // even though the card was already added to parent.
        return bind(root);
    }

    /**
     * Expects a root inflated from a layout with these ids and a ConstraintLayout at the top; each
     * lookup uses ViewBindings.findChildViewById under rootView, and any null result ends the
     * walk.
     */
    public static AlertCardBinding bind(View rootView) {
        // Always holds the id currently being looked up, so after a break it names the view that
        // was missing; the starting 0 is overwritten before it is ever read.
        int id = 0;
        // Every null check breaks out of this block, so the return inside it is reached only when
        // all seventeen lookups have found a view.
        found: {
            // Ids come from two holders, R.id and ViewIdHolder; both supply plain int resource ids
            // that are passed unchanged to the lookup and to getResourceName.
            id = R.id.alert_circle_image_view;
            ImageView alertCircleImageView = ViewBindings.findChildViewById(rootView, id);
            if (alertCircleImageView == null) {
                break found;
            }
            id = ViewIdHolder.alert_image_view;
            ImageView alertImageView = ViewBindings.findChildViewById(rootView, id);
            if (alertImageView == null) {
                break found;
            }
            id = ViewIdHolder.avatar_image_view;
            // The generic result of findChildViewById takes the variable's type, so a view of
            // another class under this id fails here with ClassCastException rather than with the
            // missing-view exception.
            CircularImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break found;
            }
            id = ViewIdHolder.dashboard_checkin_button;
            com.google.android.material.floatingactionbutton.FloatingActionButton dashboardCheckinButton = ViewBindings.findChildViewById(rootView, id);
            if (dashboardCheckinButton == null) {
                break found;
            }
            id = ViewIdHolder.dashboard_checkin_text_view;
            TextView dashboardCheckinTextView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardCheckinTextView == null) {
                break found;
            }
            id = ViewIdHolder.dashboard_family_alert_button;
            LinearLayout dashboardFamilyAlertButton = ViewBindings.findChildViewById(rootView, id);
            if (dashboardFamilyAlertButton == null) {
                break found;
            }
            id = ViewIdHolder.dashboard_family_alert_text_view;
            TextView dashboardFamilyAlertTextView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardFamilyAlertTextView == null) {
                break found;
            }
            id = ViewIdHolder.device_name_text_view;
            TextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameTextView == null) {
                break found;
            }
            id = R.id.devices_count_text_view;
            TextView devicesCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (devicesCountTextView == null) {
                break found;
            }
            id = ViewIdHolder.filter_dashboard_image_view;
            ImageView filterDashboardImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterDashboardImageView == null) {
                break found;
            }
            id = ViewIdHolder.filter_dashboard_text_view;
            TextView filterDashboardTextView = ViewBindings.findChildViewById(rootView, id);
            if (filterDashboardTextView == null) {
                break found;
            }
            id = ViewIdHolder.filter_dashboard_value_text_view;
            TextView filterDashboardValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (filterDashboardValueTextView == null) {
                break found;
            }
            id = ViewIdHolder.info_card_action_view;
            ImageView infoCardActionView = ViewBindings.findChildViewById(rootView, id);
            if (infoCardActionView == null) {
                break found;
            }
            id = ViewIdHolder.profile_name_text_view;
            TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (profileNameTextView == null) {
                break found;
            }
            id = ViewIdHolder.status_dashboard_image_view;
            ImageView statusDashboardImageView = ViewBindings.findChildViewById(rootView, id);
            if (statusDashboardImageView == null) {
                break found;
            }
            id = ViewIdHolder.status_dashboard_text_view;
            TextView statusDashboardTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusDashboardTextView == null) {
                break found;
            }
            id = ViewIdHolder.status_dashboard_value_text_view;
            TextView statusDashboardValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusDashboardValueTextView == null) {
                break found;
            }
            // Casts the root itself, so a root that is not a ConstraintLayout fails with
            // ClassCastException even after every child was found.
            return new AlertCardBinding((ConstraintLayout) rootView, alertCircleImageView, alertImageView, avatarImageView, dashboardCheckinButton, dashboardCheckinTextView, dashboardFamilyAlertButton, dashboardFamilyAlertTextView, deviceNameTextView, devicesCountTextView, filterDashboardImageView, filterDashboardTextView, filterDashboardValueTextView, infoCardActionView, profileNameTextView, statusDashboardImageView, statusDashboardTextView, statusDashboardValueTextView);
        }
        // Reached only through a break. For example, if the avatar view is absent, the first two
        // lookups succeed, id is set to ViewIdHolder.avatar_image_view, that lookup returns null,
        // and the message carries the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
