/*
 * Relays pager page selections to the call and text activity; scroll and scroll-state callbacks
 * are ignored.
 */
package com.dallenia.safepath.family.core.activity.callandtext;

public final class PageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final CallAndTextActivity activity;

    public PageChangeListener(CallAndTextActivity callAndTextActivity) {
        this.activity = callAndTextActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int pixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    // Called when a page becomes selected.
    @Override
    public final void onPageSelected(int i) {
        // The page is stored before the calls below, so the activity's field already holds the new
        // page when they run.
        this.activity.currentViewPage = i;
        this.activity.pageSelected(this.activity.currentViewPage);
        this.activity.updateDateHeader();
        this.activity.sendAnalytics();
    }
}
