/*
 * Row holder that keeps the FrameCardBinding so binding code can reach the row's views, and passes
 * the binding's root up as the item view.
 */
package com.att.securefamilyplus.adapter.help;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.FrameCardBinding;

public final class HelpMenuViewHolder extends RecyclerView.ViewHolder {
    public final FrameCardBinding binding;

    public HelpMenuViewHolder(FrameCardBinding frameCardBinding) {
        super(frameCardBinding.root);
        this.binding = frameCardBinding;
    }
}
