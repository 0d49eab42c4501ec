/*
 * Span that marks a revealed character and, through its own Handler, removes itself from the text
 * about 1500 ms after it is created. Because it is an UpdateLayout span, the removal updates the
 * text layout.
 */
package com.dallenia.safepath.family.core.component;

import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.style.UpdateLayout;

public final class SpanRemovalHandler extends Handler implements UpdateLayout, Runnable {
    public final MaskTransformationMethod owner;
    public final Spannable target;

    public SpanRemovalHandler(Spannable spannable, MaskTransformationMethod maskTransformationMethod) {
        this.target = spannable;
        this.owner = maskTransformationMethod;
        // Posting from the constructor starts the countdown as soon as the span exists.
        postAtTime(this, SystemClock.uptimeMillis() + 1500);
    }

    public void run() {
        target.removeSpan(this);
    }
}
