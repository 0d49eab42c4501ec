package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.dallenia.safepath.family.core.activity.base.BasePagerActivity;
import com.dallenia.safepath.family.core.activity.base.BaseSlideActivity;

/**
 * The app's page-change callbacks of its pagers, which the shrinker merged under this name; the
 * kind picks the screen that the target is: 2 a tabbed pager activity, 3 the onboarding slides.
 */
public final class c extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public c(Object target, int kind) {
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
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
