package com.fenlazo.ring.commons.ui.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** Draws the theme's list divider as a horizontal line between the rows of a vertical list. */
public class HorizontalDividerItemDecoration extends DividerItemDecoration {

    public HorizontalDividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
