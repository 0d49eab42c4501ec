/*
 * Binds the navigation header for the current profile. The profile type's ordinal chooses the
 * constraint layout, the texts, the visibility of the avatar and edit link, and the colors used by
 * AvatarUtils.loadProfileImage through Glide. Ordinals 0 and 4 use the left-aligned layout from
 * applyTitleBelowAvatarLayout and show the edit link. Ordinals 1, 3 and 5 center the avatar, place
 * the name level with it and hide the edit link. Any other ordinal, or a null profile, only logs
 * an error. Each layout change clones the root's current constraints, edits them and applies them
 * back, so the edits carry over when the holder is recycled.
 */
package com.dallenia.safepath.family.core.adapter.navigationview.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.dallenia.safepath.family.core.databinding.ViewNavigationHeaderBinding;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.navigationview.HeaderNavigationViewData;
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import kotlin.Unit;

public final class HeaderViewHolder extends NavigationViewHolder {
    public final ViewNavigationHeaderBinding binding;
    /**
     * Glide request manager, required non-null, used for every avatar load in bind.
     */
    public final RequestManager requestManager;

    public HeaderViewHolder(ViewNavigationHeaderBinding binding, RequestManager requestManager) {
        super(binding.getRoot());
        this.binding = binding;
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.requestManager = requestManager;
    }

