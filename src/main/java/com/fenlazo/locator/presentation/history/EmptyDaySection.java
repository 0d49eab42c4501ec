/*
 * One-row section for a day with no records. It uses the same header layout as HistoryDaySection
 * and formats the header with HistoryDaySection.formatDay, so empty days and days with records
 * show their dates the same way. The member name can be replaced with setUserName after the
 * section is built; the row only picks it up the next time it is bound.
 */
package com.fenlazo.locator.presentation.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * A day with no records: the day as its header, and one line telling that the member has no
 * location history that day.
 */
public class EmptyDaySection extends Section {
    /**
     * The day as epoch milliseconds, the form that formatDay takes.
     */
    public final long day;
    public String userName;

    public EmptyDaySection(long day, String userName) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.history_empty_day_row)
                .headerResourceId(R.layout.history_day_header)
                .build());
        this.day = day;
        this.userName = userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int getContentItemsTotal() {
        // Always exactly one row, the message, whatever the day.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new TextViewHolder(view, R.id.history_empty_text);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = ((TextViewHolder) holder).text;
        // A null name is formatted as an empty string, so the message never shows the word "null".
        text.setText(text.getContext().getString(R.string.history_empty_day, userName != null ? userName : ""));
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new TextViewHolder(view, R.id.history_day);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        TextView text = ((TextViewHolder) holder).text;
        text.setText(HistoryDaySection.formatDay(text.getContext(), day));
    }

    /**
     * One holder serves both the row and the header; each passes the id of its own TextView to
     * look up.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TextViewHolder(View itemView, int textId) {
            super(itemView);
            text = itemView.findViewById(textId);
        }
    }
}
