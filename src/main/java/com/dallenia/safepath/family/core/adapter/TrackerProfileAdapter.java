/*
 * Shows tracker profiles as fixed-width cells, each with a circular image and a label, and
 * highlights the profile equal to selectedProfile. The adapter owns the profiles list, the
 * selection and the id-to-name override map, and getItemCount and onBindViewHolder read them
 * directly, so whoever changes them must notify the adapter. onCreateViewHolder sizes each cell to
 * one fifth of the parent's inner width and sets a click dispatcher. onBindViewHolder picks the
 * label, resolves the image URL through the holder's service, loads the image with Glide and marks
 * the selected cell with elevation and a different stroke background.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.TrackerProfile;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.databinding.IconTextBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TrackerProfileAdapter extends RecyclerView.Adapter {
    public final RequestManager requestManager;
    public final ApptentiveSettingsProvider profileService;
    public final AnalyticsTracker analytics;

    public final DeviceAdapterListener listener;
    /**
     * Backing list for the item count and binding. It starts empty, so no cells appear until it is
     * filled.
     */
    public final List<TrackerProfile> profiles;
    /**
     * Compared with equals to each bound profile. Its initial value, null, matches no non-null
     * profile, so at first no cell looks selected.
     */
    public TrackerProfile selectedProfile;
    /**
     * Keyed by profile id; a missing or empty value falls back to the profile's own name.
     */
    public final Map<Long, String> nameOverrides;

    public TrackerProfileAdapter(RequestManager requestManager, ApptentiveSettingsProvider profileService, AnalyticsTracker analytics,
                                 DeviceAdapterListener listener) {
        this.requestManager = requestManager;
        this.profileService = profileService;
        this.analytics = analytics;

        this.listener = listener;
        profiles = new ArrayList<>();
        selectedProfile = null;
        nameOverrides = new HashMap<>();
    }


    @Override
    public final int getItemCount() {
        return profiles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder2 deviceViewHolder = (DeviceViewHolder2) holder;
        TrackerProfile profile = profiles.get(position);
        boolean selected = Objects.equals(profile, selectedProfile);
        String nameOverride = nameOverrides.get(profile.getId());
        IconTextBinding2 binding = deviceViewHolder.binding;
        // Example: with {7 -> ""}, profile 7 shows getName() because isEmpty is true for both null
        // and ""; with {7 -> "Car"}, it shows "Car".
        binding.labelText.setText(TextUtils.isEmpty(nameOverride) ? profile.getName() : nameOverride);
        // The configuration accessor puts the API host into the URL's "{domain}" placeholder.
        String imageUrl = ((ClientConfigAccessor) deviceViewHolder.service)
                .resolveDomain(profile.getImageUrl());
        RequestBuilder<Drawable> requestBuilder = deviceViewHolder.requestManager.load(imageUrl);
        // Shared circle-crop options, built once and cached by Glide
        ImageView imageView = binding.iconImage;
        // Crops the image to a circle and uses one drawable for the loading placeholder, for a
        // failed load and for a null URL.
        requestBuilder.apply(RequestOptions.circleCropTransform())
                .apply(new RequestOptions()
                        .placeholder(DrawableIds.shape_circle_solid_f)
                        .error(DrawableIds.shape_circle_solid_f)
                        .fallback(DrawableIds.shape_circle_solid_f))
                .into(imageView);
        Context context = imageView.getContext();
        imageView.setForeground(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.mask_circle_transparent));
        // Foreground, elevation and background are all set on every bind, so a recycled cell drops
        // the selected styling when its new profile is not selected.
        imageView.setElevation(com.bumptech.glide.DisplayHelpers.dpToPx(context, selected ? 6.0F : 0.0F));
        imageView.setBackground(androidx.core.content.ContextCompat.getDrawable(context,
                selected ? DrawableIds.shape_circle_solid_h_stroke_a
                        : DrawableIds.shape_circle_solid_h_stroke_f));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
            LayoutInflater.from(parent.getContext())
                .inflate(LayoutResourceIds.cell_tracker_profile, parent, false);
        int viewId = ViewIdHolder.tracker_profile_image_view;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
        if (imageView != null) {
            viewId = ViewIdHolder.tracker_profile_text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
            if (textView != null) {
                IconTextBinding2 binding =
                        new IconTextBinding2((ConstraintLayout) itemView, imageView, textView, 4);
                FrameLayout frameLayout = new FrameLayout(parent.getContext());
                // Example: a parent 1080 px wide with 40 px padding at each side gives (1080 - 40
                // - 40) / 5 = 200 px per cell, with the remainder of the integer division dropped.
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams((parent.getMeasuredWidth() - parent.getPaddingStart() - parent.getPaddingEnd()) / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The FrameLayout only carries the params and is never added to a view. Its width
                // and height are copied into RecyclerView.LayoutParams, the type RecyclerView
                // needs for its children.
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(frameLayout.getLayoutParams()));
                RecyclerView.ViewHolder viewHolder = new DeviceViewHolder2(binding, requestManager, profileService);
                // The listener is set once, when the holder is created, and stays with the holder
                // as it is recycled.
                viewHolder.itemView.setOnClickListener(new ViewClickDispatcher(2, this, viewHolder));
                return viewHolder;
            }
        }
        String resourceName = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
