package com.att.securefamilyplus.activities.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.activity.collision.CollisionAdapter;
import com.dallenia.safepath.family.core.activity.collision.CollisionViewHolder;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

/**
 * A list row's click listener by kind. The one kind left here is 7, the collision screen's family
 * sheet: the row's profile is called (the profiles there are the contacted family). Kinds 2 and 3
 * (the tracker-profile and trip-event rows) are ViewClickDispatcher's.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CollisionViewHolder holder;
    public final CollisionAdapter adapter;

    public ItemClickListener(int kind, CollisionViewHolder holder, CollisionAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        // An unbound holder (during a layout change) has no row to call.
        if (position != RecyclerView.NO_POSITION) {
            Profile profile = (Profile) this.adapter.getCurrentList().get(position);
            this.adapter.callClickListener.onProfileClicked(profile.getPhoneNumber(), true);
        }
    }
}
