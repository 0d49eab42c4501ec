/*
 * Inflates the invite screen's layout and collects its five required child views into one holder.
 * Callers get the holder only through inflate, then read the public fields or call getRoot. The
 * lookups run as a fixed chain of nested checks. The first view that is missing ends the chain
 * with a NullPointerException that names its resource.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.R;

/**
 * The invite screen's views (layout fragment_approximate_location_devices_list): the header, the
 * numbers' list, and the "don't see the number", send and skip buttons.
 */
public final class FragmentApproximateLocationDevicesListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The layout's root, cast from the inflated view; getRoot returns this same object.
     */
    public final LinearLayout rootView;
    public final TextView headerTextView;
    public final RecyclerView recyclerView;
    public final Button dontSeeNumberButton;
    public final Button sendInviteButton;
    public final Button skipButton;

    public FragmentApproximateLocationDevicesListBinding(LinearLayout rootView, TextView headerTextView, RecyclerView recyclerView,
            Button dontSeeNumberButton, Button sendInviteButton, Button skipButton) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
        this.recyclerView = recyclerView;
        this.dontSeeNumberButton = dontSeeNumberButton;
        this.sendInviteButton = sendInviteButton;
        this.skipButton = skipButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates into the fragment's container, attached only when attachToParent is set. */
    public static FragmentApproximateLocationDevicesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root rather than the
        // parent, while the parent still supplies the root's layout parameters; attaching, when
        // asked for, is done by hand on the next lines.
        View view = inflater.inflate(R.layout.fragment_approximate_location_devices_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is reassigned before each lookup, so at the throw it holds the ID of the first view
        // not found: if the header and the list exist but the "don't see number" button does not,
        // the message names dont_see_number_button.
        int id = R.id.header_text_view;
        TextView header = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.recycler_view;
            RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = R.id.dont_see_number_button;
                Button dontSeeNumber = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (dontSeeNumber != null) {
                    id = R.id.send_invite_button;
                    Button sendInvite = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (sendInvite != null) {
                        id = R.id.skip_button;
                        Button skip = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (skip != null) {
                            // Reached only when all five lookups found a view; this cast throws
                            // ClassCastException instead if the layout's top view is not a
                            // LinearLayout.
                            return new FragmentApproximateLocationDevicesListBinding((LinearLayout) view, header, list, dontSeeNumber,
                                    sendInvite, skip);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
