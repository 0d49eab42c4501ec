package com.dallenia.safepath.family.core.activity.faq;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller used to bring a chosen FAQ item into view.
 */
public final class FaqSpacer extends LinearSmoothScroller {
    // Snap preference: align the target item with the start.
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public FaqSpacer(Context context) {
        super(context);
    }
}
