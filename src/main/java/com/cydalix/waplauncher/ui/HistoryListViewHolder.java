package com.cydalix.waplauncher.ui;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views for a history list item.
 */
public class HistoryListViewHolder implements ViewHolder {
	/** Name of the asset. */
	public TextView name;
	/** Name of the landmark. */
	public TextView landmark;
	/** Time when the history event occurred. */
	public TextView time;
	/** Arrow representing the event type. */
	public ImageView arrow;
	/** ImageView to show the status image */
	public ImageView historyEvent;

	@Override
	public ImageView getView() {
		return historyEvent;
	}

}
