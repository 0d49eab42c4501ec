/*
 * Handles taps on a linked account row, with the kind fixed when the listener is built deciding
 * between navigation and an unlink call. The holder leads to the adapter, whose listener is cast
 * to the accounts fragment. That fragment supplies the navigator, the remote service reached
 * through its view model, and the disposables that keep the unlink subscription. The unlink call
 * runs on the io scheduler, and its reply is handled on the main thread, where the adapter's list
 * and its change notice are updated together.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.View;

import com.dallenia.safepath.family.core.data.model.core.account.LinkedAccount;
import com.dallenia.safepath.family.core.data.remote.RemoteAuthService;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordAccountsFragment;

/**
 * A linked account row's taps, by kind: 0 (the name) opens the account's device list, 1 (the
 * remove icon) unlinks the account from the server and drops its row.
 */
public final class LinkedAccountClickListener implements View.OnClickListener {
    public final ImageTextViewHolder holder;
    public final LinkedAccount account;
    public final int kind;

    public LinkedAccountClickListener(ImageTextViewHolder holder, LinkedAccount account, int kind) {
        this.holder = holder;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LinkedAccountsAdapter adapter = holder.adapter;
        // The adapter's listener has to be the accounts fragment, or this cast throws
        // ClassCastException.
        UsernamePasswordAccountsFragment fragment = (UsernamePasswordAccountsFragment) adapter.listener;
        switch (kind) {
            case 0:
                fragment.navigator.showDeviceListFragment(account.getId());
                return;
            // Any kind other than 0 unlinks, not only 1.
            default:
                // The repository's source is cast to the remote service, so any other kind of
                // source fails here.
                RemoteAuthService api = (RemoteAuthService) fragment.viewModel.accountService.mainRepository.source;
                // Errors from the call go to Timber.e and leave the row in place.
                fragment.disposables.add(api.unlinkAccount(account.getId())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Only an unlink the server accepted removes the row.
                            if (response.isSuccessful()) {
                                // The position is looked up again when the reply arrives, because
                                // rows may have moved while the call ran; -1 means the account is
                                // already gone, and nothing is removed.
                                int position = adapter.accounts.indexOf(account);
                                if (position >= 0) {
                                    // The row is taken out of the list before notifyItemRemoved,
                                    // so the adapter's count matches what RecyclerView is told.
                                    adapter.accounts.remove(position);
                                    adapter.notifyItemRemoved(position);
                                }
                            } else {
                                timber.log.Timber.w("Unlinking the account failed: %d", response.code());
                            }
                        }, timber.log.Timber::e));
        }
    }
}
