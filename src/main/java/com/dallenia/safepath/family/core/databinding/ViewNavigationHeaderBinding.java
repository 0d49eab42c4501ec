package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of view_navigation_header, the navigation drawer's header: the signed-in profile's
 * avatar, name and edit link above a divider. NavigationViewAdapter looks the views up when it
 * creates the header.
 */
public final class ViewNavigationHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CircularImageView avatarImageView;
    public final View divider;
    public final TextView editTextView;
    public final TextView nameTextView;

    public ViewNavigationHeaderBinding(ConstraintLayout rootLayout, CircularImageView avatarImageView, View divider,
            TextView editTextView, TextView nameTextView) {
        this.rootLayout = rootLayout;
        this.avatarImageView = avatarImageView;
        this.divider = divider;
        this.editTextView = editTextView;
        this.nameTextView = nameTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
