/*
 * Inflates the Home Base help screen about assigning devices and exposes four section headings and
 * one description as typed fields. inflate finds six ids under the root in alphabetical order,
 * which is also the constructor's parameter order. The constructor then stores them in heading
 * order instead, so heading1 is the kids' heading even though it is the fourth argument. The
 * toolbar id is only required to exist.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_home_base_assign_devices_help: the four section headings (kids' devices,
 * Android 10, devices told apart, unsupported devices) and the third description, which carries
 * the dashboard link.
 */
public final class ActivityHomeBaseAssignDevicesHelpBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * heading1 to heading4 follow the order the class comment lists the sections in (kids',
     * Android 10, devices told apart, unsupported), not the order of the ids or the parameters.
     */
    public final TextView heading1;
    public final TextView heading2;
    public final TextView heading3;
    public final TextView heading4;
    public final TextView descriptionText;

    /** Arguments in the order AssignDevicesHelpBindingInflater passes them. */
    public ActivityHomeBaseAssignDevicesHelpBinding(ConstraintLayout rootLayout, TextView android10TitleTextView,
            TextView description3TextView, TextView devicesDistinctionTitleTextView, TextView kidTitleTextView,
            TextView unsupportedDevicesTitleTextView) {
        this.rootLayout = rootLayout;
        // For example, views[3], R.id.kid_title_text_view, arrives as kidTitleTextView and is
        // stored in heading1, while views[0], the Android 10 title, goes to heading2.
        this.heading1 = kidTitleTextView;
        this.heading2 = android10TitleTextView;
        this.heading3 = devicesDistinctionTitleTextView;
        this.heading4 = unsupportedDevicesTitleTextView;
        this.descriptionText = description3TextView;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ActivityHomeBaseAssignDevicesHelpBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_home_base_assign_devices_help, null, false);
        int[] ids = {
                R.id.android_10_title_text_view, R.id.description_3_text_view,
                R.id.devices_distinction_title_text_view, R.id.kid_title_text_view,
                R.id.unsupported_devices_title_text_view, R.id.toolbar,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Lookups stop at the first id that is absent, and that id's name is the one reported.
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Only the first five found views are passed on; views[5], the toolbar, is used only for
        // the null check.
        return new ActivityHomeBaseAssignDevicesHelpBinding((ConstraintLayout) root, (TextView) views[0],
                (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
