/*
 * Bundles three listener roles in one object bound to an OffTimeDetailsActivity. Week-day picker
 * changes, time changes and menu item clicks each go to a static handler on that activity, with
 * the stored activity as the first argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

import android.view.MenuItem;

import androidx.appcompat.widget.s3;

import com.dallenia.safepath.family.core.activity.parentalcontrol.TimeChangeCallback;
import com.dallenia.safepath.family.core.component.WeekDayPickerChangeListener;
import com.dallenia.safepath.family.core.component.WeekDayPickerView;

public final class OffTimeDetailsCallbacks implements TimeChangeCallback, s3, WeekDayPickerChangeListener {
    public final OffTimeDetailsActivity activity;

    public OffTimeDetailsCallbacks(OffTimeDetailsActivity offTimeDetailsActivity) {
        this.activity = offTimeDetailsActivity;
    }

    @Override
    public final void onWeekDaysChanged(WeekDayPickerView weekDayPickerView) {
        OffTimeDetailsActivity.handleWeekDaysChanged(this.activity, weekDayPickerView);
    }

    @Override
    public final void onTimeChanged() {
        OffTimeDetailsActivity.handleTimeChanged(this.activity);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean is returned unchanged as the result of the click.
        return OffTimeDetailsActivity.handleMenuItemClick(this.activity, menuItem);
    }
}
