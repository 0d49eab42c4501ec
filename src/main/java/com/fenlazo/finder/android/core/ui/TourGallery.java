/*
 * Turns each fling into a single one-item step by sending a d-pad key press instead of the normal
 * fling scroll.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Gallery that moves by a single item on each fling
 */
public class TourGallery extends Gallery {

    public TourGallery(final Context context) {
        super(context);
    }

    public TourGallery(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TourGallery(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean isForwardFling(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        int kEvent;
        // A rightward swipe (end X greater than start X) maps to DPAD_LEFT, the previous item, and
        // any other fling moves to the next item. Returning true marks the fling as handled.
        if (isForwardFling(e1, e2)) {
            kEvent = KeyEvent.KEYCODE_DPAD_LEFT;
        } else {
            kEvent = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        onKeyDown(kEvent, null);
        return true;

    }
}
