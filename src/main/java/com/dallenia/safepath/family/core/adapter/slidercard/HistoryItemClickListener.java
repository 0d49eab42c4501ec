package com.dallenia.safepath.family.core.adapter.slidercard;

import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;

/**
 * Receives taps on a history entry.
 */
public interface HistoryItemClickListener {

    /**
     * Called when a history item is clicked.
     *
     * @param historyItem the clicked history item
     */
    void onHistoryItemClick(HistoryItemEntry historyItem);
}
