/*
 * Makes a stretch of text clickable, with no underline, and routes the click by mode: mode 0 runs
 * a stored no-argument callback, and any other mode asks a HomeBaseConnectFailedActivity to try
 * again.
 */
package com.att.securefamilyplus.helpers.spanning;

import android.view.View;

import com.dallenia.safepath.family.core.activity.homebase.HomeBaseConnectFailedActivity;
import com.dallenia.safepath.family.core.component.NoUnderlineClickableSpan;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.jvm.functions.Function0;

public final class SpanClickListener extends NoUnderlineClickableSpan {

    /**
     * Must be a Function0 when mode is 0 and a HomeBaseConnectFailedActivity otherwise, or the
     * cast in onClick fails.
     */
    public final Object target;
    public final int mode;

    public SpanClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(view, "p0");
                ((Function0) object).invoke();
                break;
            default:
                NullChecks.checkNotNullParameter(view, "textView");
                ((HomeBaseConnectFailedActivity) object).tryAgain();
                break;
        }
    }
}
