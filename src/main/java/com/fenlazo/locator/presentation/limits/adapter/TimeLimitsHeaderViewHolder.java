/*
 * Binds a HeaderData into the ScreenHeaderView of a row inflated from time_limits_header. The
 * title, the subtitle and the more-info click listener are passed straight through. HeaderData
 * carries both the texts and the listener, so whoever builds the list decides what the link does.
 * The Builder lets CommonListAdapter create the holder for a given parent.
 */
package com.fenlazo.locator.presentation.limits.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.locator.R;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

/**
 * The header above the time-limits list: its title, its subtitle and the more-info link.
 */
public class TimeLimitsHeaderViewHolder extends CommonListAdapter.ViewHolder<TimeLimitsHeaderViewHolder.HeaderData> {

    public final ScreenHeaderView headerView;

    public TimeLimitsHeaderViewHolder(View itemView) {
        super(itemView);
        this.headerView = itemView.findViewById(R.id.header_view);
    }

    @Override
    public void bind(HeaderData data, int position) {
        headerView.setTitle(data.title);
        headerView.setSubtitle(data.subtitle);
        // The listener is set on every bind, so a recycled holder takes the listener of its latest
        // data rather than keeping an older one.
        headerView.setOnClickMoreInfoListener(data.onMoreInfoClickListener);
    }

    /**
     * What the header shows, and what a tap on its more-info link does.
     */
    public static class HeaderData {
        public final String title;
        public final String subtitle;
        public final View.OnClickListener onMoreInfoClickListener;

        public HeaderData(String title, String subtitle, View.OnClickListener onMoreInfoClickListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.onMoreInfoClickListener = onMoreInfoClickListener;
        }
    }

    public static class Builder implements CommonListAdapter.ViewHolderBuilder<HeaderData> {
        @Override
        public CommonListAdapter.ViewHolder<HeaderData> build(ViewGroup parent) {
            // attachToRoot is false: the view gets the parent's layout params, and the list adds
            // the view itself.
            return new TimeLimitsHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.time_limits_header, parent, false));
        }
    }
}
