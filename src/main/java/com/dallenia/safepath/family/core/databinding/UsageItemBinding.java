/*
 * Gives typed access to several layouts built around an image, a total text and a label. Each
 * binding records a variant number that getRoot uses to return the root with the right type. bind
 * finds the three views under a constraint-layout root and builds variant 11. Three constructors
 * take the variant from the caller, and one fixes it at 12 with a frame layout as the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ViewIdHolder;

public final class UsageItemBinding implements ViewBinding {

    // Which of the shared layouts this binding belongs to; selects the root in getRoot().
    public final int variant;
    public final ViewGroup rootView;
    public final View totalUsage;
    public final View itemImage;
    /**
     * Typed as Object because the variant 12 constructor stores a nested binding object here
     * instead of a view.
     */
    public final Object totalUsageLabel;

    /**
     * This constructor takes totalUsage before itemImage, unlike the next two. All three of these
     * constructors accept the variant from the caller.
     */
    public UsageItemBinding(ViewGroup rootView, View totalUsage, View itemImage, View totalUsageLabel, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.totalUsage = totalUsage;
        this.itemImage = itemImage;
        this.totalUsageLabel = totalUsageLabel;
    }

    public UsageItemBinding(ViewGroup rootView, View itemImage, TextView totalUsage, View totalUsageLabel, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.totalUsage = totalUsage;
        this.totalUsageLabel = totalUsageLabel;
    }

    /**
     * A call whose fourth argument is known only as a View cannot match this constructor, which
     * needs a TextView there.
     */
    public UsageItemBinding(ConstraintLayout rootView, View itemImage, View totalUsageLabel, TextView totalUsage, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.totalUsageLabel = totalUsageLabel;
        this.totalUsage = totalUsage;
    }

    /**
     * Variant 12: getRoot returns itemImage, this frame layout, rather than rootView.
     */
    public UsageItemBinding(FrameLayout itemImage, ConstraintLayout rootView, com.skydoves.balloon.databinding.SingleViewBinding totalUsageLabel, TextView totalUsage) {
        variant = 12;
        this.itemImage = itemImage;
        this.rootView = rootView;
        this.totalUsageLabel = totalUsageLabel;
        this.totalUsage = totalUsage;
    }

    /**
     * Requires the root to be a constraint layout with an image, a total text and a label among
     * its descendants. The first of these that is missing is named in a NullPointerException.
     */
    public static UsageItemBinding bind(View rootView) {
                // id is updated before each lookup so the throw names the view that was not found.
                // For example, a missing label leaves id at total_usage_label.
                int id = ViewIdHolder.item_image_view;
                CircularImageView itemImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (itemImageView != null) {
                    id = ViewIdHolder.total_usage;
                    TextView totalUsageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (totalUsageView != null) {
                        id = ViewIdHolder.total_usage_label;
                        TextView totalUsageLabelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (totalUsageLabelView != null) {
                            // The (View) cast on the label rules out the ConstraintLayout
                            // constructor. Of the two ViewGroup constructors, the one whose third
                            // parameter is a TextView is more specific and is chosen. So the image
                            // goes to itemImage, the total to totalUsage and the label to
                            // totalUsageLabel, with variant 11.
                            return new UsageItemBinding((ConstraintLayout) rootView,
                                    (View) itemImageView,
                                    totalUsageView,
                                    (View) totalUsageLabelView,
                                    11);
                        }
                    }
                }
                String missingId1 = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override
    public View getRoot() {
            // Variants 6, 8 and 10 cast rootView to a coordinator, scroll or frame layout, and 12
            // returns itemImage. Every other value goes through getConstraintRoot, so a binding
            // from bind (variant 11) gets its root as a constraint layout.
            switch (variant) {
                case 0:
                    return getConstraintRoot();
                case 1:
                    return getConstraintRoot();
                case 2:
                    return getConstraintRoot();
                case 3:
                    return getConstraintRoot();
                case 4:
                    return getConstraintRoot();
                case 5:
                    return getConstraintRoot();
                case 6:
                    return (CoordinatorLayout) rootView;
                case 7:
                    return getConstraintRoot();
                case 8:
                    return (ScrollView) rootView;
                case 9:
                    return getConstraintRoot();
                case 10:
                    return (FrameLayout) rootView;
                case 11:
                    return getConstraintRoot();
                case 12:
                    return itemImage;
                case 13:
                    return getConstraintRoot();
                case 14:
                    return getConstraintRoot();
                default:
                    return getConstraintRoot();
            }
    }

    /**
     * Every branch casts rootView to ConstraintLayout, including the default that variants 6, 8,
     * 10 and 12 fall into. Use it only for variants whose root is a constraint layout.
     */
    public final ConstraintLayout getConstraintRoot() {
            switch (variant) {
                case 0:
                    return (ConstraintLayout) rootView;
                case 1:
                    return (ConstraintLayout) rootView;
                case 2:
                    return (ConstraintLayout) rootView;
                case 3:
                    return (ConstraintLayout) rootView;
                case 4:
                    return (ConstraintLayout) rootView;
                case 5:
                    return (ConstraintLayout) rootView;
                case 7:
                    return (ConstraintLayout) rootView;
                case 9:
                    return (ConstraintLayout) rootView;
                case 11:
                    return (ConstraintLayout) rootView;
                case 13:
                    return (ConstraintLayout) rootView;
                case 14:
                    return (ConstraintLayout) rootView;
                default:
                    return (ConstraintLayout) rootView;
            }
    }
}
