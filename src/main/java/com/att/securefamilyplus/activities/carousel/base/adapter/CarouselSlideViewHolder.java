/*
 * Holds one carousel page's view binding and the SlideAdapter that created it, and hands the
 * binding's root view to RecyclerView.ViewHolder. SlideAdapter.onBindViewHolder reads both fields:
 * the binding to fill the views, and the adapter to get guidelinePercent and to build the click
 * listener.
 */
package com.att.securefamilyplus.activities.carousel.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;

public final class CarouselSlideViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;
    public final SlideAdapter adapter;
    public final PhoneNumberBinding binding;

    public CarouselSlideViewHolder(SlideAdapter adapter, PhoneNumberBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
