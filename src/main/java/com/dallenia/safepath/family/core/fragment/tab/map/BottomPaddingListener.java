/*
 * Global-layout callback that recomputes the map's bottom padding from the host's bottom
 * navigation bar and the FAB border margin, and pushes it to the map only when the value changes.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.maps.api.MapApi;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

// Keeps the map's bottom padding clear of the bottom navigation bar.
public final class BottomPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FragmentActivity activity;
    public final MapTabFragment fragment;

    public BottomPaddingListener(FragmentActivity fragmentActivity, MapTabFragment mapTabFragment) {
        this.activity = fragmentActivity;
        this.fragment = mapTabFragment;
    }

    @Override
    public final void onGlobalLayout() {
        FragmentActivity it = this.activity;
        NullChecks.checkNotNullParameter(it, "$it");
        MapFragment mapFragment = this.fragment;
        NullChecks.checkNotNullParameter(mapFragment, "this$0");
        // Assumes the activity is a MainActivity; any other host throws ClassCastException here.
        MainActivity mainActivity = (MainActivity) it;
        int height = mainActivity.getBottomNavigationView().getHeight();
        ViewGroup.LayoutParams layoutParams = mainActivity.getFabOuterRightBorder().getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The margin counts only for margin layout params, otherwise 0; for example a 56 px bar
        // with a 16 px margin gives 72.
        int newBottomPadding = height + (marginLayoutParams == null ? 0 : marginLayoutParams.bottomMargin);
        // Comparing first skips setPadding on layout passes that leave the value unchanged.
        if (newBottomPadding != mapFragment.bottomPadding) {
            // Stored before the null check, so the fragment keeps the current value even when no
            // map exists yet.
            mapFragment.bottomPadding = newBottomPadding;
            MapApi mapApi = mapFragment.mapPresenter.map;
            if (mapApi == null) {
                return;
            }
            mapApi.setPadding(0, mapFragment.topInset, 0, mapFragment.bottomPadding);
        }
    }
}
