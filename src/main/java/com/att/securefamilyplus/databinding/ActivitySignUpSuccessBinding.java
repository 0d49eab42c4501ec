/*
 * Inflates the sign-up success layout and holds its root and action button. inflate looks the
 * button up once and fails at once if the layout lacks it.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.att.securefamilyplus.R;

/**
 * The sign-up success screen's views (layout activity_sign_up_success): its action button.
 */
public final class ActivitySignUpSuccessBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final Button actionButton;

    public ActivitySignUpSuccessBinding(FrameLayout rootView, Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates with no parent; the screen sets the root as its content. */
    public static ActivitySignUpSuccessBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_sign_up_success, null, false);
        int id = R.id.action_button;
        Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            // The layout's root must be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySignUpSuccessBinding((FrameLayout) view, actionButton);
        }
        // A missing button throws with its resource name, in the package:id/entry form that
        // getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
