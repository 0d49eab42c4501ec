/*
 * Reacts to the family hub's navigation drawer. Only opening it does work; close, slide and state
 * changes do nothing beyond null checks.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import android.view.View;

import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class FamilyDrawerListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
    public final FamilyHubFragment fragment;

    public FamilyDrawerListener(FamilyHubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        NullChecks.checkNotNullParameter(drawerView, "drawerView");
            int flags = FamilyHubFragment.defaultFlags;
            FamilyHubFragment fragment = this.fragment;
            fragment.analytics.broadcastEvent("NavHamburgerMenuBtn");
            ApptentiveRatingEngine apptentiveRatingEngine = fragment.apptentiveRatingEngine;
            // Fails here if the rating engine was never set, after the analytics event above has
            // already been sent.
            if (apptentiveRatingEngine == null) {
                NullChecks.throwUninitializedProperty("apptentiveRatingEngine");
                throw null;
            }

            apptentiveRatingEngine.engageEvent("NavHamburgerMenuBtn");
            // Detaches the fragment's global layout listener so it stops receiving layout
            // callbacks, then shows the tooltips.
            fragment.getBinding().getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(fragment.globalLayoutListener);
            fragment.showTooltips(true);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        NullChecks.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        NullChecks.checkNotNullParameter(drawerView, "drawerView");
    }
}
