package com.dallenia.safepath.family.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder exposing icon and title views as mutable fields; the constructor leaves both null until
 * they are assigned.
 */
public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public IconTextViewHolder(View view) {
        super(view);
    }
}
