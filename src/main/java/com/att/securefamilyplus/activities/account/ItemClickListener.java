package com.att.securefamilyplus.activities.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.activity.collision.CollisionAdapter;
import com.dallenia.safepath.family.core.activity.collision.CollisionViewHolder;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

/**
 * A list row's click listener, chosen by kind. Kind 7 is the collision screen's family sheet: the
 * row's profile is called (the profiles there are the contacted family). Kinds 2 (a tracker
 * profile picked) and 3 (a trip event picked) are the rows that ViewClickDispatcher handles under
 * the same kinds and arguments, so they go there.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 7: {
                CollisionViewHolder holder = (CollisionViewHolder) this.first;
                CollisionAdapter adapter = (CollisionAdapter) this.second;
                int position = holder.getBindingAdapterPosition();
                // An unbound holder (during a layout change) has no row to call.
                if (position != RecyclerView.NO_POSITION) {
                    Profile profile = (Profile) adapter.getCurrentList().get(position);
                    adapter.callClickListener.onProfileClicked(profile.getPhoneNumber(), true);
                }
                return;
            }
            default:
                new ViewClickDispatcher(this.kind, this.first, this.second).onClick(view);
        }
    }
}
