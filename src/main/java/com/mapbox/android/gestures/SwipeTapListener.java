package com.mapbox.android.gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dallenia.safepath.family.core.component.SwipeActionButton;
import com.dallenia.safepath.family.core.component.SwipeActionCallback;

/**
 * The app's gesture listeners that the shrinker put under this name (not a part of the gestures
 * library); kind 1 handles taps on a list whose rows open a swipe action (SwipeActionCallback): a
 * tap on the open row's button runs its action, and any tap closes the open row.
 */
public final class SwipeTapListener extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;
    public final int kind;

    public SwipeTapListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (kind != 1) {
            throw new IllegalStateException("No gesture listener of kind " + kind);
        }
        SwipeActionCallback callback = (SwipeActionCallback) owner;
        if (callback.activePosition < 0) {
            return false;
        }
        SwipeActionButton button = callback.swipeAction;
        boolean handled = button != null && button.onTap(event.getX(), event.getY());
        callback.pendingRecoveries.add(callback.activePosition);
        callback.activePosition = -1;
        callback.recoverSwipedItems();
        return handled;
    }
}
