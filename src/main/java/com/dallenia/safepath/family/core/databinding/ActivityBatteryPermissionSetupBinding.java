/*
 * Inflates the battery permission setup screen and keeps typed references to its title,
 * description, allow button and do-not-show-again text. inflate requires seven ids under the root
 * but passes on only four; the logo, the button guideline and the toolbar are checked for presence
 * and then dropped. The constructor's parameter order differs from the field order, so anyone
 * building the binding directly must follow the parameters.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_battery_permission_setup: the title (a heading), the description, the allow button and the
 * do-not-show-again text under the toolbar.
 */
public final class ActivityBatteryPermissionSetupBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView descriptionTitle;
    public final TextView descriptionOne;
    public final Button allowButton;
    public final TextView doNotShowAgainButton;

    /** Arguments in the order BatteryPermissionSetupBinder passes them. */
    public ActivityBatteryPermissionSetupBinding(Button allowButton, TextView descriptionOne, TextView doNotShowAgainButton,
            TextView descriptionTitle, ConstraintLayout rootLayout) {
        this.allowButton = allowButton;
        this.descriptionOne = descriptionOne;
        this.doNotShowAgainButton = doNotShowAgainButton;
        this.descriptionTitle = descriptionTitle;
        this.rootLayout = rootLayout;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ActivityBatteryPermissionSetupBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_battery_permission_setup, null, false);
        // Index 0, the change-now view, becomes allowButton, 1 the description, 2 the skip view as
        // doNotShowAgainButton, and 3 the title; indices 4 to 6 are only required to be present.
        int[] ids = {
                R.id.battery_permission_setup_change_now, R.id.battery_permission_setup_desc, R.id.battery_permission_setup_skip, R.id.battery_permission_setup_title, R.id.battery_permission_setup_logo,
                R.id.button_guideline, R.id.toolbar,
        };
        View[] views = new View[ids.length];
        // Lookups stop at the first id that is absent, so the exception names only that one.
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to ConstraintLayout and views[0] to Button; a layout whose change-now
        // view is not a Button fails here with ClassCastException.
        return new ActivityBatteryPermissionSetupBinding((Button) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3],
                (ConstraintLayout) root);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
