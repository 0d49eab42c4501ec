/*
 * Draws dividers between the rows of a vertical RecyclerView list. The divider drawable is inset
 * horizontally by a dimension on both sides, and no divider space is reserved under the last row.
 */
package com.dallenia.safepath.family.core.component;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;

public final class RewardsDividerDecoration extends DividerItemDecoration {
    public RewardsDividerDecoration(Context context) {
        // Orientation 1 is DividerItemDecoration.VERTICAL, so each divider sits below its item.
        super(context, 1);

        int insetMarginPx =
                context.getResources().getDimensionPixelSize(DimenRes.rewards_divider_horizontal_padding);
        Drawable dividerDrawable = context.getDrawable(DrawableIds.rewards_divider);
        setDrawable(new InsetDrawable(dividerDrawable, insetMarginPx, 0, insetMarginPx, 0));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        int itemPosition = vh != null ? vh.getAbsoluteAdapterPosition() : -1;

        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items lastPosition is 4. With no adapter it is -1, which also matches a view that
        // has no adapter position.
        int lastPosition = (adapter != null ? adapter.getItemCount() : 0) - 1;

        if (itemPosition == lastPosition) {
            // Empty offsets leave no gap after the final row.
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
