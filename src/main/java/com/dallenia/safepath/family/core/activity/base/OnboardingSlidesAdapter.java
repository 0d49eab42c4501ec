/*
 * ViewPager2 adapter that turns each SlideItem into a slide fragment, one page per item. slideType
 * picks the fragment class: CHILD_DEVICE gives ChildDeviceSlideFragment, and every other value
 * gives PresentationSlideFragment. Both receive the same argument keys, and the image, title and
 * description keys match the ones SlideFragment.onCreate reads back.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallenia.safepath.family.core.data.model.SlideItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.ChildDeviceSlideFragment;
import com.dallenia.safepath.family.core.fragment.tab.PresentationSlideFragment;

import java.util.List;

public final class OnboardingSlidesAdapter extends FragmentStateAdapter {
    /**
     * Stored as given and read on every call, so both the page count and the page content follow
     * this list.
     */
    public final List<SlideItem> slideItems;
    public final SlideType slideType;

    public OnboardingSlidesAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<SlideItem> slideItems, SlideType slideType) {
        super(fragmentManager, lifecycle);
        this.slideItems = slideItems;
        this.slideType = slideType;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // position must be below slideItems.size(), or List.get throws.
        SlideItem slide = slideItems.get(position);
        // Compared by reference, so a null slideType falls through to the presentation branch.
        if (slideType == SlideType.CHILD_DEVICE) {
            int marker = ChildDeviceSlideFragment.DEFAULT_POSITION;
            NullChecks.checkNotNullParameter(slide, "slideItem");
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_IMAGE_ID", slide.getImageResource());
            bundle.putString("EXTRA_TITLE", slide.getTitle());
            bundle.putString("EXTRA_DESCRIPTION", slide.getDescription());
            bundle.putString("EXTRA_EVENT", slide.getEvent());
            // Carries the page index, for example 0 for the first slide, next to the event string
            // in EXTRA_EVENT.
            bundle.putInt("EXTRA_POSITION", position);
            // A new fragment is built on every call, with its data passed only through the
            // argument bundle.
            Fragment fragment = new ChildDeviceSlideFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        int marker = PresentationSlideFragment.DEFAULT_POSITION;
        NullChecks.checkNotNullParameter(slide, "slideItem");
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_IMAGE_ID", slide.getImageResource());
        bundle.putString("EXTRA_TITLE", slide.getTitle());
        bundle.putString("EXTRA_DESCRIPTION", slide.getDescription());
        bundle.putString("EXTRA_EVENT", slide.getEvent());
        bundle.putInt("EXTRA_POSITION", position);
        Fragment fragment = new PresentationSlideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return slideItems.size();
    }
}
