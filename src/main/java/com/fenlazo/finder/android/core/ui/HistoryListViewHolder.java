package com.fenlazo.finder.android.core.ui;

import android.view.View;

/**
 * View holder for History list item.
 */
public class HistoryListViewHolder {
    /** Time of the location update */
    public TrackedTextView time;
    /** Address of the location update */
    public TrackedTextView address;

    /** Accuracy type string for the location update */
    public TrackedTextView accuracyType;
    /** The view displaying a color bar to match the currently selected child */
    public View childColorBar;
}
