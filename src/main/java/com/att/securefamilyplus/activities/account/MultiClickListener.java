package com.att.securefamilyplus.activities.account;

import android.view.View;

import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimeAdapter;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimeViewHolder;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimesActivity;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime;
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeDetailsAction;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;

/**
 * Click listener of list rows, picked by kind; kind 14 is an off time row of the off times list:
 * it opens that off time's details (its id, name, days and hours) for editing.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        OffTimeViewHolder holder = (OffTimeViewHolder) this.first;
        OffTimeAdapter adapter = (OffTimeAdapter) this.second;
        int position = holder.getBindingAdapterPosition();
        // An unbound holder (position -1) or an adapter without its screen ignores the click.
        if (position == -1 || adapter.listener == null) {
            return;
        }
        ProfileOffTime offTime = ((ExistingOffTime) adapter.getCurrentList().get(position)).getProfileOffTime();
        OffTimesActivity activity = adapter.listener.activity;
        activity.navigate(new OffTimeDetailsAction(activity.getProfileId(), offTime.getId(), offTime.getName(),
                offTime.getDays(), offTime.getStart(), offTime.getEnd()));
    }
}
