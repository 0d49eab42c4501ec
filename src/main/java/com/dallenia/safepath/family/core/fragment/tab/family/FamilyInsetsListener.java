package com.dallenia.safepath.family.core.fragment.tab.family;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;


/**
 * Sets the target view's top margin below the status bar: the status bar height, the view's
 * original top padding (passed in as bottomInset) and the system bars' top inset.
 */
public final class FamilyInsetsListener implements OnApplyWindowInsetsListener {

    public final View targetView;
    public final int bottomInset;
    public final FragmentActivity activity;

    public FamilyInsetsListener(View targetView, int bottomInset, FragmentActivity activity) {
        this.targetView = targetView;
        this.bottomInset = bottomInset;
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int defaultFlags = FamilyHubFragment.defaultFlags;
        FragmentActivity activity = this.activity;
        NullChecks.checkNotNullParameter(activity, "$it");
        NullChecks.checkNotNullParameter(view, "maskedView");
        // Removes the inset listener from the target view after the first call, so the margin is
        // set only once.
        ViewCompat.setOnApplyWindowInsetsListener(targetView, null);
        // Type mask 7 covers the status bar, navigation bar and caption bar.
        androidx.core.graphics.Insets systemInsets = insets.getInsets(7);
        NullChecks.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        int systemInset = systemInsets.top;
        int offset = bottomInset + systemInset;
        com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTopMargin(view, com.bumptech.glide.DisplayHelpers.statusBarHeight(activity) + offset);
        // Insets are returned unchanged, so child views still receive them.
        return insets;
    }
}
