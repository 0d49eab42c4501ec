/*
 * Binds one ScheduleCheck to a row of two text views; the nested Builder is what the list adapter
 * calls to inflate a row and create its holder. bind splits the check's second of the day into
 * hours and minutes for the time text. An enabled check shows its days in the short format, and a
 * disabled one shows the off text instead.
 */
package com.fenlazo.locator.presentation.schedulecheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.cni.util.RestrictionUtil;
import com.fenlazo.ring.commons.entities.ScheduleCheck;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

/**
 * A row of the scheduled checks: the time of day the check runs, and its days (or that it is off).
 */
public class ScheduleCheckViewHolder extends CommonListAdapter.ViewHolder<ScheduleCheck> {

    public final TextView timeText;
    public final TextView daysText;

    public ScheduleCheckViewHolder(View itemView) {
        super(itemView);
        this.timeText = itemView.findViewById(R.id.schedule_check_time);
        this.daysText = itemView.findViewById(R.id.schedule_check_days);
    }

    @Override
    public void bind(ScheduleCheck scheduleCheck, int position) {
        Context context = itemView.getContext();
        int secondInDay = scheduleCheck.getSecondInDay();
        // For example, secondInDay 30600 gives 30600 / 3600 = 8 hours and (30600 % 3600) / 60 = 30
        // minutes. Integer division drops any leftover seconds, so 30659 also gives 8 and 30.
        timeText.setText(RestrictionUtil.formatTime(context, secondInDay / 3600, (secondInDay % 3600) / 60));
        daysText.setText(scheduleCheck.getEnabled()
                ? RestrictionUtil.formatDays(scheduleCheck.getDaysOfWeek(), DayOfWeekEnum.DisplayFormat.SHORT)
                : context.getString(R.string.schedule_check_row_off));
    }

    public static class Builder implements CommonListAdapter.ViewHolderBuilder<ScheduleCheck> {
        @Override
        public CommonListAdapter.ViewHolder<ScheduleCheck> build(ViewGroup parent) {
            // The parent is passed so the row's layout params resolve against it, with
            // attachToRoot false because the RecyclerView attaches the row itself.
            return new ScheduleCheckViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.schedule_check_row, parent, false));
        }
    }
}
