/*
 * A ScrollView that tells a registered listener when its content has been scrolled exactly to the
 * bottom, measured against its last child.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * This class is responsible for capturing the scroll action to detect when it reaches the bottom
 */
public class CustomScrollView extends ScrollView {
    CustomScrollViewInterface scrollListener;

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public void setScrollListener(CustomScrollViewInterface listener) {
        this.scrollListener = listener;
    }

    public boolean isScrollable() {
        View view = getChildAt(getChildCount() - 1);

        // Needs at least one child, and returns true only when that child is taller than the view.
        return this.getHeight() < view.getHeight();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        View view = (View) getChildAt(getChildCount() - 1);
        // Distance left to scroll: a child bottom of 1500, a view height of 500 and a scrollY of
        // 1000 give 0.
        int bottom = (view.getBottom() - (getHeight() + getScrollY()));
        // Only an exact 0 fires, and it fires on every scroll change that ends there.
        if (bottom == 0) {
            if (scrollListener != null) {
                scrollListener.onReachingTheBottom();
            }
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
