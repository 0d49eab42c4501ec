package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import com.dallenia.safepath.family.core.component.SwipeActionCallback;

/**
 * The app's touch listeners that the shrinker gathered under this name (not a part of AppCompat);
 * kind 3 passes a list's touches to its swipe callback's gesture detector (taps on a revealed
 * swipe button) and leaves them to the list as well.
 */
public final class SwipeButtonTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public SwipeButtonTouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 3) {
            ((SwipeActionCallback) owner).gestureDetector.onTouchEvent(event);
            return false;
        }
        throw new IllegalStateException("No touch listener of kind " + kind);
    }
}
