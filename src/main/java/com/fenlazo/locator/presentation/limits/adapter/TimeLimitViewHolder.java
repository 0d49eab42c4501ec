/*
 * Binds one TimeRestrictionEntity into a row inflated from time_limit_row. The name goes into the
 * title. The subtitle is the time_limit_row_subtitle string filled with the short day names, then
 * the formatted start time, then the end time. The Builder lets CommonListAdapter create these
 * holders for a given parent.
 */
package com.fenlazo.locator.presentation.limits.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.cni.util.RestrictionUtil;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

/**
 * A row of the time-limits list: the restriction's name, and its days with the time it starts
 * and ends.
 */
public class TimeLimitViewHolder extends CommonListAdapter.ViewHolder<TimeRestrictionEntity> {

    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The views are looked up once per holder, so each bind only has to set text.
     */
    public TimeLimitViewHolder(View itemView) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.time_limit_title);
        this.subtitleText = itemView.findViewById(R.id.time_limit_subtitle);
    }

    @Override
    public void bind(TimeRestrictionEntity entity, int position) {
        Context context = itemView.getContext();
        titleText.setText(entity.getName());
        String days = RestrictionUtil.formatDays(entity.getDaysList(), DayOfWeekEnum.DisplayFormat.SHORT);
        // Each time is formatted from its separate hours and minutes together with the row's
        // context; the end time below goes through the same call.
        String start = RestrictionUtil.formatTime(context, entity.getStartTime().getHours(), entity.getStartTime().getMinutes());
        String end = RestrictionUtil.formatTime(context, entity.getEndTime().getHours(), entity.getEndTime().getMinutes());
        subtitleText.setText(context.getString(R.string.time_limit_row_subtitle, days, start, end));
    }

    public static class Builder implements CommonListAdapter.ViewHolderBuilder<TimeRestrictionEntity> {
        @Override
        public CommonListAdapter.ViewHolder<TimeRestrictionEntity> build(ViewGroup parent) {
            // attachToRoot is false: the row takes the parent's layout params but is not added to
            // the parent, because the list adds its rows itself.
            return new TimeLimitViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.time_limit_row, parent, false));
        }
    }
}
