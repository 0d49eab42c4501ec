/*
 * Holds one account row, shows an AccountItem's title, subtitle and caret on it, and reports
 * clicks with the item it last bound.
 */
package com.fenlazo.locator.presentation.settings.account.recycleview;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.presentation.settings.account.AccountContract;
import com.fenlazo.locator.presentation.settings.account.AccountItem;
import com.fenlazo.ring.commons.ui.ActionRowMultiLine;

public class AccountItemViewHolder extends RecyclerView.ViewHolder {

    public AccountItem item;
    public ActionRowMultiLine row;

    public AccountItemViewHolder(ActionRowMultiLine itemView, final AccountContract.AccountItemListener listener) {
        super(itemView);
        this.row = itemView;
        // The lambda reads the item field at click time, not at construction, so after a rebind
        // the listener gets the newly bound item; before any bind it gets null.
        itemView.setOnClickListener(v -> listener.onAccountItemClicked(item));

    }

    public void bind(AccountItem item) {
        this.item = item;
        this.row.setTitle(item.getTitleRes());
        this.row.setSubtitle(item.getSubTitle());
        this.row.setShowRightCaret(item.getShowRightCaret());
    }

}
