/*
 * Abstract base type for reward list holders; it only hands the item view to
 * RecyclerView.ViewHolder.
 */
package com.dallenia.safepath.family.core.adapter.reward;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RewardBaseViewHolder extends RecyclerView.ViewHolder {
    public RewardBaseViewHolder(View view) {
        super(view);
    }
}
