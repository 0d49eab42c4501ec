/*
 * setMembers copies the given view models into the adapter's own list and redraws, and both
 * binding and clicks read that list by position. Each row's holder gets the adapter itself as its
 * click listener. A row reports only its position, and the adapter turns that into the member view
 * model it hands to the screen's listener.
 */
package com.fenlazo.locator.presentation.settings.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.view.list.ActionRow;
import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.settings.notifications.viewholder.NotificationsMemberViewHolder;
import com.fenlazo.locator.presentation.settings.notifications.viewholder.ViewHolderClickListener;
import com.fenlazo.locator.presentation.settings.notifications.viewmodel.NotificationsMemberViewModel;
import com.fenlazo.ring.commons.entities.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The children whose notification settings the parent opens, one row each by display name; a
 * clicked row goes to the listener with its member.
 */
public class NotificationSettingsAdapter extends RecyclerView.Adapter<NotificationsMemberViewHolder> implements ViewHolderClickListener {

    public final Context context;
    public final NotificationsSettingsContract.OnMemberClickedListener listener;
    /**
     * The adapter owns this list. setMembers copies the references in, so later changes to the
     * caller's list don't reach the rows until setMembers is called again.
     */
    public final List<NotificationsMemberViewModel> members = new ArrayList<>();
    public User currentUser;

    public NotificationSettingsAdapter(Context context, NotificationsSettingsContract.OnMemberClickedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setMembers(User currentUser, List<NotificationsMemberViewModel> members) {
        this.currentUser = currentUser;
        this.members.clear();
        this.members.addAll(members);
        // The whole list is replaced, so every row is redrawn; an empty list leaves no rows.
        notifyDataSetChanged();
    }

    @Override
    public NotificationsMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be an ActionRow, or this cast throws.
        ActionRow row = (ActionRow) LayoutInflater.from(context).inflate(R.layout.list_item_settings, parent, false);
        return new NotificationsMemberViewHolder(row, this);
    }

    @Override
    public void onBindViewHolder(NotificationsMemberViewHolder holder, int position) {
        holder.setName(members.get(position).getUser().getDisplayName());
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onItemClicked(int position) {
        // The position must still index the current list.
        listener.onMemberClicked(members.get(position));
    }
}
