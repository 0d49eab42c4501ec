/*
 * Binds the avatar app bar row from a view that already exists. bind looks up the avatar and then
 * the title text. It either returns a binding with the root cast to LinearLayout or throws a
 * NullPointerException naming the first missing ID.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of the app bar's avatar row (layout view_avatar_appbar): the avatar and the title beside
 * it.
 */
public final class ViewAvatarAppbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CircularImageView avatarImageView;
    public final TextView appBarTextView;

    public ViewAvatarAppbarBinding(LinearLayout rootView, CircularImageView avatarImageView, TextView appBarTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.appBarTextView = appBarTextView;
    }

    /**
     * view must be a LinearLayout containing both children. Otherwise the cast fails, or a lookup
     * fails and the method throws.
     */
    public static ViewAvatarAppbarBinding bind(View view) {
        int id = R.id.avatar_image_view;
        CircularImageView avatarImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (avatarImageView != null) {
            id = R.id.app_bar_text_view;
            TextView appBarTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (appBarTextView != null) {
                return new ViewAvatarAppbarBinding((LinearLayout) view, avatarImageView, appBarTextView);
            }
        }
        // For example, if only app_bar_text_view is missing, id still holds that ID when this line
        // runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
