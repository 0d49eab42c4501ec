/*
 * Gathers every view of a long, sectioned screen under one ConstraintLayout root. The sections are
 * a top row, a details panel, status and alert blocks, a footer, a bottom row, action and
 * secondary rows, and five extra layouts. The constructor takes thirty-six views in exactly the
 * field order and assigns each one to its namesake. Nothing here inflates or looks anything up, so
 * the caller must supply views taken from the matching layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainContentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView topIcon;
    public final ConstraintLayout topLayout;
    public final TextView topTitle;

    /**
     * detailsPanel is the only LinearLayout field; every other container field is a
     * ConstraintLayout, so the layout parameters set on its children are of a different type.
     */
    public final LinearLayout detailsPanel;
    public final ImageView detailsIcon;
    public final ConstraintLayout detailsLayout;
    public final TextView detailsTitle;
    public final TextView detailsSubtitle;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final ConstraintLayout statusLayout;
    public final TextView statusLabel;
    public final ImageView alertIcon;

    public final ConstraintLayout alertLayout;
    public final TextView alertText;
    public final ImageView alertBadge;
    public final ConstraintLayout alertContainer;
    public final TextView alertTitle;
    public final TextView alertSubtitle;

    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    /**
     * Both dividers are typed as plain View, so only View methods such as setVisibility apply
     * without a cast.
     */
    public final View dividerTop;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomText;
    public final ImageView bottomIcon;
    public final View dividerBottom;
    public final ConstraintLayout actionLayout;
    public final TextView actionText;
    public final ConstraintLayout secondaryLayout;
    public final TextView secondaryText;
    public final ConstraintLayout extraLayoutOne;
    public final ConstraintLayout extraLayoutTwo;
    public final ConstraintLayout extraLayoutThree;
    public final ConstraintLayout extraLayoutFour;
    public final ConstraintLayout extraLayoutFive;

    /**
     * Most arguments share a type with their neighbours, so swapping two ConstraintLayout or two
     * TextView arguments compiles but binds the wrong view; keep call sites in exactly this order.
     * No null checks are made, so a null argument stays in its field.
     */
    public MainContentBinding(ConstraintLayout rootView,
            ImageView topIcon,
            ConstraintLayout topLayout,
            TextView topTitle,
            LinearLayout detailsPanel,
            ImageView detailsIcon,
            ConstraintLayout detailsLayout,
            TextView detailsTitle,
            TextView detailsSubtitle,
            ImageView statusIcon,
            TextView statusText,
            ConstraintLayout statusLayout,
            TextView statusLabel,
            ImageView alertIcon,
            ConstraintLayout alertLayout,
            TextView alertText,
            ImageView alertBadge,
            ConstraintLayout alertContainer,
            TextView alertTitle,
            TextView alertSubtitle,
            ConstraintLayout footerLayout,
            TextView footerText,
            View dividerTop,
            ConstraintLayout bottomLayout,
            TextView bottomText,
            ImageView bottomIcon,
            View dividerBottom,
            ConstraintLayout actionLayout,
            TextView actionText,
            ConstraintLayout secondaryLayout,
            TextView secondaryText,
            ConstraintLayout extraLayoutOne,
            ConstraintLayout extraLayoutTwo,
            ConstraintLayout extraLayoutThree,
            ConstraintLayout extraLayoutFour,
            ConstraintLayout extraLayoutFive) {
        // Each field is final and assigned once here, so the order of these assignments does not
        // change behaviour.
        this.rootLayout = rootView;
        this.topIcon = topIcon;
        this.topLayout = topLayout;
        this.topTitle = topTitle;
        this.detailsPanel = detailsPanel;
        this.detailsIcon = detailsIcon;
        this.detailsLayout = detailsLayout;
        this.detailsTitle = detailsTitle;
        this.detailsSubtitle = detailsSubtitle;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.statusLabel = statusLabel;
        this.alertIcon = alertIcon;
        this.alertLayout = alertLayout;
        this.alertText = alertText;
        this.alertBadge = alertBadge;
        this.alertContainer = alertContainer;
        this.alertTitle = alertTitle;
        this.alertSubtitle = alertSubtitle;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.bottomIcon = bottomIcon;
        this.dividerBottom = dividerBottom;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.secondaryLayout = secondaryLayout;
        this.secondaryText = secondaryText;
        this.extraLayoutOne = extraLayoutOne;
        this.extraLayoutTwo = extraLayoutTwo;
        this.extraLayoutThree = extraLayoutThree;
        this.extraLayoutFour = extraLayoutFour;
        this.extraLayoutFive = extraLayoutFive;
    }

    /**
     * Returns the outer ConstraintLayout, which is the view to attach or to pass to
     * setContentView.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
