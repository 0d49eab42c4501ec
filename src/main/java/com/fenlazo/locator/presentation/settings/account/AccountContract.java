package com.fenlazo.locator.presentation.settings.account;

/**
 * Contract of the account settings screen: its rows report their clicks through the item listener.
 */
public interface AccountContract {

    interface AccountItemListener {
        void onAccountItemClicked(AccountItem item);
    }
}
