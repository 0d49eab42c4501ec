package com.fenlazo.locator.presentation.settings.notifications.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.view.list.ActionRow;
import com.fenlazo.ring.common.logging.Log;

/**
 * RecyclerView Item View holder that will hold the row view of each member shown in the
 * {@link androidx.recyclerview.widget.RecyclerView}
 */
public class NotificationsMemberViewHolder extends RecyclerView.ViewHolder {


    /**
     * Must not be null; every click at a valid position calls it.
     */
    public ViewHolderClickListener clickListener;

    /**
     * Constructor takes in the item row view and a click listener
     *
     * @param itemView row view which is shown as the item
     */
    public NotificationsMemberViewHolder(ActionRow itemView, ViewHolderClickListener clickListener) {
        super(itemView);
        itemView.setOnClickListener(this::onItemClick);
        this.clickListener= clickListener;
    }

    /**
     * The cast always holds because the constructor only accepts an ActionRow as the item view.
     */
    public void setName(String name) {
        ActionRow actionRow = (ActionRow) itemView;
        actionRow.setTitle(name);
    }

    private void onItemClick(View view) {
        Log.d("onClick " + (getAdapterPosition()) );
        // -1 is RecyclerView.NO_POSITION. Forwarding it would give the listener an index that is
        // not in the adapter.
        if (getAdapterPosition() == -1) { //This happens when item is removed
            Log.d("Item might be removed, ignore");
            return;
        }
        //sends the clicked position to the click listener
        this.clickListener.onItemClicked(getAdapterPosition());
    }
}
