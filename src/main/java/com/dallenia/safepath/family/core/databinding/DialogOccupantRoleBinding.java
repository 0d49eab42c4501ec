package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Holds the views of the trip's occupant role sheet (layout dialog_occupant_role): the driver and
 * passenger choices and the cancel and change buttons, under a ConstraintLayout root.
 */
public final class DialogOccupantRoleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton viewDriverSelected;
    public final RadioButton viewPassengerSelected;
    public final Button cancelButton;
    public final Button changeButton;

    public DialogOccupantRoleBinding(ConstraintLayout root, RadioButton viewDriverSelected,
            RadioButton viewPassengerSelected, Button cancelButton, Button changeButton) {
        this.root = root;
        this.viewDriverSelected = viewDriverSelected;
        this.viewPassengerSelected = viewPassengerSelected;
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
    }

    /** Inflates the layout with no parent and looks up each view; a missing one throws, naming its id. */
    public static DialogOccupantRoleBinding inflate(LayoutInflater inflater) {
        View layout = inflater.inflate(LayoutResourceIds.dialog_occupant_role, null, false);
        return new DialogOccupantRoleBinding((ConstraintLayout) layout,
                (RadioButton) find(layout, ViewIdHolder.view_driver_selected),
                (RadioButton) find(layout, ViewIdHolder.view_passenger_selected),
                (Button) find(layout, ViewIdHolder.cancel_button),
                (Button) find(layout, ViewIdHolder.change_button));
    }

    private static View find(View layout, int id) {
        View view = layout.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + layout.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
