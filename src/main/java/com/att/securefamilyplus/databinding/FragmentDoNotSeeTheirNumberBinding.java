package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.att.securefamilyplus.R;

/**
 * The "don't see their number" screen's view (layout fragment_do_not_see_their_number): its root.
 */
public final class FragmentDoNotSeeTheirNumberBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public FragmentDoNotSeeTheirNumberBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates into the fragment's container, attached only when attachToParent is set. */
    public static FragmentDoNotSeeTheirNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_do_not_see_their_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentDoNotSeeTheirNumberBinding((FrameLayout) view);
    }
}
