/*
 * Row holder for a profile list that pairs a TimeLimitsItemBinding with the adapter, a Glide
 * RequestManager and Resources. It caches four views from the binding under profile-oriented
 * names: a border image, a circular avatar, a name text and a selection radio button. No binding
 * logic lives here. The public final fields are left for the code that binds the row.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ProfileViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ProfileAdapter adapter;
    public final TimeLimitsItemBinding binding;
    public final RequestManager requestManager;
    public final Resources resources;
    public final ImageView borderImageView;
    public final CircularImageView avatarImageView;
    public final TextView nameTextView;
    public final RadioButton radioButton;

    public ProfileViewHolder3(ProfileAdapter profileAdapter, TimeLimitsItemBinding binding, RequestManager requestManager, Resources resources) {
        super(binding.getRootLayout());
        // Each binding field is cast to the type its role needs: chevron to ImageView, limitValue
        // to CircularImageView and topDivider to RadioButton. A view of another type fails with
        // ClassCastException during construction.
        ImageView borderImageView = (ImageView) binding.chevron;
        NullChecks.checkNotNullExpressionValue(borderImageView, "borderImageView");
        CircularImageView avatarImageView = (CircularImageView) binding.limitValue;
        NullChecks.checkNotNullExpressionValue(avatarImageView, "avatarImageView");
        TextView textViewProfileName = binding.itemName;
        NullChecks.checkNotNullExpressionValue(textViewProfileName, "textViewProfileName");
        RadioButton radioProfileSelected = (RadioButton) binding.topDivider;
        NullChecks.checkNotNullExpressionValue(radioProfileSelected, "radioProfileSelected");
        // The view checks and the requestManager and resources checks all run before any field is
        // assigned, while profileAdapter is stored without a check.
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(resources, "resources");
        this.adapter = profileAdapter;
        this.binding = binding;
        this.requestManager = requestManager;
        this.resources = resources;
        this.borderImageView = borderImageView;
        this.avatarImageView = avatarImageView;
        this.nameTextView = textViewProfileName;
        this.radioButton = radioProfileSelected;
    }
}
