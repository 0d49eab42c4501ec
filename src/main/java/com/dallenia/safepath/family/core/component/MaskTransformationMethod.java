/*
 * Password-style transformation that shows text through a MaskingCharSequence. Every character is
 * masked except one that was just typed, which stays visible for about 1.5 seconds.
 * getTransformation tags the source Spannable with a WeakViewSpan pointing at the view.
 * onTextChanged uses that tag to check that a view still exists, then marks a single newly typed
 * character with a SpanRemovalHandler, which removes itself later. Losing focus clears all such
 * marks at once.
 */
package com.dallenia.safepath.family.core.component;

import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;

public final class MaskTransformationMethod implements TransformationMethod, TextWatcher {

    public final char mask;

    public MaskTransformationMethod(char mask) {
        this.mask = mask;
    }

    /**
     * Removes every SpanRemovalHandler, so MaskingCharSequence masks all characters again.
     */
    public static void removeSpans(Spannable text) {
        Object[] obj = text.getSpans(0,text.length(),SpanRemovalHandler.class);
        for(int i=0;i<obj.length;i++) {
            text.removeSpan(obj[i]);
        }
    }

    public CharSequence getTransformation(CharSequence source,
                                          View view) {
        if(source instanceof Spannable) {
            Spannable text = (Spannable) source;
            // View links from earlier calls are dropped first, so this method leaves exactly one
            // WeakViewSpan on the text.
            Object[] obj = text.getSpans(0,text.length(),WeakViewSpan.class);
            for(int i=0;i<obj.length;i++) {
                text.removeSpan(obj[i]);
            }
            removeSpans(text);
            // A zero-length mark span at position 0 holds the view only weakly, so the text does
            // not keep the view alive.
            text.setSpan(new WeakViewSpan(view), 0, 0, Spannable.SPAN_MARK_MARK);
        }
        return new MaskingCharSequence(source, mask);
    }

    public void onFocusChanged(View view, CharSequence sourceText,
                               boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        // Leaving the field re-masks the text immediately instead of waiting for the delayed
        // removal.
        if (!focused) {
            if (sourceText instanceof Spannable) {
                Spannable text = (Spannable) sourceText;
                removeSpans(text);
            }
        }
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        if (s instanceof Spannable) {
            Spannable sp = (Spannable) s;
            WeakViewSpan[] viewSpans =
                    sp.getSpans(0, s.length(), WeakViewSpan.class);

            if (viewSpans.length == 0) {
                return;
            }

            View v = null;

            // The loop stops at the first span whose view has not been collected.
            for (int i = 0;
                 v == null && i < viewSpans.length; i++) {
                v = (View) viewSpans[i].get();
            }

            // If every referenced view is gone, no character is revealed.
            if (v == null) {
                return;
            }

            // Any insertion re-masks earlier revealed characters. Only a one-character insertion
            // is revealed, so pasting five characters (count 5) leaves everything masked.
            if (count > 0) {
                removeSpans(sp);
                if(count == 1) {
                    SpanRemovalHandler rem = new SpanRemovalHandler(sp, this);
                    sp.setSpan(rem, start, start + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
