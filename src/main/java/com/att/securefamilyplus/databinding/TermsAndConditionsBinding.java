/*
 * Inflates the terms layout without a parent and collects its four required children into one
 * holder. The lookups are nested in a fixed order. The first absent view ends them with a
 * NullPointerException that names its ID.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.securefamilyplus.R;

/**
 * The terms screens' views (layout terms_and_conditions): the title, the text with the legal
 * documents' links, and the continue and cancel buttons.
 */
public final class TermsAndConditionsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Cast from the inflated view, so the layout's root must be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView subheaderText;
    public final Button continueButton;
    public final Button cancelButton;

    public TermsAndConditionsBinding(LinearLayout rootView, TextView titleText, TextView subheaderText, Button continueButton,
            Button cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subheaderText = subheaderText;
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates with no parent; the screen sets the root as its content. */
    public static TermsAndConditionsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root are not turned into layout
        // parameters, so whatever adds the root supplies its own.
        View view = inflater.inflate(R.layout.terms_and_conditions, null, false);
        // id tracks the view currently being looked up: if only cancel_button is absent, the
        // message names cancel_button.
        int id = R.id.title_text;
        TextView title = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.subheader_text;
            TextView subheader = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (subheader != null) {
                id = R.id.continue_button;
                Button continueButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (continueButton != null) {
                    id = R.id.cancel_button;
                    Button cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (cancelButton != null) {
                        // Reached only when the title, the subheader and both buttons were found.
                        return new TermsAndConditionsBinding((LinearLayout) view, title, subheader, continueButton, cancelButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
