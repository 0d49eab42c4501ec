/*
 * Passes every touch on a view to its parent's onTouchEvent and returns false, so the view's own
 * touch handling still runs.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.node.ItemComparator;

public final class TouchForwardingListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
        View parent = (View) view.getParent();
        // A view with no parent gets no forwarding.
        if (parent != null) {
            parent.onTouchEvent(motionEvent);
        }
        return false;
    }
}
