/*
 * RelativeLayout that can measure itself wider by a fixed offset and, while that offset is on,
 * skips laying out its children. updateLayoutParams switches the mode and requests a new layout
 * pass.
 */
package com.fenlazo.finder.android.core.common.view.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ContainerView extends RelativeLayout {
    boolean layoutOffsetEnabled = false;
    int layoutOffset = 0;

    public ContainerView(Context context) {
        super(context);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateLayoutParams(boolean enabled, int offset) {
        layoutOffsetEnabled = enabled;
        layoutOffset = offset;
        // Asks for a layout pass with the new offset.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The offset is added to the raw measure spec, which raises only the size part while it
        // fits; for example EXACTLY 720 plus 100 gives EXACTLY 820.
        super.onMeasure(layoutOffsetEnabled ? widthMeasureSpec + layoutOffset : widthMeasureSpec,
            heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With the offset on, children are not repositioned and keep their previous bounds.
        if (!layoutOffsetEnabled) {
            super.onLayout(changed, l, t, r, b);
        }
    }
}
