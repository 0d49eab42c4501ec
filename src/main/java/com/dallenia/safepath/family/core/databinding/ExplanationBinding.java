/*
 * Binds the VPN setup screen. inflate inflates its layout, finds the continue button, a text view
 * and an ExplanationView under the constraint layout root, and builds the binding from them. The
 * constructor can also be called directly with views already in hand. The first missing view ends
 * the lookups at once.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.component.ExplanationView;

public final class ExplanationBinding implements ViewBinding {
    public final Button button;

    public final ExplanationView explanationView;

    public final ConstraintLayout root;

    public final TextView titleView;

    public ExplanationBinding(ConstraintLayout constraintLayout, Button button, TextView textView, ExplanationView explanationView) {
        this.root = constraintLayout;
        this.button = button;
        this.titleView = textView;
        this.explanationView = explanationView;
    }

    /** Inflates activity_vpn_setup without a parent; a missing view is named in the exception. */
    public static ExplanationBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_vpn_setup, null, false);
        // id is reassigned before each lookup so that the throw below reports whichever id failed.
        // Without a continue_with_vpn button, neither of the two later views is searched.
        int id = R.id.continue_with_vpn;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.text_view_vpn;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = R.id.explanation_view;
                ExplanationView explanationView = ViewBindings.findChildViewById(view, id);
                if (explanationView != null) {
                    // The cast applies to the inflated root, so a layout whose root is another
                    // class throws ClassCastException here rather than the missing-view error.
                    return new ExplanationBinding((ConstraintLayout) view, button, titleView, explanationView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
