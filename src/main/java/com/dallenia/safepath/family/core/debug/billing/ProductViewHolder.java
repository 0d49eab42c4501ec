/*
 * Holds one product row and keeps its binding, so onBindViewHolder can set the title and subtitle
 * text without looking the views up again. The binding's root layout becomes the item view.
 */
package com.dallenia.safepath.family.core.debug.billing;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.databinding.TextPairBinding2;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding2 binding;

    public ProductViewHolder(TextPairBinding2 textPairBinding2) {
        super(textPairBinding2.rootLayout);
        this.binding = textPairBinding2;
    }
}
