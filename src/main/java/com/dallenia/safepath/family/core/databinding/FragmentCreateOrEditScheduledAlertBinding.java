/*
 * Inflates or binds the form for creating or editing a scheduled alert and keeps its ten child
 * views in final fields. inflate builds the tree without attaching it, adds it to parent itself
 * when asked and hands the root to bind. bind assigns each ViewIdHolder id just before looking it
 * up under the root, and a labelled block sends the first null result to a NullPointerException
 * naming that id. When all ten are found, bind returns a binding over the root cast to
 * ConstraintLayout. The public constructor also lets a caller build a binding from views it
 * already holds.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.parentalcontrol.TimePickerView;
import com.dallenia.safepath.family.core.component.WeekDayPickerView;

/**
 * Binding of fragment_create_or_edit_scheduled_alert: the alert title with its clear button, the week days and time pickers, the repeat and family-member rows, and the create and delete buttons.
 */
public final class FragmentCreateOrEditScheduledAlertBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView clearText;
    public final Button createButton;
    public final Button deleteButton;
    public final ConstraintLayout familyMembersLayout;
    public final TextView familyMembersTextView;
    public final ConstraintLayout repeatLayout;
    public final TextView repeatValueTextView;
    /**
     * The generic lookup casts to TimePickerView here and to WeekDayPickerView for
     * weekDaysPickerView, so a view of another class at either id throws ClassCastException during
     * bind rather than returning null.
     */
    public final TimePickerView timePickerView;
    public final EditText titleEditTextView;
    public final WeekDayPickerView weekDaysPickerView;

    public FragmentCreateOrEditScheduledAlertBinding(ConstraintLayout rootView, ImageView clearText, Button createButton, Button deleteButton, ConstraintLayout familyMembersLayout, TextView familyMembersTextView, ConstraintLayout repeatLayout, TextView repeatValueTextView, TimePickerView timePickerView, EditText titleEditTextView, WeekDayPickerView weekDaysPickerView) {
        this.rootView = rootView;
        this.clearText = clearText;
        this.createButton = createButton;
        this.deleteButton = deleteButton;
        this.familyMembersLayout = familyMembersLayout;
        this.familyMembersTextView = familyMembersTextView;
        this.repeatLayout = repeatLayout;
        this.repeatValueTextView = repeatValueTextView;
        this.timePickerView = timePickerView;
        this.titleEditTextView = titleEditTextView;
        this.weekDaysPickerView = weekDaysPickerView;
    }

    /**
     * Attach false makes inflate return the root itself, while a non-null parent still supplies
     * LayoutParams to it. When attachToParent is true, parent must be non-null because addView is
     * called on it.
     */
    public static FragmentCreateOrEditScheduledAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResourceIds.fragment_create_or_edit_scheduled_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches beneath the root, not the root itself. The ten
     * checks run in field order, clear_text first. If delete_button is absent, only clear_text and
     * create_button have been found, the break fires with id set to delete_button, and the later
     * seven ids are never looked up.
     */
    public static FragmentCreateOrEditScheduledAlertBinding bind(View rootView) {
        int id = 0;
        found: {
            id = ViewIdHolder.clear_text;
            ImageView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break found;
            }
            id = ViewIdHolder.create_button;
            Button createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break found;
            }
            id = ViewIdHolder.delete_button;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break found;
            }
            id = ViewIdHolder.family_members_layout;
            ConstraintLayout familyMembersLayout = ViewBindings.findChildViewById(rootView, id);
            if (familyMembersLayout == null) {
                break found;
            }
            id = ViewIdHolder.family_members_text_view;
            TextView familyMembersTextView = ViewBindings.findChildViewById(rootView, id);
            if (familyMembersTextView == null) {
                break found;
            }
            id = ViewIdHolder.repeat_layout;
            ConstraintLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (repeatLayout == null) {
                break found;
            }
            id = ViewIdHolder.repeat_value_text_view;
            TextView repeatValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (repeatValueTextView == null) {
                break found;
            }
            id = ViewIdHolder.time_picker_view;
            TimePickerView timePickerView = ViewBindings.findChildViewById(rootView, id);
            if (timePickerView == null) {
                break found;
            }
            id = ViewIdHolder.title_edit_text_view;
            EditText titleEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleEditTextView == null) {
                break found;
            }
            id = ViewIdHolder.week_days_picker_view;
            WeekDayPickerView weekDaysPickerView = ViewBindings.findChildViewById(rootView, id);
            if (weekDaysPickerView == null) {
                break found;
            }
            // Every lookup has succeeded at this point; the cast requires the layout's root to be
            // a ConstraintLayout.
            return new FragmentCreateOrEditScheduledAlertBinding((ConstraintLayout) rootView, clearText, createButton, deleteButton, familyMembersLayout, familyMembersTextView, repeatLayout, repeatValueTextView, timePickerView, titleEditTextView, weekDaysPickerView);
        }
        // Only reachable through a break found, so id holds the failing view's id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
