package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dallenia.safepath.family.core.R;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of activity_choose_avatar: the title, the chosen avatar (or its placeholder), the category tabs and their pages.
 */
public final class ActivityChooseAvatarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView chooseAvatarTitle;
    public final ImageView avatarPlaceholder;
    public final CircularImageView avatarImageView;
    public final TabLayout categoryTabLayout;
    public final ViewPager mainContainerViewpager;

    public ActivityChooseAvatarBinding(LinearLayout rootView, TextView chooseAvatarTitle, ImageView avatarPlaceholder, CircularImageView avatarImageView, TabLayout categoryTabLayout, ViewPager mainContainerViewpager) {
        this.rootView = rootView;
        this.chooseAvatarTitle = chooseAvatarTitle;
        this.avatarPlaceholder = avatarPlaceholder;
        this.avatarImageView = avatarImageView;
        this.categoryTabLayout = categoryTabLayout;
        this.mainContainerViewpager = mainContainerViewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityChooseAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChooseAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static ActivityChooseAvatarBinding bind(View rootView) {
        int id;
        id = R.id.choose_avatar_title;
        TextView chooseAvatarTitle = ViewBindings.findChildViewById(rootView, id);
        if (chooseAvatarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatar_placeholder;
        ImageView avatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (avatarPlaceholder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.avatar_image_view;
        CircularImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
        if (avatarImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.category_tab_layout;
        TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (categoryTabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.main_container_viewpager;
        ViewPager mainContainerViewpager = ViewBindings.findChildViewById(rootView, id);
        if (mainContainerViewpager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityChooseAvatarBinding((LinearLayout) rootView, chooseAvatarTitle, avatarPlaceholder, avatarImageView, categoryTabLayout, mainContainerViewpager);
    }
}
