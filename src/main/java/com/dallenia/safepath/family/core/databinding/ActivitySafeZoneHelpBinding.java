/*
 * Wraps the safe zone help layout so the screen can reach its three headings. inflate optionally
 * attaches the root to a parent and then finds the headers in order 1, 2, 3. It builds the binding
 * only when all three exist and otherwise throws, naming the header that was missing.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_safe_zone_help: the safe zones help's three headings.
 */
public final class ActivitySafeZoneHelpBinding implements ViewBinding {
    /**
     * This is public and also returned by getRoot as a plain View.
     */
    public final LinearLayout root;
    public final TextView headerText1;
    public final TextView headerText2;
    public final TextView headerText3;

    public ActivitySafeZoneHelpBinding(LinearLayout root, TextView headerText1, TextView headerText2, TextView headerText3) {
        this.root = root;
        this.headerText1 = headerText1;
        this.headerText2 = headerText2;
        this.headerText3 = headerText3;
    }

    /** Inflates the layout into parent (attached when attachToParent); a missing view is named in the exception. */
    public static ActivitySafeZoneHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only supplies layout params.
        View view = inflater.inflate(R.layout.activity_safe_zone_help, parent, false);
        // Attachment happens before the lookups, so when a header is missing the root is already
        // in parent when the exception is thrown. parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(view);
        }
        int id = R.id.safezone_help_header_1_text_view;
        TextView headerText1 = ViewBindings.findChildViewById(view, id);
        if (headerText1 != null) {
            id = R.id.safezone_help_header_2_text_view;
            TextView headerText2 = ViewBindings.findChildViewById(view, id);
            if (headerText2 != null) {
                id = R.id.safezone_help_header_3_text_view;
                TextView headerText3 = ViewBindings.findChildViewById(view, id);
                if (headerText3 != null) {
                    // The cast requires the layout's root to be a LinearLayout.
                    return new ActivitySafeZoneHelpBinding((LinearLayout) view, headerText1, headerText2, headerText3);
                }
            }
        }
        // id is the header that failed. For example, if header 1 is found but header 2 is not, the
        // message names safezone_help_header_2_text_view and header 3 is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
