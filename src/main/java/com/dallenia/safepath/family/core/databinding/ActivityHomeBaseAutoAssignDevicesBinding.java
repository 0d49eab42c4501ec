/*
 * Binds the Home Base auto-assign screen: a switch and a button under a LinearLayout root. Both
 * inflate overloads lead to bind, which looks up the two ids under the root and fails on the first
 * one that is absent. The one-argument inflate uses no parent and does not attach. Unlike the
 * bindings above that use an id array, this class looks up and checks each view on its own.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_home_base_auto_assign_devices: the auto-assign switch and the button that saves it.
 */
public final class ActivityHomeBaseAutoAssignDevicesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwitchCompat switchView;
    public final Button button;

    public ActivityHomeBaseAutoAssignDevicesBinding(LinearLayout rootView, SwitchCompat switchView, Button button) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHomeBaseAutoAssignDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBaseAutoAssignDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false even when attachToParent is true, so parent still
        // supplies the layout parameters, and the view is then added by addView below.
        View root = inflater.inflate(R.layout.activity_home_base_auto_assign_devices, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; the no-parent overload always passes
            // false, so this branch never runs from there.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static ActivityHomeBaseAutoAssignDevicesBinding bind(View rootView) {
        // One id variable is reused for both lookups, so the exception names whichever id was
        // being looked up when it failed.
        int id;
        id = R.id.auto_assign_switch;
        SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
        if (switchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast to LinearLayout; a root of another type fails here only after both
        // views were found.
        return new ActivityHomeBaseAutoAssignDevicesBinding((LinearLayout) rootView, switchView, button);
    }
}
