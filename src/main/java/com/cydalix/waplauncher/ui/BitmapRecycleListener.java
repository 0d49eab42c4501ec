/*
 * Releases a recycled list row's image by unhooking its drawable from the view and clearing the
 * view's background, reaching the ImageView through the row's ViewHolder tag.
 */
package com.cydalix.waplauncher.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

/**
 * Call back to be invoked when a View's view is recycled.
 */
public class BitmapRecycleListener implements AbsListView.RecyclerListener {
    @Override
    public void onMovedToScrapHeap(final View view) {
        // The tag must be a ViewHolder or null; any other tag type throws ClassCastException here.
        final ViewHolder holder = (ViewHolder) (view.getTag());
        if (holder != null) {
            final ImageView imageView = (ImageView) holder.getView();
            if (imageView != null) {
                final Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    // Unhooking the callback stops the drawable referring back to the scrapped
                    // view.
                    drawable.setCallback(null);
                    imageView.setBackgroundDrawable(null);
                }
            }
        }
    }
}
