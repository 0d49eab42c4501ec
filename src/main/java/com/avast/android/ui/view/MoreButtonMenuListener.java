/*
 * Handles popup menu item clicks for a MoreButton by looking up the clicked item's id in the
 * button's actionMap and passing the value found to a shared helper.
 */
package com.avast.android.ui.view;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class MoreButtonMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MoreButton moreButton;

    public MoreButtonMenuListener(MoreButton moreButton) {
        this.moreButton = moreButton;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        android.support.v4.media.SharedSnippets.A(this.moreButton.actionMap.get(item.getItemId()));
        throw null;
    }
}
