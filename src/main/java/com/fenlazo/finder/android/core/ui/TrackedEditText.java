/*
 * Text field that logs clicks and each loss of window focus to the crash-reporting wrapper. It
 * names itself by resource entry name, or No ID when it has no id.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.fenlazo.finder.android.core.util.CrashlyticsLoggingWrapper;

public class TrackedEditText extends EditText {

    public TrackedEditText(Context context) {
        super(context);
    }

    public TrackedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        CrashlyticsLoggingWrapper.logEditTextClick(this.getId() == -1 ? "No ID" : getResources().getResourceEntryName(this.getId()));
        return super.performClick();
    }

    /**
     * Logs the edit text when its window loses focus, before passing the change on
     * @param hasWindowFocus whether the window now has focus
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Logging happens before the superclass sees the focus change; both branches then pass the
        // change on unchanged.
        if(!hasWindowFocus) {
            CrashlyticsLoggingWrapper.logEditText(this.getId() == -1 ? "No ID" : getResources().getResourceEntryName(this.getId()));
            super.onWindowFocusChanged(hasWindowFocus);
        } else {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
