/*
 * Image view that logs each click to the crash-reporting wrapper before normal handling. It uses
 * the view's resource entry name, or No ID when getId() is -1.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.fenlazo.finder.android.core.util.CrashlyticsLoggingWrapper;
import android.widget.ImageView;

public class TrackedImageView extends ImageView {

    public TrackedImageView(Context context) {
        super(context);
    }

    public TrackedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        CrashlyticsLoggingWrapper.logImageViewClick(this.getId() == -1 ? "No ID" : getResources().getResourceEntryName(this.getId()));
        return super.performClick();
    }
}
