package com.dallenia.safepath.family.core.fragment.tab.family;

import android.view.View;

import androidx.core.view.k2;
import androidx.core.view.o0;
import androidx.core.view.z0;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.WeakHashMap;

/**
 * Pushes the target view above the system bars by adding the bottom inset and the fixed bottom
 * offset to its margin.
 */
public final class FamilyInsetsListener implements androidx.core.view.x {

    public final View targetView;
    public final int bottomInset;
    public final FragmentActivity activity;

    public FamilyInsetsListener(View targetView, int bottomInset, FragmentActivity activity) {
        this.targetView = targetView;
        this.bottomInset = bottomInset;
        this.activity = activity;
    }

    @Override
    public final k2 c(View view, k2 insets) {
        int defaultFlags = FamilyHubFragment.defaultFlags;
        FragmentActivity activity = this.activity;
        NullChecks.checkNotNullParameter(activity, "$it");
        NullChecks.checkNotNullParameter(view, "maskedView");
        WeakHashMap viewMap = z0.a;
        // Removes the inset listener from the target view after the first call, so the margin is
        // set only once.
        o0.u(targetView, null);
        // Type mask 7 covers the status bar, navigation bar and caption bar; b is the bottom edge.
        androidx.core.graphics.f systemInsets = insets.a.f(7);
        NullChecks.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        int systemInset = systemInsets.b;
        int offset = bottomInset + systemInset;
        RxSchedulers.setViewMargin(view, com.bumptech.glide.d.V(activity) + offset);
        // Insets are returned unchanged, so child views still receive them.
        return insets;
    }
}
