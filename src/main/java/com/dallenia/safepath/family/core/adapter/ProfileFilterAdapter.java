/*
 * Shows a row of profile avatars used to pick whose history is displayed. Items are
 * ProfileFilterItem objects in the ListAdapter's current list. Each cell is styled from two ids:
 * currentProfileId, fixed at construction, and selectedProfileId, which is public and changeable.
 * Together they decide border colour, border width, avatar colours and text colour. Every created
 * holder gets a click listener that calls onProfileTapped, which hands a newly chosen profile to
 * the HistoryFragment stored as filterListener. getSelectedProfile maps selectedProfileId back to
 * its profile in the current list.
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
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.databinding.ProfileImageBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryFragment;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Iterator;

public final class ProfileFilterAdapter extends ListAdapter {
    public final long currentProfileId;
    public final RequestManager glideRequestManager;
    public final AdapterCallback filterListener;
    public long selectedProfileId;
    public final AnalyticsTracker analytics;

    public ProfileFilterAdapter(RequestManager requestManager, HistoryFragment filterListener, long currentProfileId, long selectedProfileId, AnalyticsTracker analytics) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(14));

        this.glideRequestManager = requestManager;
        this.filterListener = filterListener;
        this.currentProfileId = currentProfileId;
        this.selectedProfileId = selectedProfileId;
        this.analytics = analytics;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.cell_history_filter_profile, viewGroup, false);
        int viewId = ViewIdHolder.filter_image_view;
        CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (circularImageView != null) {
            viewId = ViewIdHolder.filter_text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);

            if (textView != null) {
                ProfileImageBinding profileImageBinding = new ProfileImageBinding((ConstraintLayout) view, circularImageView, textView, 0);
                RequestManager requestManager = this.glideRequestManager;
                SafezoneMemberViewHolder safezoneMemberViewHolder = new SafezoneMemberViewHolder(profileImageBinding, requestManager);

                final SafezoneMemberViewHolder createdHolder = safezoneMemberViewHolder;
                // The holder is captured through a final local, so onProfileTapped reads its
                // binding position when tapped, not when created.
                safezoneMemberViewHolder.itemView.setOnClickListener(clicked -> onProfileTapped(createdHolder));
                return safezoneMemberViewHolder;
            }
        }
        // Reached when either lookup fails, and viewId still holds the ID that was not found.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A tapped avatar becomes the filter: the history screen loads that profile's history
     * (loadProfileHistory sets selectedProfileId and refreshes the rows and devices). A row that
     * is no longer bound (NO_POSITION) is ignored.
     * GUESS: the click listener's body (DispatchingClickListener kind 22) is not in the sources.
     */
    public final void onProfileTapped(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Profile profile = ((ProfileFilterItem) getCurrentList().get(position)).profile;
        // Tapping the avatar that is already selected does nothing, so loadProfileHistory is not
        // called again for the same profile.
        if (profile.getId() == this.selectedProfileId) {
            return;
        }
        ((HistoryFragment) this.filterListener).loadProfileHistory(profile, true);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        SafezoneMemberViewHolder safezoneMemberViewHolder = (SafezoneMemberViewHolder) holder;
        NullChecks.checkNotNullParameter(safezoneMemberViewHolder, "holder");

        Profile profile = ((ProfileFilterItem) getCurrentList().get(pos)).profile;

        // The flags are kept as 0/1 ints, and a profile can be both current and selected. For
        // example, currentProfileId 3, selectedProfileId 3 and id 3 give 1 and 1. Every unselected
        // avatar gets the same border colour whether or not it is current. Only a selected
        // avatar's colour depends on it being current.
        int isProfileSelected = (this.selectedProfileId == profile.getId() ? 1 : 0);
        int isProfileCurrent = (this.currentProfileId == profile.getId() ? 1 : 0);

        // Border colour depends on whether the profile is the current one and whether it is selected
        int borderColor = isProfileCurrent != 0 ? (isProfileSelected != 0 ? ColorResourceIds.A_50 : ColorResourceIds.H) : (isProfileSelected != 0 ? ColorResourceIds.A : ColorResourceIds.H);
        ProfileImageBinding filterCellViewBinding = safezoneMemberViewHolder.binding;
        CircularImageView circularImageView = filterCellViewBinding.avatarImage;
        Context context = circularImageView.getContext();

        // Elevation is always 6dp, converted to pixels for this view's context.
        circularImageView.setElevation(com.bumptech.glide.DisplayHelpers.dpToPx(context, 6.0f));
        Context context2 = circularImageView.getContext();
        // Only the selected avatar gets a 2dp border. All others get width 0, so their border
        // colour does not show.
        float floatValue = isProfileSelected != 0 ? 2.0f : 0.0f;
        NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
        circularImageView.setBorderWidth(com.bumptech.glide.DisplayHelpers.dpToPx(context2, floatValue));

        Context context3 = circularImageView.getContext();
        circularImageView.setForeground(androidx.core.content.ContextCompat.getDrawable(context3, DrawableIds.mask_circle_transparent));
        circularImageView.setBorderColor(androidx.core.content.ContextCompat.getColor(circularImageView.getContext(), borderColor));

        CircularImageView circleImageView = filterCellViewBinding.avatarImage;
        Context context4 = circleImageView.getContext();
        NullChecks.checkNotNullExpressionValue(context4, "getContext(...)");
        // The holder's RequestManager, the target view and the profile go to loadProfileImage,
        // with the third argument passed as null. Its on/off colours depend only on whether the
        // profile is current, and both sizes come from dimension resources.
        AvatarUtils.loadProfileImage(context4, safezoneMemberViewHolder.requestManager, null, circleImageView, profile, AvatarUtils.getOnColor(isProfileCurrent != 0), AvatarUtils.getOffColor(isProfileCurrent != 0), context4.getResources().getDimension(DimenRes.history_profile_filter_avatar_size), context4.getResources().getDimension(DimenRes.history_profile_filter_avatar_letter_size));
        filterCellViewBinding.nameText.setText(profile.getName());
        TextView textView = filterCellViewBinding.nameText;
        Context context5 = textView.getContext();
        boolean isSelected = isProfileSelected != 0;

        // Text colour depends only on selection: the selected profile's name uses one colour and
        // every other name uses another.
        int textColor = ColorResourceIds.E;
        if (isSelected) {
            textColor = ColorResourceIds.C;
        }
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context5, textColor));
    }

    public final Profile getSelectedProfile() {
        // Linear search by id in which the first match wins, so duplicate ids resolve to the
        // earliest item. For example, ids 3, 7 and 9 with selectedProfileId 7 stop at i = 1.
        Iterator<Object> it = getCurrentList().iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (((ProfileFilterItem) it.next()).profile.getId() == this.selectedProfileId) {
                    break;
                }
                i++;
            } else {
                // Running off the end of the list, including an empty list, marks the id as not
                // found.
                i = -1;
                break;
            }
        }
        int index = i;
        // Returns null when no item in the current list has selectedProfileId.
        if (index == -1) {
            return null;
        }
        return ((ProfileFilterItem) getCurrentList().get(index)).profile;
    }
}
