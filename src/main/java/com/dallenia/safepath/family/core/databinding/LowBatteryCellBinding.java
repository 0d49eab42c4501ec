/*
 * Binds one low-battery banner page: inflate creates the cell layout and passes its root to bind,
 * which looks up the subtitle, title, dots space and page label in that order. The root is kept as
 * a plain View with no cast, so the cell's root element can be any view type. dotsSpace is also a
 * plain View, so only its id matters.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of low_battery_cell, one page of the dashboard's low-battery banner: title, subtitle,
 * the page label and the space that the page dots take.
 */
public final class LowBatteryCellBinding implements ViewBinding {
    public final View rootView;
    public final TextView bannerSubtitle;
    public final TextView bannerTitle;
    public final View dotsSpace;
    public final TextView pageNumberTextView;

    public LowBatteryCellBinding(View rootView, TextView bannerSubtitle, TextView bannerTitle, View dotsSpace,
            TextView pageNumberTextView) {
        this.rootView = rootView;
        this.bannerSubtitle = bannerSubtitle;
        this.bannerTitle = bannerTitle;
        this.dotsSpace = dotsSpace;
        this.pageNumberTextView = pageNumberTextView;
    }

    public static LowBatteryCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, and the cell is added by hand.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutResourceIds.low_battery_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LowBatteryCellBinding bind(View rootView) {
        // Each lookup nests in the previous one and id is set before it, so the throw at the end
        // names the first view not found. For example, a cell without banner_title fails at the
        // second lookup with that id.
        int id = ViewIdHolder.banner_subtitle;
        TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (bannerSubtitle != null) {
            id = ViewIdHolder.banner_title;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle != null) {
                id = ViewIdHolder.dots_space;
                View dotsSpace = ViewBindings.findChildViewById(rootView, id);
                if (dotsSpace != null) {
                    id = ViewIdHolder.page_number_text_view;
                    TextView pageNumberTextView = ViewBindings.findChildViewById(rootView, id);
                    if (pageNumberTextView != null) {
                        return new LowBatteryCellBinding(rootView, bannerSubtitle, bannerTitle, dotsSpace, pageNumberTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
