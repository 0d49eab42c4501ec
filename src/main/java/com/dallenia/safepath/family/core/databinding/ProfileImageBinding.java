/*
 * Holds a circular avatar image and a name text under a ConstraintLayout root, together with a
 * variant number.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProfileImageBinding implements ViewBinding {
    public final int variant;
    public final CircularImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;

    /**
     * Takes the variant explicitly, with the image before the text.
     */
    public ProfileImageBinding(ConstraintLayout rootView1, CircularImageView avatarImage1, TextView nameText1, int variant1) {
        this.variant = variant1;
        this.rootLayout = rootView1;
        this.avatarImage = avatarImage1;
        this.nameText = nameText1;
    }

    /**
     * Takes the text before the image and fixes variant at 1, so calling it with (root, name,
     * avatar) sets the same fields as the four-argument form with (root, avatar, name, 1).
     */
    public ProfileImageBinding(ConstraintLayout rootView1, TextView nameText1, CircularImageView avatarImage1) {
        this.variant = 1;
        this.rootLayout = rootView1;
        this.nameText = nameText1;
        this.avatarImage = avatarImage1;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
