/*
 * One-row section with no header, shown while more history loads. Its row layout is static, so
 * binding has nothing to set.
 */
package com.fenlazo.locator.presentation.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * The last row of the history while more of it loads: a progress indicator, with no header.
 */
public class LoadingSection extends Section {

    public LoadingSection() {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.history_loading_row)
                .build());
    }

    @Override
    public int getContentItemsTotal() {
        // Always one row, the progress indicator.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // An anonymous holder is enough because no views are looked up in the row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
