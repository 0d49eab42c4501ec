/*
 * Binds the grouped markers dialog layout: a pager and a tab strip of dots, found by id under a
 * LinearLayout root. inflate creates the view and hands it to bind, which returns a binding only
 * when both children exist.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.att.securefamilyplus.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The grouped map markers dialog: the pager of marker pages and the dots under it.
 */
public final class DialogFragmentGroupedMarkersBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ViewPager2 viewPager;
    public final TabLayout tabDots;

    public DialogFragmentGroupedMarkersBinding(LinearLayout root, ViewPager2 viewPager, TabLayout tabDots) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabDots = tabDots;
    }

    public static DialogFragmentGroupedMarkersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so it can supply layout parameters; the view is
        // added by hand only when asked.
        View view = inflater.inflate(R.layout.dialog_fragment_grouped_markers, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogFragmentGroupedMarkersBinding bind(View rootView) {
        int id = R.id.grouped_markers_view_pager;
        ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
            id = R.id.grouped_markers_tab_dots;
            TabLayout tabDots = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabDots != null) {
                return new DialogFragmentGroupedMarkersBinding((LinearLayout) rootView, viewPager, tabDots);
            }
        }
        // id still holds the lookup that failed, so the message names the pager or the dots,
        // whichever is missing first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
