/*
 * Turns the drive score layout into a typed holder of its fifteen views. inflate creates the
 * layout and may attach it to a parent, then always calls bind. bind looks up every view in a
 * fixed order and reaches the private constructor only when all are found. The first missing view
 * makes bind throw a NullPointerException that names it, so a DriveBinding with a null field
 * cannot be built. Because the constructor is private, bind is the only way to get an instance.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_drive_score: the score ring, the week's totals, the five event filters and
 * the events chart, with the summary and empty groups.
 */
public final class DriveBinding implements ViewBinding {
    /**
     * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
     */
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so showing
     * or hiding emptyGroup toggles the empty state as a unit.
     */
    public final Group emptyGroup;
    public final TextView emptyTextView;
    /**
     * This is a BarChart from the charting library imported above; bind fails if the layout
     * declares a different class under events_chart.
     */
    public final BarChart eventsChart;
    /**
     * The five event fields are typed as plain View, so callers must cast or search inside them
     * for their parts.
     */
    public final View hardAccelerationEvent;
    public final View hardBrakesEvent;
    public final View hardTurnsEvent;
    public final TextView highSpeedValueTextView;
    public final View overSpeedEvent;
    public final ImageView passengerOnlyImageView;
    public final View phoneUsageEvent;
    public final ProgressBar scoreProgressBar;
    public final TextView scoreProgressTextView;
    /**
     * Like emptyGroup, this switches all its referenced views together, for the summary rather
     * than the empty state.
     */
    public final Group summaryGroup;
    public final TextView totalDistanceValueTextView;
    public final TextView totalDrivesValueTextView;

    /**
     * Private, so every instance comes from bind after all fifteen lookups succeed; the fields can
     * then be read without null checks.
     */
    private DriveBinding(ConstraintLayout rootView, Group emptyGroup, TextView emptyTextView, BarChart eventsChart,
            View hardAccelerationEvent, View hardBrakesEvent, View hardTurnsEvent, TextView highSpeedValueTextView,
            View overSpeedEvent, ImageView passengerOnlyImageView, View phoneUsageEvent, ProgressBar scoreProgressBar,
            TextView scoreProgressTextView, Group summaryGroup, TextView totalDistanceValueTextView,
            TextView totalDrivesValueTextView) {
        this.rootView = rootView;
        this.emptyGroup = emptyGroup;
        this.emptyTextView = emptyTextView;
        this.eventsChart = eventsChart;
        this.hardAccelerationEvent = hardAccelerationEvent;
        this.hardBrakesEvent = hardBrakesEvent;
        this.hardTurnsEvent = hardTurnsEvent;
        this.highSpeedValueTextView = highSpeedValueTextView;
        this.overSpeedEvent = overSpeedEvent;
        this.passengerOnlyImageView = passengerOnlyImageView;
        this.phoneUsageEvent = phoneUsageEvent;
        this.scoreProgressBar = scoreProgressBar;
        this.scoreProgressTextView = scoreProgressTextView;
        this.summaryGroup = summaryGroup;
        this.totalDistanceValueTextView = totalDistanceValueTextView;
        this.totalDrivesValueTextView = totalDrivesValueTextView;
    }

    /**
     * This narrows the return type from View to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only lends layout params to the inflater; the view is attached afterwards by
     * addView, so bind always receives the layout root rather than the parent. With attachToParent
     * true the parent must be non-null, or addView throws.
     */
    public static DriveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drive_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the inflated layout; a missing view fails with its resource name. */
    public static DriveBinding bind(View rootView) {
        // Unlike findChildViewById, findViewById also checks rootView itself before its
        // descendants. Each step sets id before its lookup, and the nested ifs fall through to the
        // throw below on the first null. For example, a layout without summary_group passes the
        // first twelve checks, leaves id at R.id.summary_group, and skips the remaining two
        // lookups.
        int id = R.id.empty_group;
        Group emptyGroup = rootView.findViewById(id);
        if (emptyGroup != null) {
            id = R.id.empty_text_view;
            TextView emptyTextView = rootView.findViewById(id);
            if (emptyTextView != null) {
                id = R.id.events_chart;
                BarChart eventsChart = rootView.findViewById(id);
                if (eventsChart != null) {
                    id = R.id.hard_acceleration_event;
                    View hardAccelerationEvent = rootView.findViewById(id);
                    if (hardAccelerationEvent != null) {
                        id = R.id.hard_brakes_event;
                        View hardBrakesEvent = rootView.findViewById(id);
                        if (hardBrakesEvent != null) {
                            id = R.id.hard_turns_event;
                            View hardTurnsEvent = rootView.findViewById(id);
                            if (hardTurnsEvent != null) {
                                id = R.id.high_speed_value_text_view;
                                TextView highSpeedValueTextView = rootView.findViewById(id);
                                if (highSpeedValueTextView != null) {
                                    id = R.id.over_speed_event;
                                    View overSpeedEvent = rootView.findViewById(id);
                                    if (overSpeedEvent != null) {
                                        id = R.id.passenger_only_image_view;
                                        ImageView passengerOnlyImageView = rootView.findViewById(id);
                                        if (passengerOnlyImageView != null) {
                                            id = R.id.phone_usage_event;
                                            View phoneUsageEvent = rootView.findViewById(id);
                                            if (phoneUsageEvent != null) {
                                                id = R.id.score_progress_bar;
                                                ProgressBar scoreProgressBar = rootView.findViewById(id);
                                                if (scoreProgressBar != null) {
                                                    id = R.id.score_progress_text_view;
                                                    TextView scoreProgressTextView = rootView.findViewById(id);
                                                    if (scoreProgressTextView != null) {
                                                        id = R.id.summary_group;
                                                        Group summaryGroup = rootView.findViewById(id);
                                                        if (summaryGroup != null) {
                                                            id = R.id.total_distance_value_text_view;
                                                            TextView totalDistanceValueTextView = rootView.findViewById(id);
                                                            if (totalDistanceValueTextView != null) {
                                                                id = R.id.total_drives_value_text_view;
                                                                TextView totalDrivesValueTextView = rootView.findViewById(id);
                                                                if (totalDrivesValueTextView != null) {
                                                                    // Reached only when all fifteen lookups return
                                                                    // non-null. The root must be a ConstraintLayout, or
                                                                    // the cast throws a ClassCastException.
                                                                    return new DriveBinding((ConstraintLayout) rootView, emptyGroup,
                                                                            emptyTextView, eventsChart, hardAccelerationEvent, hardBrakesEvent,
                                                                            hardTurnsEvent, highSpeedValueTextView, overSpeedEvent,
                                                                            passengerOnlyImageView, phoneUsageEvent, scoreProgressBar,
                                                                            scoreProgressTextView, summaryGroup, totalDistanceValueTextView,
                                                                            totalDrivesValueTextView);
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
            }
        }
        // getResourceName renders the failing id as package:id/entry. A missing
        // score_progress_text_view therefore yields a message ending in
        // id/score_progress_text_view, which points straight at the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
