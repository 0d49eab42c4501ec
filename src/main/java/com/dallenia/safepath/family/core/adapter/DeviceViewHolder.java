/*
 * Holds one device row's border image, icon and name text view, taken from a UsageItemBinding when
 * the holder is built, together with the DeviceStateResolver that the adapter passes in.
 */
package com.dallenia.safepath.family.core.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public final ImageView borderImageView;
    public final ImageView iconImageView;
    public final TextView deviceNameTextView;
    public final DeviceStateResolver deviceViewHelper;

    public DeviceViewHolder(DeviceStateResolver deviceViewHelper, UsageItemBinding binding) {
        super(binding.getConstraintRoot());
        // The binding fields are used here by role: totalUsage as the border, totalUsageLabel as
        // the icon and itemImage as the name view.
        borderImageView = (ImageView) binding.totalUsage;
        iconImageView = (ImageView) binding.totalUsageLabel;
        deviceNameTextView = (TextView) binding.itemImage;
        this.deviceViewHelper = deviceViewHelper;
    }
}
