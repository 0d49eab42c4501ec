/*
 * Wraps the bedtime card and finds its eight child views by id. These are the bedtime section and
 * its status, three separate countdown fields for hours, minutes and seconds, and the off-time
 * group with its name and time. inflate builds cell_bedtime_card_view and passes it to bind. bind
 * checks the views in a fixed order and throws, naming the first one that is missing.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of cell_bedtime_card_view, the dashboard card of bedtime and off-times: the bedtime part with its status, and the off-time group with its name, time and countdown.
 */
public final class BedtimeCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout bedtimeConstraintView;
    public final TextView bedtimeStatusText;
    public final TextView hoursText;
    public final TextView minutesText;
    /**
     * A ConstraintLayout Group holds no children of its own; setting its visibility changes the
     * visibility of each view it references.
     */
    public final Group offtimeGroup;
    public final TextView offtimeNameText;
    public final TextView offtimeTimeText;
    public final TextView secondsText;

    public BedtimeCardBinding(ConstraintLayout rootView, ConstraintLayout bedtimeConstraintView, TextView bedtimeStatusText, TextView hoursText, TextView minutesText, Group offtimeGroup, TextView offtimeNameText, TextView offtimeTimeText, TextView secondsText) {
        this.rootView = rootView;
        this.bedtimeConstraintView = bedtimeConstraintView;
        this.bedtimeStatusText = bedtimeStatusText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.offtimeGroup = offtimeGroup;
        this.offtimeNameText = offtimeNameText;
        this.offtimeTimeText = offtimeTimeText;
        this.secondsText = secondsText;
    }

    /**
     * Inflates without attaching, so the returned view is the card root; it is added to parent
     * only when attachToParent is true, in which case parent must not be null.
     */
    public static BedtimeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResourceIds.cell_bedtime_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BedtimeCardBinding bind(View rootView) {
        // Holds the id being searched for, so the exception message can name the view that failed.
        int id = 0;
        found: {
            // The lookup order decides which id is reported when several views are missing: the
            // bedtime section is checked first and the seconds text last.
            id = ViewIdHolder.bedtime_constraint_view;
            ConstraintLayout bedtimeConstraintView = ViewBindings.findChildViewById(rootView, id);
            if (bedtimeConstraintView == null) {
                break found;
            }
            id = R.id.bedtime_status_text;
            TextView bedtimeStatusText = ViewBindings.findChildViewById(rootView, id);
            if (bedtimeStatusText == null) {
                break found;
            }
            // Hours, minutes and seconds are separate TextViews, and each must exist under the
            // root for bind to succeed.
            id = R.id.hours_text;
            TextView hoursText = ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break found;
            }
            id = R.id.minutes_text;
            TextView minutesText = ViewBindings.findChildViewById(rootView, id);
            if (minutesText == null) {
                break found;
            }
            id = ViewIdHolder.offtime_group;
            // The Group is looked up like any other view, so it too must sit inside rootView's
            // hierarchy.
            Group offtimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (offtimeGroup == null) {
                break found;
            }
            id = ViewIdHolder.offtime_name;
            TextView offtimeNameText = ViewBindings.findChildViewById(rootView, id);
            if (offtimeNameText == null) {
                break found;
            }
            id = ViewIdHolder.offtime_time;
            TextView offtimeTimeText = ViewBindings.findChildViewById(rootView, id);
            if (offtimeTimeText == null) {
                break found;
            }
            id = R.id.seconds_text;
            TextView secondsText = ViewBindings.findChildViewById(rootView, id);
            if (secondsText == null) {
                break found;
            }
            // Reached only when all eight lookups succeeded; the cast requires the root itself to
            // be a ConstraintLayout.
            return new BedtimeCardBinding((ConstraintLayout) rootView, bedtimeConstraintView, bedtimeStatusText, hoursText, minutesText, offtimeGroup, offtimeNameText, offtimeTimeText, secondsText);
        }
        // Reached only through a break, with id still holding the missing view's id, which
        // getResourceName turns into a name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout so callers can use the root without a cast.
        return this.rootView;
    }
}
