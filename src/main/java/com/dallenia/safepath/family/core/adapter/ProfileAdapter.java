/*
 * Shows profiles as rows with a circular avatar and a name. ListAdapter holds the current list and
 * diffs updates with the callback passed to super. onCreateViewHolder inflates each row, checks
 * its two child views and hands the adapter's Glide RequestManager to the holder. onBindViewHolder
 * sets the name, redraws the avatar border and loads the avatar through AvatarUtils, using sizes
 * taken from dimension resources.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.databinding.ProfileImageBinding;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class ProfileAdapter extends ListAdapter {

    /**
     * The same manager instance is passed to every holder this adapter creates.
     */
    public final RequestManager requestManager;

    public ProfileAdapter(RequestManager requestManager) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(18));
        this.requestManager = requestManager;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) viewHolder;
        Profile profile = (Profile) getCurrentList().get(position);
        ProfileImageBinding binding = profileViewHolder.binding;
        Context context = binding.avatarImage.getContext();
        binding.nameText.setText(profile.getName());

        // The border width is 4 dp converted by dpToPx. Width and color are set again on every
        // bind, so a recycled avatar view is restyled whatever it showed before.
        float borderWidth = com.bumptech.glide.DisplayHelpers.dpToPx(context, 4.0F);
        CircularImageView avatarImage = binding.avatarImage;
        avatarImage.setBorderWidth(borderWidth);
        avatarImage.setBorderColor(androidx.core.content.ContextCompat.getColor(context, ColorResourceIds.A_50));
        // getDimension returns these values already scaled for the display. They are passed to
        // loadProfileImage in this order, avatar size first and then letter size.
        float iconSize = context.getResources()
                .getDimension(DimenRes.history_profile_filter_avatar_size);
        float labelSize = context.getResources()
                .getDimension(DimenRes.history_profile_filter_avatar_letter_size);
        // The holder's RequestManager is the adapter's own, because onCreateViewHolder passes
        // requestManager into each ProfileViewHolder.
        AvatarUtils.loadProfileImage(
                context,
                profileViewHolder.requestManager,
                null,
                avatarImage,
                profile,
                AvatarUtils.getOnColor(false),
                AvatarUtils.getOffColor(false),
                iconSize,
                labelSize
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                android.view.LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.profile_consent_declined_item, parent, false);
        // viewId always holds the id being looked up, so the exception below names whichever view
        // was missing.
        int viewId = ViewIdHolder.profile_avatar;
        CircularImageView avatarImage = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
        if (avatarImage != null) {
            viewId = ViewIdHolder.profile_name;
            TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
            if (nameText != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws.
                ProfileImageBinding binding =
                        new ProfileImageBinding((ConstraintLayout) itemView, avatarImage, nameText, 2);
                return new ProfileViewHolder(binding, requestManager);
            }
        }
        String resourceName = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
