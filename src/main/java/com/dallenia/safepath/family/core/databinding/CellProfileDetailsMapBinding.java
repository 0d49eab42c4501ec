/*
 * Wraps an inflated device marker view so its border, type image and four corner badges can be
 * read as typed fields. The static bind looks up each of the six ImageViews below the given root
 * and hands them to the constructor in a fixed order. If any lookup fails, it stops and throws
 * before a binding is built.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * A device's marker on the map (cell_profile_details_map): the device type's image in its border
 * and the four corner badges.
 */
public final class CellProfileDetailsMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView borderImageView;
    public final ImageView typeImageView;
    public final ImageView topLeftBadge;
    public final ImageView topRightBadge;
    public final ImageView bottomLeftBadge;
    public final ImageView bottomRightBadge;

    public CellProfileDetailsMapBinding(ConstraintLayout root, ImageView borderImageView, ImageView typeImageView,
            ImageView topLeftBadge, ImageView topRightBadge, ImageView bottomLeftBadge, ImageView bottomRightBadge) {
        this.root = root;
        this.borderImageView = borderImageView;
        this.typeImageView = typeImageView;
        this.topLeftBadge = topLeftBadge;
        this.topRightBadge = topRightBadge;
        this.bottomLeftBadge = bottomLeftBadge;
        this.bottomRightBadge = bottomRightBadge;
    }

    public static CellProfileDetailsMapBinding bind(View view) {
        // The order of this array decides the constructor argument each view lands in: index 0 is
        // the border, 1 the type image, and 2 to 5 the top-left, top-right, bottom-left and
        // bottom-right badges. Reordering ids without reordering the constructor call swaps views.
        int[] ids = {ViewIdHolder.border_image_view, ViewIdHolder.type_image_view, ViewIdHolder.top_left_badge,
                ViewIdHolder.top_right_badge, ViewIdHolder.bottom_left_badge, ViewIdHolder.bottom_right_badge};
        ImageView[] views = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches below the root, so the root itself never matches one of
            // these ids.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The first missing id stops the loop; later ids are not checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
        return new CellProfileDetailsMapBinding((ConstraintLayout) view, views[0], views[1], views[2], views[3], views[4], views[5]);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
