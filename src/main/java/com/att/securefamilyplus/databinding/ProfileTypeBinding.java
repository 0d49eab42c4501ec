/*
 * Binds an existing view instead of inflating one: it finds the description, image and title
 * children in that order and wraps them, using the view itself as the constraint layout root. The
 * constructor's caller supplies layoutVariant, and bind always sets it to 0.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.Id;

public final class ProfileTypeBinding implements androidx.viewbinding.ViewBinding {
    public final TextView description;
    // Identifies which layout this binding was built for.
    public final int layoutVariant;
    public final ImageView image;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * textView is the description and textView2 the title, matching bind's call; the final int
     * becomes layoutVariant.
     */
    public ProfileTypeBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, int i) {
        this.layoutVariant = i;
        this.rootView = constraintLayout;
        this.description = textView;
        this.image = imageView;
        this.title = textView2;
    }

    public static ProfileTypeBinding bind(View view) {
        int i = Id.profile_type_description;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = Id.profile_type_image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = Id.profile_type_title;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ProfileTypeBinding((ConstraintLayout) view, textView, imageView, textView2, 0);
                }
            }
        }
        // i holds the id of the child that failed; for example, it is profile_type_image when the
        // description exists but the image does not, and the title is then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
