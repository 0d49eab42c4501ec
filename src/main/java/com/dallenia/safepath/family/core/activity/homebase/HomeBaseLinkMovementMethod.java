/*
 * Movement method that swallows up and down touches landing left or right of the text on the
 * touched line, so tapping blank space beside a short line does not reach a link. Every other
 * touch goes to LinkMovementMethod. The single shared INSTANCE holds no state.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class HomeBaseLinkMovementMethod extends LinkMovementMethod {
    public static final HomeBaseLinkMovementMethod INSTANCE = new HomeBaseLinkMovementMethod();

    @Override // android.text.method.LinkMovementMethod, android.text.method.BaseMovementMethod
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // Only the up and down actions are tested; other actions go straight to the default
        // handling.
        if ((motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) || (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN)) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (textView != null) {
                // Turns the touch y into content coordinates by removing top padding and adding
                // vertical scroll. For example, y 120 with padding 20 and scroll 300 gives 400.
                int scrollY = textView.getScrollY() + (y - textView.getTotalPaddingTop());
                Layout layout = textView.getLayout();
                int lineForVertical = layout.getLineForVertical(scrollY);
                float lineLeft = layout.getLineLeft(lineForVertical);
                float lineRight = layout.getLineRight(lineForVertical);
                // Same conversion for x. For example, x 200 with left padding 10 and no scroll
                // gives 190, which is consumed if the line's right edge is 150.
                float f = (float) (x - textView.getTotalPaddingLeft() + textView.getScrollX());
                // Consume touches outside the text of the touched line
                if (f > lineRight || (x >= 0 && f < lineLeft)) {
                    // Returning true marks the event as handled, so the superclass never sees it
                    // and no link is clicked or selected.
                    return true;
                }
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
