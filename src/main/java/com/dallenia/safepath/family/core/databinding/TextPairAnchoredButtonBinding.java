/*
 * Inflates the parental consent layout and binds its title text, subtitle text and anchored
 * button, looking each one up in turn and failing on the first one missing.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.AnchoredButton;
import com.dallenia.safepath.family.core.R;

public final class TextPairAnchoredButtonBinding implements ViewBinding {

    public final AnchoredButton anchoredButton;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public TextPairAnchoredButtonBinding(ConstraintLayout rootView, TextView titleText,
            TextView subtitleText, AnchoredButton anchoredButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.anchoredButton = anchoredButton;
    }

    /** Inflates activity_parental_consent_needed without a parent; a missing view is named in the exception. */
    public static TextPairAnchoredButtonBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_parental_consent_needed, null, false);
        int id = R.id.title_text;
        // findChildViewById is generic, so its result is assigned to TextView without an explicit
        // cast.
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                // id changes just before each lookup, so if the subtitle is missing, id still
                // equals R.id.subtitle_text when the throw is reached.
                id = R.id.anchored_button;
                AnchoredButton anchoredButton = ViewBindings.findChildViewById(view, id);
                if (anchoredButton != null) {
                    // The root is cast to ConstraintLayout; a different root type would throw
                    // ClassCastException here.
                    return new TextPairAnchoredButtonBinding((ConstraintLayout) view, titleText, subtitleText, anchoredButton);
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
