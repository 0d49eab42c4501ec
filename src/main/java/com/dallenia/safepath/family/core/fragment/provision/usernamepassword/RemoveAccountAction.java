/*
 * An RxJava `Action` run when an account removal completes. It hides progress, drops the account
 * from the fragment's shared list and tells the adapter which row went away.
 */
package com.dallenia.safepath.family.core.fragment.provision.usernamepassword;

import com.dallenia.safepath.family.core.data.model.core.account.LinkedAccount;

import io.reactivex.rxjava3.functions.Action;

public final class RemoveAccountAction implements Action {

    public final UsernamePasswordAccountsFragment fragment;
    public final LinkedAccount account;
    /**
     * Row index captured by the caller; the adapter is notified about this index, not the one the
     * account currently holds.
     */
    public final int position;

    public RemoveAccountAction(UsernamePasswordAccountsFragment fragment, LinkedAccount account, int position) {
        this.fragment = fragment;
        this.account = account;
        this.position = position;
    }

    @Override
    public final void run() {
        int i = UsernamePasswordAccountsFragment.RESULT_NONE;
        fragment.setProgressVisible(false);
        // Removes the first element equal to `account`; because the adapter holds this same list,
        // the removal must precede the notification.
        fragment.linkedAccounts.remove(account);
        fragment.adapter.notifyItemRemoved(position);
    }
}
