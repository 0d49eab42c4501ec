/*
 * Gives the profile devices screen typed access to its search field, two device lists, empty
 * state, see-all row and add button. inflate always leads to bind, and bind can also be used alone
 * on a root inflated elsewhere. bind checks the seven views in declaration order and throws at the
 * first one it cannot find, so views after that point are never examined. The result exposes the
 * LinearLayout root only through getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_profile_devices: the search field, the profile's devices, the empty state, the see-all row with the family's other devices and the add-device button.
 */
public final class ActivityProfileDevicesBinding implements ViewBinding {
    /**
     * Private so that the root is reached only through getRoot, which is typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextInputEditText searchTextInputEditText;
    public final RecyclerView profileDevicesRecyclerView;
    public final LinearLayout emptyListGroup;
    public final TextView emptyListTextView;
    public final ConstraintLayout seeAllConstraintLayout;
    public final RecyclerView familyDevicesRecyclerView;
    public final Button addDeviceButton;

    /**
     * The two RecyclerView arguments share a type, so swapping profileDevicesRecyclerView and
     * familyDevicesRecyclerView still compiles but wires the lists the wrong way round.
     */
    public ActivityProfileDevicesBinding(LinearLayout rootView, TextInputEditText searchTextInputEditText, RecyclerView profileDevicesRecyclerView, LinearLayout emptyListGroup, TextView emptyListTextView, ConstraintLayout seeAllConstraintLayout, RecyclerView familyDevicesRecyclerView, Button addDeviceButton) {
        this.rootView = rootView;
        this.searchTextInputEditText = searchTextInputEditText;
        this.profileDevicesRecyclerView = profileDevicesRecyclerView;
        this.emptyListGroup = emptyListGroup;
        this.emptyListTextView = emptyListTextView;
        this.seeAllConstraintLayout = seeAllConstraintLayout;
        this.familyDevicesRecyclerView = familyDevicesRecyclerView;
        this.addDeviceButton = addDeviceButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static ActivityProfileDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProfileDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.activity_profile_devices, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so both entry points fail the same way when a view is
        // missing.
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static ActivityProfileDevicesBinding bind(View rootView) {
        // Declared once and reassigned before each lookup so that each exception reports the id
        // that was actually tried.
        int id;
        id = R.id.search_text_input_edit_text;
        TextInputEditText searchTextInputEditText = ViewBindings.findChildViewById(rootView, id);
        if (searchTextInputEditText == null) {
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the view exactly.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.profile_devices_recycler_view;
        RecyclerView profileDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (profileDevicesRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.empty_list_group;
        LinearLayout emptyListGroup = ViewBindings.findChildViewById(rootView, id);
        // The empty-state group must be a LinearLayout; a different view type under this id fails
        // at the assignment with ClassCastException, not here.
        if (emptyListGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.empty_list_text_view;
        TextView emptyListTextView = ViewBindings.findChildViewById(rootView, id);
        if (emptyListTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.see_all_constraint_layout;
        ConstraintLayout seeAllConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        // For example, if the earlier five views are found but this one is not, the message names
        // see_all_constraint_layout, and the family list and add button are left unchecked.
        if (seeAllConstraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.family_devices_recycler_view;
        RecyclerView familyDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (familyDevicesRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.add_device_button;
        Button addDeviceButton = ViewBindings.findChildViewById(rootView, id);
        if (addDeviceButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Runs only after all seven views are found; the cast requires the layout's root to be a
        // LinearLayout.
        return new ActivityProfileDevicesBinding((LinearLayout) rootView, searchTextInputEditText, profileDevicesRecyclerView, emptyListGroup, emptyListTextView, seeAllConstraintLayout, familyDevicesRecyclerView, addDeviceButton);
    }
}
