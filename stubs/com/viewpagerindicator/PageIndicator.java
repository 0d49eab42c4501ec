package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands in for ViewPagerIndicator's indicator interface: the served build
 * (fr.avianey.com.viewpagerindicator 2.4.1.1) is made for the support library's ViewPager, not
 * androidx's that the app's pages are in. The landing layout's indicator is a {@link CirclePageIndicator}.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setCurrentItem(int item);

    void notifyDataSetChanged();
}
