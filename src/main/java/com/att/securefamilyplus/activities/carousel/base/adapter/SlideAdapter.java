/*
 * RecyclerView list adapter that shows Slide items as carousel pages. onCreateViewHolder inflates
 * the cell_carousel_slide layout, looks up its button, guideline, header, image and scroll
 * children, and wraps them in a PhoneNumberBinding inside a CarouselSlideViewHolder.
 * onBindViewHolder then fills the image, header title, subtitle and button from the slide at that
 * position. It also hooks the button to a DispatchingClickListener carrying the slide and this
 * adapter, and applies guidelinePercent. The AnalyticsTracker is stored but not read in this
 * class.
 */
package com.att.securefamilyplus.activities.carousel.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import apptentive.com.android.ui.ListItemDiffCallback;

import com.att.securefamilyplus.Id;
import com.att.securefamilyplus.Layout;
import com.att.securefamilyplus.activities.account.DispatchingClickListener;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.avast.android.ui.ScreenHeader;
import com.google.android.material.button.MaterialButton;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SlideAdapter extends ListAdapter {

    public final AnalyticsTracker analytics;
    /**
     * Fraction applied to each page's guideline on every bind.
     */
    public final float guidelinePercent;

    /**
     * analytics is null-checked, but guidelinePercent is stored as given with no range check.
     */
    public SlideAdapter(float guidelinePercent, AnalyticsTracker analytics) {
        super(new ListItemDiffCallback(1));
        NullChecks.checkNotNullParameter(analytics, "analytics");
        this.guidelinePercent = guidelinePercent;
        this.analytics = analytics;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarouselSlideViewHolder slideHolder = (CarouselSlideViewHolder) holder;
        NullChecks.checkNotNullParameter(slideHolder, "holder");
        // Reads the slide from the submitted list, so position must be within getCurrentList's
        // bounds.
        Object item = getCurrentList().get(position);
        NullChecks.checkNotNullExpressionValue(item, "get(...)");
        Slide slide = (Slide) item;
        PhoneNumberBinding phoneNumberBinding = slideHolder.binding;
        ((ImageView) phoneNumberBinding.image).setImageResource(slide.drawableRes);
        View header = phoneNumberBinding.header;
        String title = slide.title;
        if (title != null) {
            ((ScreenHeader) header).setTitle(title);
        }
        // When both title and titleRes are set, the resource id is applied second and wins.
        Integer titleRes = slide.titleRes;
        if (titleRes != null) {
            ((ScreenHeader) header).setTitle(titleRes.intValue());
        }
        // Clears the title when neither is set, so a recycled holder does not keep the previous
        // slide's text.
        if (title == null && titleRes == null) {
            ((ScreenHeader) header).setTitle("");
        }
        String description = slide.description;
        if (description != null) {
            ((ScreenHeader) header).setSecondSubtitle(description);
        }
        // As with the title, descriptionRes wins over description when both are set, and the
        // subtitle is cleared when neither is.
        Integer descriptionRes = slide.descriptionRes;
        if (descriptionRes != null) {
            ((ScreenHeader) header).setSecondSubtitle(descriptionRes.intValue());
        }
        if (description == null && descriptionRes == null) {
            ((ScreenHeader) header).setSecondSubtitle("");
        }
        // Unlike the header, the button prefers the string text over buttonRes, and with neither
        // it is hidden.
        Object buttonView = phoneNumberBinding.button;
        String buttonText = slide.button;
        if (buttonText != null) {
            MaterialButton button = (MaterialButton) buttonView;
            button.setText(buttonText);
            NullChecks.checkNotNullExpressionValue(button, "button");
            // 0 is View.VISIBLE, needed because a recycled holder may have been hidden by an
            // earlier bind.
            button.setVisibility(0);
        } else {
            Integer buttonRes = slide.buttonRes;
            if (buttonRes != null) {
                MaterialButton button = (MaterialButton) buttonView;
                button.setText(buttonRes.intValue());
                NullChecks.checkNotNullExpressionValue(button, "button");
                button.setVisibility(0);
            } else {
                View button = (MaterialButton) buttonView;
                NullChecks.checkNotNullExpressionValue(button, "button");
                // 8 is View.GONE, so the hidden button also takes no layout space.
                button.setVisibility(8);
            }
        }
        // The listener is replaced on every bind, so it carries the slide now at this position and
        // not one from an earlier bind.
        SlideAdapter adapter = slideHolder.adapter;
        ((MaterialButton) buttonView).setOnClickListener(new DispatchingClickListener(1, slide, adapter));
        ((Guideline) phoneNumberBinding.guideline).setGuidelinePercent(adapter.guidelinePercent);
    }

    /**
     * viewType is not read, so every cell uses the same layout. Inflation passes attachToRoot
     * false because RecyclerView attaches the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(Layout.cell_carousel_slide, parent, false);
        // button holds the id currently being looked up, so when a lookup returns null the error
        // below names that view. For example, a missing guideline leaves Id.guideline in button.
        int button = Id.button;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, button);
        if (materialButton != null) {
            button = Id.guideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, button);
            if (guideline != null) {
                button = Id.header;
                ScreenHeader screenHeader = (ScreenHeader) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, button);
                if (screenHeader != null) {
                    button = Id.image;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, button);
                    if (imageView != null) {
                        button = Id.scroll;
                        ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, button);
                        if (scrollView != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type would throw ClassCastException here.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
                            PhoneNumberBinding phoneNumberBinding = new PhoneNumberBinding(constraintLayout,
                                    materialButton, guideline, screenHeader, imageView, scrollView, 0);
                            return new CarouselSlideViewHolder(this, phoneNumberBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        String str = "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(button));
        throw new NullPointerException(str);
    }
}
