/*
 * Inflates one carousel page layout and binds its scroll view, image and text views to fields with
 * ButterKnife.
 */
package com.fenlazo.finder.android.core.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.R;

class CarouselViewHolder {

    View itemView;

    public CarouselViewHolder(ViewGroup container, LayoutInflater inflater) {

        // attachToRoot is false, so container only supplies layout parameters and the caller must
        // add itemView itself.
        this.itemView = inflater.inflate(R.layout.carousel_pager_data, container, false);
        // Must follow inflation, since the bound views are looked up inside itemView.
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.carousel_scrollview)
    ScrollView carouselScrollview;

    @BindView(R.id.image_for_carousel)
    TrackedImageView imageForCarousel;

    @BindView(R.id.text_below_carousel_image)
    TrackedTextView textBelowCarouselImage;

    @BindView(R.id.contract_disclaimer_text)
    TrackedTextView contractDisclaimerText;

    @BindView(R.id.contract_disclaimer_header)
    TrackedTextView contractDisclaimerHeader;

    @BindView(R.id.contract_tag_overlay_on_image)
    TrackedTextView contractTagOverlayOnImage;
}
