/*
 * An ImageView that switches itself to a software layer when it is created.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import android.widget.ImageView;

/**
 *  Creates the dotted line view
 */
public class DottedLineView extends ImageView {
    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applies only from API level 11 (HONEYCOMB) on, so older versions keep the default layer
        // type.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public DottedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is ignored, and this builds the view exactly like the two-argument
        // constructor.
        this(context, attrs);
    }
}
