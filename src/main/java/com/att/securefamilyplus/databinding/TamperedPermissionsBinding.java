/*
 * Binds the tampered permissions list from an inflated view: eighteen required children found by
 * ID, eight of them wrapped as permission rows. bind collects every view into an array in one pass
 * and hands the whole array to the private constructor. The constructor then picks each field out
 * by its index. The ID array and those indices form one contract, where each position in one must
 * match the same position in the other.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of fragment_tampered_permissions_list: the title and subtitle, one permission row
 * (view_tampered_permission, bound through LayoutBinding.assignStateView) per permission type,
 * the divider line under each row, and the send-instructions button.
 */
public final class TamperedPermissionsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * A plain View, so the root is never cast and any root type is accepted.
     */
    public final View rootView;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final LayoutBinding pushNotificationView;
    public final LayoutBinding locationAccessView;
    public final LayoutBinding backgroundRefreshView;
    public final LayoutBinding preciseLocationView;
    public final LayoutBinding physicalActivityView;
    public final LayoutBinding batteryOptimizationOffView;
    public final LayoutBinding powerSavingView;
    public final LayoutBinding locationServicesView;
    public final View firstLine;
    public final View secondLine;
    public final View thirdLine;
    public final View fourthLine;
    public final View fifthLine;
    public final View sixthLine;
    public final View seventhLine;
    public final Button sendInstructionsButton;

    /**
     * Private, so bind is the only way to build one; views must hold at least eighteen entries in
     * bind's order, or an index or a cast fails here.
     */
    private TamperedPermissionsBinding(View rootView, View[] views) {
        this.rootView = rootView;
        this.titleTextView = (TextView) views[0];
        this.subtitleTextView = (TextView) views[1];
        // Indices 2 to 9 are the eight permission rows, each passed to
        // LayoutBinding.assignStateView in the same order as their IDs.
        this.pushNotificationView = LayoutBinding.assignStateView(views[2]);
        this.locationAccessView = LayoutBinding.assignStateView(views[3]);
        this.backgroundRefreshView = LayoutBinding.assignStateView(views[4]);
        this.preciseLocationView = LayoutBinding.assignStateView(views[5]);
        this.physicalActivityView = LayoutBinding.assignStateView(views[6]);
        this.batteryOptimizationOffView = LayoutBinding.assignStateView(views[7]);
        this.powerSavingView = LayoutBinding.assignStateView(views[8]);
        this.locationServicesView = LayoutBinding.assignStateView(views[9]);
        // Indices 10 to 16 are the seven divider lines, stored as plain views without a cast.
        this.firstLine = views[10];
        this.secondLine = views[11];
        this.thirdLine = views[12];
        this.fourthLine = views[13];
        this.fifthLine = views[14];
        this.sixthLine = views[15];
        this.seventhLine = views[16];
        // The last index, 17, is the button, making eighteen entries in all.
        this.sendInstructionsButton = (Button) views[17];
    }

    /**
     * Looks the views up in a fixed order; the first one missing is named in the exception.
     */
    public static TamperedPermissionsBinding bind(View rootView) {
        // Two texts, eight rows, seven lines and one button, in the exact order the constructor
        // reads them; inserting an ID shifts every later index.
        int[] ids = {
                R.id.title_text_view, R.id.subtitle_text_view,
                R.id.push_notification_view, R.id.location_access_view, R.id.background_refresh_view,
                R.id.precise_location_view, R.id.physical_activity_view, R.id.battery_optimization_off_view,
                R.id.power_saving_view, R.id.location_services_view,
                R.id.first_line, R.id.second_line, R.id.third_line, R.id.fourth_line, R.id.fifth_line,
                R.id.sixth_line, R.id.seventh_line,
                R.id.send_instructions_button,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each lookup is checked before the next one starts, so the exception names the first
            // missing ID in array order; no view is cast until the constructor runs.
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return new TamperedPermissionsBinding(rootView, views);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
