/*
 * Supplies the seven day pages of the call and text pager, each a new fragment whose arguments
 * copy the activity's current profile, calls-or-texts choice and contact-feature flag together
 * with that page's day offset.
 */
package com.dallenia.safepath.family.core.activity.callandtext;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallenia.safepath.family.core.adapter.CachingPagerAdapter;
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CallAndTextPagerAdapter extends CachingPagerAdapter {
    /**
     * Read on every getItem call, so a page created later picks up the activity's values at that
     * moment rather than at construction.
     */
    public final CallAndTextActivity activity;

    public CallAndTextPagerAdapter(CallAndTextActivity callAndTextActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = callAndTextActivity;
    }

    // Page count: one page per day offset.
    @Override
    public final int getCount() {
        return 7;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // A null container or page object is rejected here, before the caching base class removes
        // the page.
        NullChecks.checkNotNullParameter(viewGroup, "container");
        NullChecks.checkNotNullParameter(obj, "object");
        super.destroyItem(viewGroup, i, obj);
    }

    // Creates the fragment for the page at the given day offset.
    @Override
    public final Fragment getItem(int i) {
        CallAndTextActivity activity = this.activity;
        long profileId = activity.getProfileId();
        boolean showTexts = activity.getShowTexts();
        boolean isContactFeatureAvailable = activity.isContactFeatureAvailable();
        // The page position becomes the day offset unchanged: position 3 is stored as
        // EXTRA_DAY_OFFSET 3.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_DAY_OFFSET", i);
        bundle.putLong("EXTRA_PROFILE_ID", profileId);
        bundle.putBoolean("EXTRA_SHOW_TEXTS", showTexts);
        bundle.putBoolean("EXTRA_IS_CONTACT_FEATURE_AVAILABLE", isContactFeatureAvailable);
        Fragment fragment = new CallAndTextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
