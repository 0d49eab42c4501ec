/*
 * Gives every cell of the dashboard's category grid the same spacing on all four sides.
 */
package com.fenlazo.cni.contentfiltering.screens.dashboard;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of the dashboard's category grid: a gap around each cell.
 */
public class AppControlsDashboardDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    /**
     * Converts eight density-independent pixels to pixels. At density 2.0 that is 16, so two
     * neighbouring cells leave 32 between them.
     */
    public AppControlsDashboardDecoration(Context context) {
        this.space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
