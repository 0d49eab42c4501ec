/*
 * Span that holds its referent weakly; as a NoCopySpan, it is not carried into copies of the text.
 */
package com.dallenia.safepath.family.core.component;

import android.text.NoCopySpan;

import java.lang.ref.WeakReference;

public final class WeakViewSpan extends WeakReference implements NoCopySpan {
    public WeakViewSpan(Object referent) {
        super(referent);
    }
}
