/*
 * Binds the avatar include of the profile form from an already inflated view, checking its two
 * required children and keeping them with the frame around them. Nothing here inflates it; the
 * profile creation binding calls bind with the view it found for the include.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import com.att.securefamilyplus.R;

/**
 * The profile form's avatar (layout include_profile_create_avatar): the tappable frame, its
 * take-photo badge and the image that shows the chosen avatar or the name's letter.
 */
public final class ProfileCreateAvatarBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as a FrameLayout.
     */
    private final FrameLayout rootView;
    public final ImageView rootBinding;
    public final CircularImageView contentBinding;

    public ProfileCreateAvatarBinding(FrameLayout rootView, ImageView rootBinding, CircularImageView contentBinding) {
        this.rootView = rootView;
        this.rootBinding = rootBinding;
        this.contentBinding = contentBinding;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProfileCreateAvatarBinding bind(View view) {
        // The take-photo image is checked first, then the circular image, and id at the throw
        // names the first one missing.
        int id = R.id.profile_create_take_photo;
        ImageView takePhoto = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (takePhoto != null) {
            id = R.id.profile_create_avatar_image;
            CircularImageView avatarImage = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (avatarImage != null) {
                // The include's root must be a FrameLayout for this cast to succeed.
                return new ProfileCreateAvatarBinding((FrameLayout) view, takePhoto, avatarImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
