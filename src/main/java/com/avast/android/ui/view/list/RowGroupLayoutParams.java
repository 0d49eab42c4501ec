package com.avast.android.ui.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Layout params of a {@link RadioButtonRowGroup}'s rows: a row that gives no width or height in
 * XML is wrapped to its content.
 */
public class RowGroupLayoutParams extends LinearLayout.LayoutParams {

    public RowGroupLayoutParams(int width, int height) {
        super(width, height);
    }

    public RowGroupLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
        width = a.hasValue(widthAttr) ? a.getLayoutDimension(widthAttr, "layout_width") : WRAP_CONTENT;
        height = a.hasValue(heightAttr) ? a.getLayoutDimension(heightAttr, "layout_height") : WRAP_CONTENT;
    }
}
