/*
 * Shows each Profile as a circular avatar with its name, and draws the profile whose id equals
 * profileId with the selected border and avatar colors. onCreateViewHolder inflates
 * cell_safezone_profile, finds the avatar and text views, and wraps them with the adapter's
 * RequestManager in a ProfileViewHolder2. onBindViewHolder reads them back from that holder's
 * AppBarBinding: appBarLayout as the name view and contentBinding as the avatar.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.AppBarBinding;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class SafezoneProfileAdapter extends ListAdapter {
    public final RequestManager requestManager;
    /**
     * Compared with each profile's id to pick the selected colors; no profile has to match it.
     */
    public final long profileId;

    public SafezoneProfileAdapter(RequestManager requestManager, long profileId) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(24));
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.requestManager = requestManager;
        this.profileId = profileId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProfileViewHolder2 profileViewHolder2 = (ProfileViewHolder2) viewHolder;
        NullChecks.checkNotNullParameter(profileViewHolder2, "holder");
        // The list must hold no null entries, since profile is dereferenced right after the check.
        Profile profile = (Profile) getCurrentList().get(position);
        NullChecks.checkNotNull(profile);
        // Example: profileId 7 marks only the profile with id 7, and every other row uses the
        // unselected colors.
        boolean isSelected = this.profileId == profile.getId();
        AppBarBinding appBarBinding = profileViewHolder2.binding;
        ((TextView) appBarBinding.appBarLayout).setText(profile.getName());
        CircularImageView circularImageView = (CircularImageView) appBarBinding.contentBinding;
        Context context = circularImageView.getContext();
        int maskRes = DrawableIds.mask_circle_transparent;
        Object obj = androidx.core.content.g.a;
        circularImageView.setForeground(androidx.core.content.a.b(context, maskRes));
        Context context2 = circularImageView.getContext();
        NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
        // The border is 3 units wide, scaled through the context by com.bumptech.glide.DisplayHelpers.dpToPx.
        circularImageView.setBorderWidth(com.bumptech.glide.DisplayHelpers.dpToPx(context2, 3.0f));
        // The border color resource is C_50 for the selected profile and A_50 otherwise, as in
        // GeofenceMemberAdapter.
        circularImageView.setBorderColor(androidx.core.content.b.a(circularImageView.getContext(), isSelected ? ColorResourceIds.C_50 : ColorResourceIds.A_50));
        Context context3 = circularImageView.getContext();
        NullChecks.checkNotNull(context3);
        // Avatar loading gets the name, the image URL, on and off colors from isSelected, and the
        // avatar and letter sizes from the dimen resources.
        AvatarUtils.loadImageInto(context3, profileViewHolder2.requestManager, null, circularImageView, profile.getName(), profile.getImageUrl(), AvatarUtils.getOnColor(isSelected), AvatarUtils.getOffColor(isSelected), context3.getResources().getDimension(DimenRes.safezone_cell_avatar_size), context3.getResources().getDimension(DimenRes.safezone_cell_avatar_letter_size), null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent; RecyclerView attaches the view itself.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.cell_safezone_profile, viewGroup, false);
        // id holds the last id looked up, so the exception below names the missing view.
        int id = ViewIdHolder.avatar_image_view;
        CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (circularImageView != null) {
            id = ViewIdHolder.cell_safezone_profile_text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The inflated root must be a LinearLayout, or this cast throws.
                return new ProfileViewHolder2(new AppBarBinding((LinearLayout) view, circularImageView, textView, 6), this.requestManager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
