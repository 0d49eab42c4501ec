package com.dallenia.safepath.family.core.activity.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallenia.safepath.family.core.data.model.SlideItem;
import com.dallenia.safepath.family.core.fragment.tab.ChildDeviceSlideFragment;
import com.dallenia.safepath.family.core.fragment.tab.PresentationSlideFragment;

import java.util.List;

/**
 * Pager adapter that builds one slide fragment per item. The fragment type is chosen by the slide
 * type.
 */
public final class OnboardingSlidesAdapter extends FragmentStateAdapter {

    /**
     * Holds SlideItem elements. The size of this list is the page count.
     */
    public final List slideItems;
    public final SlideType slideType;

    public OnboardingSlidesAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List slideItems, SlideType slideType) {
        super(fragmentManager, lifecycle);
        this.slideItems = slideItems;
        this.slideType = slideType;
    }

    @Override
    public Fragment createFragment(int position) {
        SlideItem slideItem = (SlideItem) slideItems.get(position);
        // Every slide type other than CHILD_DEVICE gets the presentation fragment.
        if (slideType == SlideType.CHILD_DEVICE) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_IMAGE_ID", slideItem.getImageResource());
            bundle.putString("EXTRA_TITLE", slideItem.getTitle());
            bundle.putString("EXTRA_DESCRIPTION", slideItem.getDescription());
            bundle.putString("EXTRA_EVENT", slideItem.getEvent());
            bundle.putInt("EXTRA_POSITION", position);
            Fragment fragment = new ChildDeviceSlideFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_IMAGE_ID", slideItem.getImageResource());
        bundle.putString("EXTRA_TITLE", slideItem.getTitle());
        bundle.putString("EXTRA_DESCRIPTION", slideItem.getDescription());
        bundle.putString("EXTRA_EVENT", slideItem.getEvent());
        bundle.putInt("EXTRA_POSITION", position);
        Fragment fragment = new PresentationSlideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return slideItems.size();
    }
}
