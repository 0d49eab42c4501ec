/*
 * Binds a day selector header that is already inflated into a ConstraintLayout. bind looks up each
 * required child in a fixed order and stops at the first one missing. Otherwise it returns a
 * binding with the arrow image, day list, title layout and title text. The app bar layout and
 * toolbar are checked for presence but not kept.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.component.dayselector.DaySelectorRecyclerView;

public final class DaySelectorHeaderBinding implements ViewBinding {

    public final ImageView arrowImage;
    public final DaySelectorRecyclerView dayList;
    /**
     * Typed as View, though the constructor always receives a ConstraintLayout.
     */
    public final View rootView;
    public final ConstraintLayout titleLayout;
    public final TextView titleText;

    public DaySelectorHeaderBinding(ConstraintLayout root, ImageView arrowImage,
            DaySelectorRecyclerView dayList, ConstraintLayout titleLayout, TextView titleText) {
        this.rootView = root;
        this.arrowImage = arrowImage;
        this.dayList = dayList;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    /**
     * Works on a view that is already inflated and adds nothing to any parent.
     */
    public static DaySelectorHeaderBinding bind(ConstraintLayout root) {
        int viewId = ViewIdHolder.app_bar_layout;
        // The AppBarLayout is only tested for null; its reference is dropped.
        if (((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId)) != null) {
            viewId = ViewIdHolder.arrow_image_view;
            ImageView arrowImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (arrowImage != null) {
                viewId = ViewIdHolder.day_selector_recycler_view;
                DaySelectorRecyclerView dayList = (DaySelectorRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (dayList != null) {
                    viewId = ViewIdHolder.title_linear_layout;
                    ConstraintLayout titleLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    if (titleLayout != null) {
                        viewId = ViewIdHolder.title_text_view;
                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        if (titleText != null) {
                            // The toolbar is checked last, so the throw is reached with viewId set
                            // to toolbar only when every earlier view was found.
                            viewId = ViewIdHolder.toolbar;
                            View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                            if (toolbar != null) {
                                // The toolbar is handed to SingleViewBinding.bindToolbar, and
                                // nothing from that call is kept.
                                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar);
                                return new DaySelectorHeaderBinding(root, arrowImage, dayList, titleLayout, titleText);
                            }
                        }
                    }
                }
            }
        }
        // viewId names the first missing view in lookup order. If both arrow_image_view and
        // toolbar are absent, the message names arrow_image_view, because the nesting stops there.
        String missingId = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
