/*
 * Divider decoration for a RecyclerView that leaves no divider space after the last item, while
 * every other item gets the standard DividerItemDecoration offsets.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class LastDividerSkippingDecoration extends DividerItemDecoration {
    @Override // androidx.recyclerview.widget.DividerItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        NullChecks.checkNotNullParameter(rect, "outRect");
        NullChecks.checkNotNullParameter(view, "view");
        NullChecks.checkNotNullParameter(recyclerView, "parent");
        NullChecks.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        // A view without a holder counts as position -1. For example, with 5 items, position 4
        // gets an empty rect and positions 0 to 3 get dividers; with 0 items, -1 also matches.
        if ((viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1) == state.getItemCount() - 1) {
            rect.setEmpty();
        } else {
            super.getItemOffsets(rect, view, recyclerView, state);
        }
    }

    /**
     * The orientation is passed straight to DividerItemDecoration, which decides the divider
     * direction.
     */
    public LastDividerSkippingDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
