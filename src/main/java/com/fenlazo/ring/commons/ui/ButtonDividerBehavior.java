package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A CoordinatorLayout.Behavior that controls whether the button divider
 * should be displayed or hidden depending on the amount of content in the scrolling view.
 */
public class ButtonDividerBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public ButtonDividerBehavior() {
        super();
    }
    public ButtonDividerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Every RecyclerView is also a ViewGroup, so any ViewGroup sibling becomes a dependency.
        return dependency instanceof RecyclerView || dependency instanceof ViewGroup;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        boolean showDivider = false;

        // The RecyclerView branch has to come before the ViewGroup branch, or RecyclerViews would
        // take the height check.
        if (dependency instanceof RecyclerView) {

            // The parent layout must contain button_frame_divider. Otherwise setVisibility below
            // throws NullPointerException.
            final View divider = parent.findViewById(R.id.button_frame_divider);
            RecyclerView recyclerView = (RecyclerView) dependency;
            // Assumes a LinearLayoutManager. Any other manager throws ClassCastException here.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();

            if (layoutManager != null && adapter != null) {
                // Check if everything is visible in the recycler view. If so, then don't show the divider.
                int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
                // With 10 items, firstVisible 0 and lastVisible 9, the divider is hidden.
                // Scrolling so firstVisible is 1, or lastVisible being 7, shows it.
                showDivider = firstVisible > 0 || (lastVisible < adapter.getItemCount() - 1);
            }

            divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        } else if (dependency instanceof ViewGroup) {

            final View divider = parent.findViewById(R.id.button_frame_divider);
            ViewGroup scrollableViews = (ViewGroup) dependency;
            View child2 = scrollableViews.getChildAt(0);

            if (child2 != null) {
                int totalHeight = child2.getHeight() + scrollableViews.getPaddingTop();

                // Display the divider if the content with its padding does not fit in the view
                showDivider = scrollableViews.getHeight() < totalHeight + scrollableViews.getPaddingBottom();
            }

            divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        }

        // Returns false because only the divider's visibility changes, never the child's size or
        // position.
        return false;
    }
}
