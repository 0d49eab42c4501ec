/*
 * A vertical LinearLayout that draws every row of a ListAdapter at once, with no scrolling or view
 * recycling. Setting an adapter registers an observer, and each data change rebuilds all children
 * from scratch. The rebuild adds, in order, an optional header, then the empty view when there are
 * no items, then each item view followed by a divider image when a divider is set, then an
 * optional footer.
 */
package com.fenlazo.ring.commons.ui.cni;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearLayoutList extends LinearLayout {
    public ListAdapter adapter;
    public Drawable divider;
    public int dividerResId = -1;
    public View emptyView;
    public View footerView;
    public View headerView;

    /**
     * This one LayoutParams instance is passed to every child added in rebuildViews: full width,
     * height wrapping its content.
     */
    public final LayoutParams itemLayoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            rebuildViews();
        }
    };

    public LinearLayoutList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Requires an adapter, because getCount is called unconditionally; setAdapter sets one before
     * its first rebuild. Example with a header, two items, a divider and a footer: header at 0,
     * item at 1, divider at 2, item at 3, divider at 4, footer at 5. Every item is followed by a
     * divider, including the last one.
     */
    public void rebuildViews() {
        removeAllViews();
        int position = 0;
        if (headerView != null) {
            addView(headerView, position++, itemLayoutParams);
        }

        int itemsCount = adapter.getCount();
        if (itemsCount == 0 && emptyView != null) {
            addView(emptyView, position++, itemLayoutParams);
        }

        boolean needDivider = divider != null || dividerResId != -1;
        for (int index = 0; index < itemsCount; ++index) {
            // A null convertView means the adapter has to build a fresh view for every row on
            // every rebuild.
            addView(adapter.getView(index, null, this), position++, itemLayoutParams);

            if (needDivider) {
                ImageView dividerView = new ImageView(getContext());
                // When both are set, the resource id wins over the Drawable.
                if (dividerResId != -1) {
                    dividerView.setImageResource(dividerResId);
                } else {
                    dividerView.setImageDrawable(divider);
                }
                dividerView.setScaleType(ImageView.ScaleType.FIT_XY);
                addView(dividerView, position++, itemLayoutParams);
            }
        }

        if (footerView != null) {
            addView(footerView, position, itemLayoutParams);
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * The old adapter is unregistered first so that its change events stop rebuilding this view.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;

        adapter.registerDataSetObserver(dataSetObserver);

        rebuildViews();
    }

    // Attribute helpers

    public void setDivider(Drawable divider) {
        // Neither divider setter nor setEmptyView rebuilds; their values take effect on the next
        // rebuildViews.
        this.divider = divider;
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
    }

    public void setDivider(int resId) {
        this.dividerResId = resId;
    }

    public LinearLayoutList(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