    // Title pinned to the top with the edit link chained below it; avatar left-aligned beside the title.
    public final void applyTitleBelowAvatarLayout() {
        // Starts from the root's current constraints, so only the connections listed here change
        // and all others keep their earlier values.
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.binding.getRoot());
        constraintSet.connect(this.binding.avatarImageView.getId(), ConstraintSet.TOP, this.binding.nameTextView.getId(), ConstraintSet.TOP);
        // A horizontal bias of 0 pushes the avatar to the start side of its horizontal
        // constraints.
        constraintSet.getConstraint(this.binding.avatarImageView.getId()).layout.horizontalBias = 0.0f;
        // The top margin is the activity_vertical_margin dimension, in whole pixels.
        constraintSet.connect(this.binding.nameTextView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, this.itemView.getContext().getResources().getDimensionPixelSize(DimenRes.activity_vertical_margin));
        constraintSet.connect(this.binding.nameTextView.getId(), ConstraintSet.BOTTOM, this.binding.editTextView.getId(), ConstraintSet.TOP);
        // The name view's right constraint is removed here, and no branch in bind restores it, so
        // it stays cleared for this view afterwards.
        constraintSet.clear(this.binding.nameTextView.getId(), ConstraintSet.RIGHT);
        constraintSet.applyTo(this.binding.getRoot());
    }

    @Override
    public final void bind(NavigationViewData navigationViewData) {
        Profile profile;
        // bound stays null only when getProfile returns null, so the "Profile is null" log below
        // runs just in that case.
        Unit bound = null;
        if ((profile = ((HeaderNavigationViewData) navigationViewData).getProfile()) != null) {
            final ProfileType type = profile.getType();
            // The branches follow the declaration order of the ProfileType constants, so
            // reordering that enum changes which layout each type gets.
            switch (type.ordinal()) {
                case 0: {
                    this.applyTitleBelowAvatarLayout();
                    final CircularImageView avatarImageView = this.binding.avatarImageView;
                    NullChecks.checkNotNullExpressionValue(avatarImageView, "avatarImageView");
                    int visibility;
                    // The avatar is shown only for a visible profile, while the edit link is shown
                    // in either case.
                    if (profile.getVisible()) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    avatarImageView.setVisibility(visibility);
                    final TextView editTextView = this.binding.editTextView;
                    NullChecks.checkNotNullExpressionValue(editTextView, "editTextView");
                    editTextView.setVisibility(View.VISIBLE);
                    // A visible profile shows its name with the edit text and a borderless avatar,
                    // loaded with profile_background first and profile_text second.
                    if (profile.getVisible()) {
                        final CircularImageView avatarImageView2 = this.binding.avatarImageView;
                        avatarImageView2.setBorderWidth(0.0f);
                        this.binding.nameTextView.setText((CharSequence)profile.getName());
                        this.binding.editTextView.setText(StringResourceIds.navigation_view_header_edit);
                        final Context context = this.itemView.getContext();
                        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                        final RequestManager requestManager = this.requestManager;
                        NullChecks.checkNotNullExpressionValue(avatarImageView2, "avatarImageView");
                        // getDimension returns the avatar radius and the title text size in pixels
                        // as floats. The third argument is passed as null.
                        AvatarUtils.loadProfileImage(context, requestManager, null, avatarImageView2, profile, com.dallenia.safepath.family.core.R.color.profile_background, com.dallenia.safepath.family.core.R.color.profile_text, this.itemView.getContext().getResources().getDimension(DimenRes.avatar_circle_normal_radius), this.itemView.getContext().getResources().getDimension(DimenRes.text_title));
                        break;
                    }
                    // A profile that is not visible gets the create-your-profile prompt, with the
                    // avatar gone. Border width is not reset in this path, so it keeps its
                    // previous value.
                    this.binding.nameTextView.setText(StringResourceIds.navigation_view_header_create_your_profile);
                    this.binding.editTextView.setText(StringResourceIds.navigation_view_header_create_now);
                    break;
                }
                case 4: {
                    this.applyTitleBelowAvatarLayout();
                    final CircularImageView avatarImageView3 = this.binding.avatarImageView;
                    NullChecks.checkNotNullExpressionValue(avatarImageView3, "avatarImageView");
                    avatarImageView3.setVisibility(View.VISIBLE);
                    final CircularImageView avatarImageView4 = this.binding.avatarImageView;
                    final Context context2 = this.itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
                    // A 2 dp border, converted to pixels, is drawn in the profile_background
                    // color. Every other branch that shows the avatar sets the width back to 0.
                    avatarImageView4.setBorderWidth(com.bumptech.glide.DisplayHelpers.dpToPx(context2, 2.0f));
                    avatarImageView4.setBorderColor(ContextCompat.getColor(context2, com.dallenia.safepath.family.core.R.color.profile_background));
                    this.binding.nameTextView.setText((CharSequence) profile.getName());
                    final TextView editTextView2 = this.binding.editTextView;
                    NullChecks.checkNotNullExpressionValue(editTextView2, "editTextView");
                    editTextView2.setVisibility(View.VISIBLE);
                    this.binding.editTextView.setText(StringResourceIds.navigation_view_header_edit);
                    final Context context3 = this.itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context3, "getContext(...)");
                    final RequestManager requestManager2 = this.requestManager;
                    NullChecks.checkNotNullExpressionValue(avatarImageView4, "avatarImageView");
                    // The two color arguments are swapped compared with ordinal 0: profile_text is
                    // passed first and profile_background second.
                    AvatarUtils.loadProfileImage(context3, requestManager2, null, avatarImageView4, profile, com.dallenia.safepath.family.core.R.color.profile_text, com.dallenia.safepath.family.core.R.color.profile_background, this.itemView.getContext().getResources().getDimension(DimenRes.avatar_circle_normal_radius), this.itemView.getContext().getResources().getDimension(DimenRes.text_title));
                    break;
                }
                case 1:
                case 3:
                case 5: {
                    // In the centered layout the avatar is attached to the parent top with bias
                    // 0.5. The name's top and bottom are tied to the avatar's, which places it
                    // level with the avatar and replaces the links set by
                    // applyTitleBelowAvatarLayout.
                    final ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(this.binding.getRoot());
                    constraintSet.connect(this.binding.avatarImageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.getConstraint(this.binding.avatarImageView.getId()).layout.horizontalBias = 0.5f;
                    constraintSet.connect(this.binding.nameTextView.getId(), ConstraintSet.TOP, this.binding.avatarImageView.getId(), ConstraintSet.TOP, 0);
                    constraintSet.connect(this.binding.nameTextView.getId(), ConstraintSet.BOTTOM, this.binding.avatarImageView.getId(), ConstraintSet.BOTTOM);
                    constraintSet.applyTo(this.binding.getRoot());
                    final CircularImageView avatarImageView5 = this.binding.avatarImageView;
                    NullChecks.checkNotNullExpressionValue(avatarImageView5, "avatarImageView");
                    avatarImageView5.setVisibility(View.VISIBLE);
                    final CircularImageView avatarImageView6 = this.binding.avatarImageView;
                    avatarImageView6.setBorderWidth(0.0f);
                    this.binding.nameTextView.setText((CharSequence)profile.getName());
                    final TextView editTextView3 = this.binding.editTextView;
                    NullChecks.checkNotNullExpressionValue(editTextView3, "editTextView");
                    // The edit link is hidden for these types, so only the avatar and the name
                    // remain.
                    editTextView3.setVisibility(View.GONE);
                    final Context context4 = this.itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context4, "getContext(...)");
                    final RequestManager requestManager3 = this.requestManager;
                    NullChecks.checkNotNullExpressionValue(avatarImageView6, "avatarImageView");
                    // Home-type profiles load with the home background and text colors, and the
                    // other types load with the regular profile colors.
                    AvatarUtils.loadProfileImage(context4, requestManager3, null, avatarImageView6, profile, (profile.getType().isHome() ? com.dallenia.safepath.family.core.R.color.home_profile_background : com.dallenia.safepath.family.core.R.color.profile_background), (profile.getType().isHome() ? com.dallenia.safepath.family.core.R.color.home_profile_text : com.dallenia.safepath.family.core.R.color.profile_text), this.itemView.getContext().getResources().getDimension(DimenRes.avatar_circle_normal_radius), this.itemView.getContext().getResources().getDimension(DimenRes.text_title));
                    break;
                }
                default: {
                    // An unsupported type is only logged, so the views keep whatever an earlier
                    // bind set.
                    timber.log.Timber.e("Unsupported profile type %s", profile.getType());
                    break;
                }
            }
            bound = Unit.INSTANCE;
        }
        if (bound == null) {
            timber.log.Timber.e("Profile is null", new Object[0]);
        }
    }
}
