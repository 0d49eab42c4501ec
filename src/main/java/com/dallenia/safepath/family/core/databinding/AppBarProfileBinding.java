/*
 * Holds the views of an app bar that shows a profile: a circular avatar image and a name text,
 * rooted at an AppBarLayout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class AppBarProfileBinding implements ViewBinding {

    public final AppBarLayout rootView;
    public final CircularImageView avatar;
    public final TextView nameText;

    /**
     * Stores the views as given, with no lookup or null check, so callers must pass views they
     * have already found.
     */
    public AppBarProfileBinding(AppBarLayout root, CircularImageView avatar, TextView nameText) {
        rootView = root;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
