/*
 * Inflates the location alerts layout and collects its five views in one step, so it always
 * creates a new hierarchy rather than wrapping one. The lookups nest in a fixed order: title, safe
 * zones row, its title, scheduled alerts row, its title. id is set before each lookup, so the
 * single throw at the end names the first view not found. The root must be a LinearLayout, or the
 * cast throws ClassCastException.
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
 * Binding of activity_location_alerts: the screen's title, and the safe zones and scheduled alerts
 * rows with their titles.
 */
public final class LocationAlertsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleTextView;
    public final LinearLayout safetyAreasLayout;
    public final TextView safetyAreasTitleTextView;
    public final LinearLayout scheduledAlertsLayout;
    public final TextView scheduledAlertsTitleTextView;

    public LocationAlertsBinding(LinearLayout root, TextView titleTextView, LinearLayout safetyAreasLayout,
            TextView safetyAreasTitleTextView, LinearLayout scheduledAlertsLayout, TextView scheduledAlertsTitleTextView) {
        this.root = root;
        this.titleTextView = titleTextView;
        this.safetyAreasLayout = safetyAreasLayout;
        this.safetyAreasTitleTextView = safetyAreasTitleTextView;
        this.scheduledAlertsLayout = scheduledAlertsLayout;
        this.scheduledAlertsTitleTextView = scheduledAlertsTitleTextView;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static LocationAlertsBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent leaves the root element's layout_ attributes with no parent
        // to build layout params from, so they are not applied.
        View view = inflater.inflate(R.layout.activity_location_alerts, null, false);
        int id = R.id.title_text_view;
        TextView titleTextView = ViewBindings.findChildViewById(view, id);
        if (titleTextView != null) {
            id = R.id.safety_areas_layout;
            LinearLayout safetyAreasLayout = ViewBindings.findChildViewById(view, id);
            if (safetyAreasLayout != null) {
                id = R.id.safety_areas_title_text_view;
                TextView safetyAreasTitleTextView = ViewBindings.findChildViewById(view, id);
                if (safetyAreasTitleTextView != null) {
                    id = R.id.scheduled_alerts_layout;
                    LinearLayout scheduledAlertsLayout = ViewBindings.findChildViewById(view, id);
                    // For example, if the scheduled alerts row is found but its title is not, id
                    // has just been set to scheduled_alerts_title_text_view, and that is the name
                    // in the exception.
                    if (scheduledAlertsLayout != null) {
                        id = R.id.scheduled_alerts_title_text_view;
                        TextView scheduledAlertsTitleTextView = ViewBindings.findChildViewById(view, id);
                        if (scheduledAlertsTitleTextView != null) {
                            return new LocationAlertsBinding((LinearLayout) view, titleTextView, safetyAreasLayout,
                                    safetyAreasTitleTextView, scheduledAlertsLayout, scheduledAlertsTitleTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Declared as View; the root field gives the LinearLayout without a cast.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
