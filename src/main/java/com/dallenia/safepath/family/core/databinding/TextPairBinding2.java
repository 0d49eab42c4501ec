/*
 * Holds a title text and a subtitle text under a ConstraintLayout root. bind builds the binding
 * from an already inflated view and requires both texts to be present.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;

public final class TextPairBinding2 implements ViewBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    public TextPairBinding2(ConstraintLayout rootView, TextView titleText, TextView subtitleText, int id) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** The trip statistic's pair (view_trip_stats): the description and the value in its circle. */
    public static TextPairBinding2 bind(View view) {
        // Both lookups run before any check, so a missing title does not stop the subtitle lookup.
        TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
        TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitle_text);
        // When both are missing, the message names title_text, because the ternary tests titleText
        // first; when only subtitle_text is absent, it names subtitle_text.
        if (titleText == null || subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(titleText == null ? R.id.title_text : R.id.subtitle_text)));
        }
        // The view passed in must itself be the ConstraintLayout root; any other type throws
        // ClassCastException.
        return new TextPairBinding2((ConstraintLayout) view, titleText, subtitleText, 0);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
