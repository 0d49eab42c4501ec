package com.fenlazo.locator.presentation.settings.notifications.viewholder;

/**
 * Told the adapter position of the member row that was clicked.
 */
public interface ViewHolderClickListener {

    /**
     * @param position adapter position of the clicked row
     */
    void onItemClicked(int position);
}
