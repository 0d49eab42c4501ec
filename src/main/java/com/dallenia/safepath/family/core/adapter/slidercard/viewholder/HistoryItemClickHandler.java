/*
 * Click listener bound to one ScoreViewHolder and one HistoryItemEntry. Kind 0 passes the entry to
 * the holder's optionalListener to open its location history; any other kind passes it to the
 * holder's scoreListener. Both listener fields are read when the click happens, not when the
 * handler is built.
 */
package com.dallenia.safepath.family.core.adapter.slidercard.viewholder;

import android.view.View;

import com.dallenia.safepath.family.core.adapter.slidercard.HistoryItemClickListener;
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardListener;
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryFragment;

public final class HistoryItemClickHandler implements View.OnClickListener {
    public final int kind;

    public final HistoryItemEntry historyItem;

    public final ScoreViewHolder viewHolder;

    public HistoryItemClickHandler(ScoreViewHolder scoreViewHolder, HistoryItemEntry historyItemEntry, int kind) {
        this.kind = kind;
        this.viewHolder = scoreViewHolder;
        this.historyItem = historyItemEntry;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HistoryItemEntry historyItem = this.historyItem;
        ScoreViewHolder viewHolder = this.viewHolder;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(viewHolder, "this$0");
                NullChecks.checkNotNullParameter(historyItem, "$historyItem");
                SliderCardListener sliderCardListener = viewHolder.optionalListener;
                // A null listener turns the click into a no-op; the scoreListener branch below
                // does the same.
                if (sliderCardListener != null) {
                    sliderCardListener.openLocationHistory(historyItem);
                    return;
                }
                return;
            default:
                NullChecks.checkNotNullParameter(viewHolder, "this$0");
                NullChecks.checkNotNullParameter(historyItem, "$historyItem");
                HistoryItemClickListener historyItemClickListener = viewHolder.scoreListener;
                if (historyItemClickListener != null) {
                    historyItemClickListener.onHistoryItemClick(historyItem);
                    return;
                }
                return;
        }
    }
}
