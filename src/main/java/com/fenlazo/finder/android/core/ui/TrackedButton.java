/*
 * Button that records each click with the crash-reporting wrapper before running the normal click
 * handling.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

import com.fenlazo.finder.android.core.util.CrashlyticsLoggingWrapper;

public class TrackedButton extends AppCompatButton {

    public TrackedButton(Context context) {
        super(context);
    }

    public TrackedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // A view without an id (getId() returns -1) is logged as No ID; otherwise its resource
        // entry name is logged.
        CrashlyticsLoggingWrapper.logButtonClick(this.getId() == -1 ? "No ID" : getResources().getResourceEntryName(this.getId()));
        return super.performClick();
    }
}
