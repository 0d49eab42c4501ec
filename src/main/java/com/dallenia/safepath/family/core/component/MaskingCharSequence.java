/*
 * Read-only view over a source sequence that returns the mask char at every position except two
 * kinds. It shows the real character where the source carries this object's guard span, or a
 * SpanRemovalHandler whose owning MaskTransformationMethod is itself attached to the source.
 * charAt tests a single index. getChars copies the real characters and then overwrites the masked
 * ones, and subSequence and toString build on getChars, so all of them follow the same rule. The
 * length is the source's length.
 */
package com.dallenia.safepath.family.core.component;

import android.text.GetChars;
import android.text.NoCopySpan;
import android.text.Spanned;
import android.text.TextUtils;

public final class MaskingCharSequence implements CharSequence, GetChars {

    public final CharSequence source;
    public final char mask;
    /**
     * Each instance has its own guard span, and this class never attaches it. When it is absent,
     * its start and end are both -1 and no index falls between them.
     */
    public final NoCopySpan.Concrete guard = new NoCopySpan.Concrete();

    public MaskingCharSequence(CharSequence source, char mask) {
        this.source = source;
        this.mask = mask;
    }

    public char charAt(int index) {
        CharSequence src = source;
        if(src instanceof Spanned) {
            Spanned spanned = ((Spanned)src);
            NoCopySpan.Concrete span = guard;
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);
            if (index >= start && index < end) {
                char src_val = src.charAt(index);
                return src_val;
            }
            SpanRemovalHandler[] spans = spanned.getSpans(0, spanned.length(), SpanRemovalHandler.class);

            for (int s = 0; s < spans.length; s++) {
                // A handler counts only while its owner is attached to the source, since
                // getSpanStart returns -1 for a span that is not attached.
                if (spanned.getSpanStart(spans[s].owner) >= 0) {
                    start = spanned.getSpanStart(spans[s]);
                    end = spanned.getSpanEnd(spans[s]);
                    if (index >= start && index < end) {
                        char src_val = src.charAt(index);
                        return src_val;
                    }
                }
            }
        }
        // A source that is not Spanned is fully masked.
        return mask;
    }

    @Override
    public void getChars(int start, int end, char[] dest, int destoff) {
        CharSequence src = source;
        // Real characters are copied first, so revealed positions need no second write.
        TextUtils.getChars(src, start, end, dest, destoff);
        // The -1 guard bounds make the guard test false for every index when no guard span exists.
        int guardS = -1,guardE = -1,pointerCount = 0;
        int[] spanEStarts = null, spanEEnds = null;

        if(src instanceof Spanned) {
            Spanned spanned = ((Spanned) src);
            NoCopySpan.Concrete span = guard;
            guardS = spanned.getSpanStart(span);
            guardE = spanned.getSpanEnd(span);

            SpanRemovalHandler[] spanArray = spanned.getSpans(0, spanned.length(), SpanRemovalHandler.class);
            pointerCount = spanArray.length;
            spanEStarts = new int[spanArray.length];
            spanEEnds = new int[spanArray.length];
            for(int i=0;i<pointerCount;i++) {
                // Handlers whose owner is not attached keep the array's default start and end of
                // 0, an empty range that matches no index.
                if (spanned.getSpanStart(spanArray[i].owner) >= 0) {
                    spanEStarts[i] = spanned.getSpanStart(spanArray[i]);
                    spanEEnds[i] = spanned.getSpanEnd(spanArray[i]);
                }
            }
        }

        // Example: source "abcd" with a handler on [2,3), start 0 and mask '*' yields "**c*".
        for(int i=start;i<end;i++) {
            if(i >= guardS && i < guardE) {
                continue;
            }
            boolean found = false;
            for(int b=0;b<pointerCount;b++) {
                if(i >= spanEStarts[b] && i < spanEEnds[b]) {
                    found = true;
                    break;
                }
            }
            if(!found) {
                // destoff shifts the destination: copying [2,4) at offset 5 writes dest[5] and
                // dest[6].
                dest[i - start + destoff] = mask;
            }
        }
    }

    @Override
    public final int length() {
        return source.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // The result is a plain String, so no spans carry over into the subsequence.
        char[] dest = new char[end-start];
        getChars(start,end,dest,0);
        String out = new String(dest);
        return out;
    }

    public String toString() {
        CharSequence sub = subSequence(0, source.length());
        return sub.toString();
    }
}
