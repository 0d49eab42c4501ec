/*
 * Fills the bedtime or off-time dashboard card from an OffTimeDashboardItem. bind first picks the
 * title and header icon by view type, then one of three states: off or unmanaged (countdown
 * hidden, degraded text), bedtime running (countdown only), or an off-time schedule running (name,
 * start and end times, countdown). Each state sets a DashboardClickListener with its own code from
 * 0 to 3, and every branch sets the visibility of both the countdown block and the off-time group,
 * so a recycled card keeps nothing from its previous item.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.OffTimeDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.OffTimeStatus;
import com.dallenia.safepath.family.core.data.model.dashboard.ViewType;
import com.dallenia.safepath.family.core.databinding.BedtimeCardBinding;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.DashboardItemMarker;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class OffTimeDashboardViewHolder extends DashboardItemViewHolder implements DashboardItemMarker {

    /**
     * Image loader used for every icon this card shows.
     */
    public final RequestManager requestManager;

    public final BedtimeCardBinding binding;
    public final LayoutBinding contentBinding;

    public final DashboardItemHolder actions;
    public final DashboardFragmentRef bedtimeActions;

    public OffTimeDashboardViewHolder(RequestManager requestManager, BedtimeCardBinding binding, DashboardItemHolder actions,
                                      DashboardFragmentRef bedtimeActions) {
        super(OffTimeDashboardViewHolder.rootOf(binding));
        this.requestManager = requestManager;
        this.binding = binding;
        this.actions = actions;
        this.bedtimeActions = bedtimeActions;
        // Built from the same root view as binding, so both bindings reach one view tree.
        this.contentBinding = LayoutBinding.assignView(binding.getRoot());
    }

    private static ConstraintLayout rootOf(BedtimeCardBinding bedtimeCardBinding) {
        return bedtimeCardBinding.getRoot();
    }

    @Override
    public final void bind(ChildDashboardItem dashboardItem) {
        // Only an OffTimeDashboardItem is accepted; any other item throws ClassCastException.
        OffTimeDashboardItem item = (OffTimeDashboardItem) dashboardItem;
        LayoutBinding contentBinding = this.contentBinding;
        TextView titleView = (TextView) contentBinding.titleView;
        androidx.core.view.ViewCompat.setAccessibilityHeading(titleView, true);

        // Any view type other than BEDTIME is drawn as off-time.
        if (item.getViewType() == ViewType.BEDTIME) {
            requestManager.load(DrawableIds.ic_detail_bedtime).into((ImageView) contentBinding.secondaryView);
            titleView.setText(StringResourceIds.bedtime_dashboard_degraded_title);
        } else {
            requestManager.load(DrawableIds.ic_detail_off_time).into((ImageView) contentBinding.secondaryView);
            titleView.setText(com.dallenia.safepath.family.shared.StringResourceIds.offtime_dashboard_degraded_title);
        }

        // OFF status or an unmanaged profile wins over the view type; for example, an unmanaged
        // profile with an ACTIVE bedtime still gets the degraded card with no countdown.
        if (item.getOffTimeStatus() == OffTimeStatus.OFF || item.getProfileType() == ProfileType.Unmanaged) {
            binding.bedtimeConstraintView.setVisibility(View.GONE);
            binding.offtimeGroup.setVisibility(View.GONE);

            if (item.getViewType() == ViewType.BEDTIME) {
                requestManager.load(DrawableIds.ic_bedtime_dashboard_off).into((ImageView) contentBinding.imageView);
                binding.bedtimeStatusText.setText(StringResourceIds.bedtime_dashboard_degraded_description);
                // Code 2 marks a degraded bedtime card, code 3 a degraded off-time card.
                contentBinding.getRoot().setOnClickListener(new DashboardClickListener(this, 2));
            } else {
                requestManager.load(DrawableIds.ic_off_time_dashboard_off).into((ImageView) contentBinding.imageView);

                binding.bedtimeStatusText.setText(com.dallenia.safepath.family.shared.StringResourceIds.offtime_dashboard_degraded_description);
                contentBinding.getRoot().setOnClickListener(new DashboardClickListener(this, 3));
            }
        } else if (item.getViewType() == ViewType.BEDTIME){

            OffTimeStatus status = item.getOffTimeStatus();
            LocalDateTime endDateTime = item.getEndDateTimeDuration();

            binding.offtimeGroup.setVisibility(View.GONE);

            // Only ACTIVE and PENDING change the status text in this branch.
            if (status == OffTimeStatus.ACTIVE) {
                binding.bedtimeStatusText.setText(StringResourceIds.bedtime_dashboard_active_description);
            } else if(status == OffTimeStatus.PENDING) {
                binding.bedtimeStatusText.setText(StringResourceIds.bedtime_dashboard_pending_description);
            }

            //Bedtime end date time
            LocalDateTime now = ZonedDateTime.now(item.getTimeZoneId()).toLocalDateTime();
            // abs() keeps the gap positive whether the end is ahead or behind. For example, now
            // 22:00 and end 06:30 the next day gives 8h30m, shown as 08:30:00, while a gap of
            // 25h10m shows 01:10:00 once the day is taken off.
            Duration duration = Duration.between(now, endDateTime).abs();
            // A full day is taken off so the countdown fits in a time of day
            LocalTime time = LocalTime.ofSecondOfDay((duration.getSeconds() >= 86400L
                    ? duration.minusSeconds(86400L) : duration).getSeconds());
            showCountdown(time);
            binding.bedtimeConstraintView.setVisibility(View.VISIBLE);
            requestManager.load(DrawableIds.ic_bedtime_dashboard_on).into((ImageView) contentBinding.imageView);
            // Code 0 marks a running bedtime; this listener goes on the card binding's root.
            binding.getRoot().setOnClickListener(new DashboardClickListener(this, 0));
        } else {

            OffTimeStatus status = item.getOffTimeStatus();
            LocalDateTime endDateTime = item.getEndDateTimeDuration();

            // The off-time group holds the schedule's name and start-end text.
            binding.offtimeGroup.setVisibility(View.VISIBLE);

            // ACTIVE reuses the bedtime active description; every other status gets the pending
            // string formatted with the off-time's name, or null when the item has no profile
            // off-time.
            if (status == OffTimeStatus.ACTIVE) {
                binding.bedtimeStatusText.setText(StringResourceIds.bedtime_dashboard_active_description);
            } else {
                binding.bedtimeStatusText.setText(contentBinding.getRoot().getContext().getString(
                        com.dallenia.safepath.family.shared.StringResourceIds.offtime_dashboard_pedning_description,
                        item.getProfileOffTime() != null ? item.getProfileOffTime().getName() : null));
            }

            ProfileOffTime offTime = item.getProfileOffTime();
            // Without a profile off-time the name and time texts are cleared so a recycled row
            // shows nothing stale.
            if (offTime != null) {
                binding.offtimeNameText.setText(offTime.getName());
                // Today's date in the item's zone plus the schedule start, converted to the
                // device's zone; for example, 20:00 in New York shows as 17:00 on a device set to
                // Los Angeles.
                LocalTime startTime = ZonedDateTime.of(ZonedDateTime.now(item.getTimeZoneId()).toLocalDate(),
                                                        offTime.getStart(), item.getTimeZoneId())
                                                    .withZoneSameInstant(ZoneId.systemDefault())
                                                    .toLocalTime();
                // Same conversion for the end time; only its hour and minute are used below.
                LocalTime endTime = ZonedDateTime.of(ZonedDateTime.now(item.getTimeZoneId()).toLocalDate(),
                                                        offTime.getEnd(), item.getTimeZoneId())
                                                    .withZoneSameInstant(ZoneId.systemDefault())
                                                    .toLocalTime();

                // Each time is formatted by DateHelper.formatTime from its hour and minute, and
                // the two results fill the start-end string.
                String dateText = binding.getRoot().getContext().getString(com.dallenia.safepath.family.shared.StringResourceIds.offtime_dashboard_start_end_time,
                        DateHelper.formatTime(binding.getRoot().getContext(), startTime.getHour(), startTime.getMinute()),
                        DateHelper.formatTime(binding.getRoot().getContext(), endTime.getHour(), endTime.getMinute()));
                binding.offtimeTimeText.setText(dateText);
            } else {
                binding.offtimeNameText.setText(null);
                binding.offtimeTimeText.setText(null);
            }

            //Offtime end date time
            LocalDateTime now = ZonedDateTime.now(item.getTimeZoneId()).toLocalDateTime();
            // Unlike bedtime, no day is removed here; a gap of a day or more is held at the last
            // second of the day.
            LocalTime time = LocalTime.ofSecondOfDay(Math.min(Duration.between(now, endDateTime).abs().getSeconds(),
                    LocalTime.MAX.toSecondOfDay()));

            // For example, a 45-minute gap shows 00:45:00, and a 30-hour gap is held at 23:59:59.
            showCountdown(time);
            binding.bedtimeConstraintView.setVisibility(View.VISIBLE);
            requestManager.load(DrawableIds.ic_off_time_dashboard_on).into((ImageView) contentBinding.imageView);
            // Code 1 marks a running off-time; unlike bedtime, this listener goes on the content
            // root.
            contentBinding.getRoot().setOnClickListener(new DashboardClickListener(this, 1));
        }
    }

    /**
     * Splits the time across three text views with the patterns HH, mm and ss; for example,
     * 08:05:09 shows 08, 05 and 09. A new formatter is built for each field on every call.
     */
    public final void showCountdown(LocalTime time) {
        binding.hoursText.setText(time.format(DateHelper.createFormatter("HH")));
        binding.minutesText.setText(time.format(DateHelper.createFormatter("mm")));
        binding.secondsText.setText(time.format(DateHelper.createFormatter("ss")));
    }
}
