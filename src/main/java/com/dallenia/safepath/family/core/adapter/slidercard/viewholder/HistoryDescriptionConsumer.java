/*
 * RxJava consumer for a ScoreViewHolder's start description. Kind 0 receives the text, makes the
 * view visible and sets the text; any other kind receives the error and hides the view.
 */
package com.dallenia.safepath.family.core.adapter.slidercard.viewholder;

import android.view.View;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class HistoryDescriptionConsumer implements Consumer {
    public final int kind;

    public final ScoreViewHolder viewHolder;

    public HistoryDescriptionConsumer(ScoreViewHolder scoreViewHolder, int kind) {
        this.kind = kind;
        this.viewHolder = scoreViewHolder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                NullChecks.checkNotNullParameter(str, "it");
                View startDescription = this.viewHolder.binding.startDescription;
                NullChecks.checkNotNullExpressionValue(startDescription, "startDescription");
                startDescription.setVisibility(View.VISIBLE);
                this.viewHolder.binding.startDescription.setText(str);
                return;
            default:
                NullChecks.checkNotNullParameter((Throwable) obj, "it");
                View startDescription2 = this.viewHolder.binding.startDescription;
                NullChecks.checkNotNullExpressionValue(startDescription2, "startDescription");
                // INVISIBLE rather than GONE keeps the view's space, so the card layout does not
                // shift when the load fails.
                startDescription2.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
