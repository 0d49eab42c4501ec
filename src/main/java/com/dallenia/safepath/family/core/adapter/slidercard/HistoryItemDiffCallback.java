/*
 * DiffUtil callback for HistoryItemEntry lists that casts both items and compares them with equals
 * for both identity and contents.
 */
package com.dallenia.safepath.family.core.adapter.slidercard;

import androidx.recyclerview.widget.DiffUtil;

import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;

public final class HistoryItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((HistoryItemEntry) obj).equals((HistoryItemEntry) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Because identity is full equality, an entry whose fields changed is diffed as removed
        // and reinserted.
        return ((HistoryItemEntry) obj).equals((HistoryItemEntry) obj2);
    }
}
