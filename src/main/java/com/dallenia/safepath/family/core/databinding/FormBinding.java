/*
 * Binds the quiet mode editor screen. inflate creates the layout and optionally attaches it, then
 * bind fetches each child by id and passes them to the constructor, which stores them in final
 * fields. Every lookup uses requireViewById, so a missing id fails during binding instead of
 * leaving a null field.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of fragment_quiet_mode_details, the quiet mode editor: its title, start and end times,
 * the seven day toggles and the save button. The constructor takes the views in the order of
 * their ids.
 */
public final class FormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout quietModeEndTimeContainer;
    public final TextView quietModeEndValueTextView;
    public final TextView quietModeRecurrenceFridayItem;
    public final TextView quietModeRecurrenceMondayItem;
    public final TextView quietModeRecurrenceSaturdayItem;
    public final TextView quietModeRecurrenceSundayItem;
    public final TextView quietModeRecurrenceThursdayItem;
    public final TextView quietModeRecurrenceTuesdayItem;
    public final TextView quietModeRecurrenceWednesdayItem;
    public final Button quietModeSaveButton;
    public final LinearLayout quietModeStartTimeContainer;
    public final TextView quietModeStartValueTextView;
    public final EditText quietModeTitleEditText;

    /**
     * Arguments are positional. The seven day TextViews arrive as Friday, Monday, Saturday,
     * Sunday, Thursday, Tuesday, Wednesday, so passing them in weekday order would bind the wrong
     * day to each field.
     */
    public FormBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, Button button, LinearLayout linearLayout2, TextView textView9, EditText editText) {
        this.rootView = constraintLayout;
        this.quietModeEndTimeContainer = linearLayout;
        this.quietModeEndValueTextView = textView;
        this.quietModeRecurrenceFridayItem = textView2;
        this.quietModeRecurrenceMondayItem = textView3;
        this.quietModeRecurrenceSaturdayItem = textView4;
        this.quietModeRecurrenceSundayItem = textView5;
        this.quietModeRecurrenceThursdayItem = textView6;
        this.quietModeRecurrenceTuesdayItem = textView7;
        this.quietModeRecurrenceWednesdayItem = textView8;
        this.quietModeSaveButton = button;
        this.quietModeStartTimeContainer = linearLayout2;
        this.quietModeStartValueTextView = textView9;
        this.quietModeTitleEditText = editText;
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
        // params, and attachment is then left to the flag below. Passing attachToParent true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_quiet_mode_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a lookup failure here leaves the view already added to
        // parent.
        return bind(root);
    }

    public static FormBinding bind(View root) {
        // Each requireViewById result takes the type of its constructor parameter. A view of
        // another type fails with ClassCastException, and an absent id fails with
        // IllegalArgumentException; the root cast likewise throws if the root is not a
        // ConstraintLayout.
        return new FormBinding((ConstraintLayout) root,
                root.requireViewById(R.id.quiet_mode_end_time_container),
                root.requireViewById(R.id.quiet_mode_end_value_text_view),
                root.requireViewById(R.id.quiet_mode_recurrence_friday_item),
                root.requireViewById(R.id.quiet_mode_recurrence_monday_item),
                root.requireViewById(R.id.quiet_mode_recurrence_saturday_item),
                root.requireViewById(R.id.quiet_mode_recurrence_sunday_item),
                root.requireViewById(R.id.quiet_mode_recurrence_thursday_item),
                root.requireViewById(R.id.quiet_mode_recurrence_tuesday_item),
                root.requireViewById(R.id.quiet_mode_recurrence_wednesday_item),
                root.requireViewById(R.id.quiet_mode_save_button),
                root.requireViewById(R.id.quiet_mode_start_time_container),
                root.requireViewById(R.id.quiet_mode_start_value_text_view),
                root.requireViewById(R.id.quiet_mode_title_edit_text));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
