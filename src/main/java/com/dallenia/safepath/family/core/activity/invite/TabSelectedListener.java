/*
 * Keeps ChooseAvatarActivity's tab icons in step with tab selection. Selecting a tab first lets
 * the base listener move the view pager to it, then marks that tab's icon as selected; unselecting
 * a tab marks its icon as unselected.
 */
package com.dallenia.safepath.family.core.activity.invite;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    public final ChooseAvatarActivity activity;

    public TabSelectedListener(ChooseAvatarActivity chooseAvatarActivity, ViewPager viewPager) {
        super(viewPager);
        this.activity = chooseAvatarActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        NullChecks.checkNotNullParameter(tab, "tab");
        // The super call runs first, so the pager has already moved by the time the icon changes.
        super.onTabSelected(tab);
        this.activity.updateIcon(tab, tab.getPosition(), true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Unlike onTabSelected, there is no null check here, so a null tab fails at getPosition.
        this.activity.updateIcon(tab, tab.getPosition(), false);
    }
}
