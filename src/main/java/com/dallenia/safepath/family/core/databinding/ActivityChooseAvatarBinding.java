package com.dallenia.safepath.family.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of activity_choose_avatar: the title, the placeholder shown while no avatar loads, the chosen avatar, and the
 * category tabs over their pages. AvatarChooserViewInflater inflates the layout and builds it.
 */
public final class ActivityChooseAvatarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView chooseAvatarTitle;
    public final ImageView avatarPlaceholder;
    public final CircularImageView avatarImageView;
    public final TabLayout categoryTabLayout;
    public final ViewPager mainContainerViewpager;

    public ActivityChooseAvatarBinding(ConstraintLayout rootView, CircularImageView avatarImageView, TabLayout categoryTabLayout, ViewPager mainContainerViewpager, ImageView avatarPlaceholder, TextView chooseAvatarTitle) {
        this.rootView = rootView;
        this.chooseAvatarTitle = chooseAvatarTitle;
        this.avatarPlaceholder = avatarPlaceholder;
        this.avatarImageView = avatarImageView;
        this.categoryTabLayout = categoryTabLayout;
        this.mainContainerViewpager = mainContainerViewpager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
