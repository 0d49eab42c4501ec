/*
 * A switch row that reports itself as multi-line whatever its subtitle holds. Its constructors
 * only delegate to SwitchRow.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

/**
 * Switch row that is always laid out as multi-line.
 *
 * @deprecated Use {@link SwitchRow}
 */
@Deprecated
public class SwitchRowMultiLine extends SwitchRow {

    public SwitchRowMultiLine(Context context) {
        super(context);
    }

    public SwitchRowMultiLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SwitchRowMultiLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isRowMultiLine() {
        return true;
    }

}
