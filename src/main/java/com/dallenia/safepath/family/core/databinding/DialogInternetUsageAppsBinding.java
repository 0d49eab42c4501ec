package com.dallenia.safepath.family.core.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_internet_usage_apps, the actions sheet of an app or category: its name and the
 * time limit, allowed, not allowed and unmanaged actions. The views are looked up by the code that
 * inflates the sheet.
 */
public final class DialogInternetUsageAppsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView allowedAction;
    public final TextView notAllowedAction;
    public final TextView textViewAppName;
    public final TextView timeLimitAction;
    public final TextView unmanagedAction;

    public DialogInternetUsageAppsBinding(ConstraintLayout root, TextView allowedAction, TextView notAllowedAction,
            TextView textViewAppName, TextView timeLimitAction, TextView unmanagedAction, int variant) {
        this.root = root;
        this.allowedAction = allowedAction;
        this.notAllowedAction = notAllowedAction;
        this.textViewAppName = textViewAppName;
        this.timeLimitAction = timeLimitAction;
        this.unmanagedAction = unmanagedAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
