/*
 * Section of the sectioned list adapter for one day: a header row plus one row for each entry of
 * the events list. The list is held by reference, not copied, so entries added to it after the
 * section is built still become rows. formatDay is static and is also used by EmptyDaySection for
 * its header. A tap on a row calls the listener with that row's record id and timestamp.
 */
package com.fenlazo.locator.presentation.history;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.Date;
import java.util.List;

/**
 * One day of a member's location history: the day as its header, then the day's records, newest
 * first. Tapping a record hands its id and time to the listener.
 */
public class HistoryDaySection extends Section {
    public final Date day;
    public final List<HistoryEventViewModel> events;
    /**
     * Called with the tapped row's record id and timestamp.
     */
    public final HistoryListView.NavigationDelegate listener;

    public HistoryDaySection(Date day, List<HistoryEventViewModel> events, HistoryListView.NavigationDelegate listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.history_event_row)
                .headerResourceId(R.layout.history_day_header)
                .build());
        this.day = day;
        this.events = events;
        this.listener = listener;
    }

    /**
     * "Today", or the weekday and date.
     */
    public static String formatDay(Context context, long time) {
        // DateUtils.isToday checks against the device's current date. Any other day is shown as
        // weekday and date in the device's locale.
        if (DateUtils.isToday(time)) {
            return context.getString(R.string.history_today);
        }
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE);
    }

    @Override
    public int getContentItemsTotal() {
        // The row count is the list size; an empty list gives a header with no rows.
        return events.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new EventViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryEventViewModel event = events.get(position);
        EventViewHolder eventHolder = (EventViewHolder) holder;
        eventHolder.icon.setImageResource(event.getIcon());
        eventHolder.details.setText(event.getTitle());
        eventHolder.timestamp.setText(event.getTimeOfDay());
        eventHolder.accuracy.setText(event.getAccuracyString());
        // Holders are reused, so visibility is set on every bind, both ways. Without that, a row
        // with no accuracy could keep the text of the row bound before it.
        eventHolder.accuracy.setVisibility(event.getAccuracyString() != null ? View.VISIBLE : View.GONE);
        // A new click listener is set on each bind and captures the event being bound, so a
        // recycled row reports its current record, not an earlier one.
        eventHolder.itemView.setOnClickListener(v -> listener.onDaySelected(event.getRecordId(), event.getTimestamp()));
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        TextView dayText = ((HeaderViewHolder) holder).day;
        // The header takes the Date as milliseconds, the same form EmptyDaySection passes.
        dayText.setText(formatDay(dayText.getContext(), day.getTime()));
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView day;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.history_day);
        }
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView details;
        public final TextView timestamp;
        public final TextView accuracy;

        public EventViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.history_icon);
            details = itemView.findViewById(R.id.details);
            timestamp = itemView.findViewById(R.id.timestamp);
            accuracy = itemView.findViewById(R.id.accuracy);
        }
    }
}
