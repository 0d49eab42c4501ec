package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.dallenia.safepath.family.core.activity.base.BasePagerActivity;
import com.dallenia.safepath.family.core.activity.base.BaseSlideActivity;
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyHubFragment;

/**
 * The app's page-change callbacks of its pagers, which the shrinker merged under this name; the
 * kind picks the screen that the target is: 2 a tabbed pager activity, 3 the onboarding slides,
 * 4 the family hub's profile pages.
 */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageSelectedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 2:
                // The tabbed screen learns which tab is now shown.
                ((BasePagerActivity) target).tabSelectedPosition(position);
                return;
            case 3:
                // A newly shown slide gets the whole auto-scroll delay before the next one.
                BaseSlideActivity.stopAutoScrollOf((BaseSlideActivity) target);
                BaseSlideActivity.scheduleAutoScrollOf((BaseSlideActivity) target);
                return;
            case 4:
                // The hub shows the tooltips of the profile page now shown.
                ((FamilyHubFragment) target).showTooltips(false);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
