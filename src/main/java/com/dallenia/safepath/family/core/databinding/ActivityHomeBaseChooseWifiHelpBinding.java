/*
 * Wraps the help layout so callers can reach its root and question text without looking them up
 * again. Construction goes through inflate, which finds the question text, checks that the toolbar
 * exists and then builds the binding in one pass. The toolbar is checked but not stored, so a
 * layout without it still fails here rather than later.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_home_base_choose_wifi_help: the help question (a heading) under the toolbar.
 */
public final class ActivityHomeBaseChooseWifiHelpBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView questionTextView;

    public ActivityHomeBaseChooseWifiHelpBinding(ConstraintLayout rootLayout, TextView questionTextView) {
        this.rootLayout = rootLayout;
        this.questionTextView = questionTextView;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ActivityHomeBaseChooseWifiHelpBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's own XML layout params have nothing to resolve against, so
        // the view is not attached anywhere.
        View root = inflater.inflate(R.layout.activity_home_base_choose_wifi_help, null, false);
        int id = R.id.question_text_view;
        TextView questionTextView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (questionTextView != null) {
            id = R.id.toolbar;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException here instead of the NullPointerException below.
                return new ActivityHomeBaseChooseWifiHelpBinding((ConstraintLayout) root, questionTextView);
            }
        }
        // id always holds the last id tried, so the message names the first view that was not
        // found. For example, if the question text is present but the toolbar is not, id is
        // R.id.toolbar at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
