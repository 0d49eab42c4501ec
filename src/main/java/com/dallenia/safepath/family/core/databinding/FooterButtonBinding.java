/*
 * Inflates the monitoring-period editing layout and binds it. inflate looks up the action button
 * and the included time-period view, wraps the latter in its own TimePeriodBinding, and stores
 * both with the ConstraintLayout root. getRoot returns that root, which inflate leaves without a
 * parent.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;

public final class FooterButtonBinding implements ViewBinding {
    public final Button actionButton;
    public final TimePeriodBinding footerLayout;
    public final ConstraintLayout rootView;

    public FooterButtonBinding(Button button, ConstraintLayout constraintLayout, TimePeriodBinding timePeriodBinding) {
        this.rootView = constraintLayout;
        this.footerLayout = timePeriodBinding;
        this.actionButton = button;
    }

    /**
     * Inflates activity_edit_monitoring_period without a parent: the time period's editor and the
     * action button; a missing view is named in the exception.
     */
    public static FooterButtonBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_edit_monitoring_period, null, false);
        // id is reassigned before each lookup, so the exception names the view that was missing.
        int id = R.id.action_button;
        Button actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.edit_time_period_view;
            View timePeriod = ViewBindings.findChildViewById(view, id);
            if (timePeriod != null) {
                // TimePeriodBinding.bind works on the found child view, so the included layout's
                // own views are resolved only after both lookups here succeed.
                return new FooterButtonBinding(actionButton, (ConstraintLayout) view, TimePeriodBinding.bind(timePeriod));
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
