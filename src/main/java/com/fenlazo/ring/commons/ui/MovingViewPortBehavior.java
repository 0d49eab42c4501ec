package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import java.util.HashSet;
import java.util.Set;

/**
 * Behavior that depends on a {@link NestedScrollView} and tells its listeners how far the
 * child view reaches past the top of that {@link NestedScrollView}.
 */
public class MovingViewPortBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Interface to communicate when the child view has moved.
     */
    public interface ViewPortChangeListener {
        /**
         * Called when the dependent view has changed. Can be used to adjust other views.
         * @param overlap How far the bottom of the child reaches past the top of the scroll view.
         * @param childHeight The height of the child view.
         */
        void onViewPortChanged(int overlap, int childHeight);
    }

    /**
     * A set: adding the same listener twice notifies it once, and the call order is unspecified.
     */
    public final Set<ViewPortChangeListener> listeners = new HashSet<>();

    public MovingViewPortBehavior() {
    }

    public MovingViewPortBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(ViewPortChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * returns true if the dependency is a {@link NestedScrollView}.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The behavior only reacts to NestedScrollView siblings.
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Get the bottom offset from the view.
        float bottomOfChild = child.getY() + child.getHeight();
        float bottomOfScrollView = (dependency.getY());

        // how far the child reaches past the top of the scroll view
        float amountShown = bottomOfChild - bottomOfScrollView;
        float offset = child.getHeight();
        for (ViewPortChangeListener listener : listeners) {
            // Both values are truncated toward zero.
            listener.onViewPortChanged((int)amountShown, (int) offset);
        }

        // The child itself is never moved, so this always returns false.
        return false;
    }

}
