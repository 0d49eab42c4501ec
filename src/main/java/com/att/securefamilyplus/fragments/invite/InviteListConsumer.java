/*
 * Consumer shared by two RxJava hooks of InviteSmartphoneFragment, chosen by kind. Kind 0 receives
 * the Disposable at subscription and shows the progress indicator. Any other kind receives the
 * loaded subscriber numbers and hands them to the list adapter.
 */
package com.att.securefamilyplus.fragments.invite;

import java.util.List;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class InviteListConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int kind;
    public final InviteSmartphoneFragment fragment;

    public InviteListConsumer(InviteSmartphoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                this.fragment.setProgressVisible(true);
                break;
            default:
                List subscribers = (List) obj;
                NullChecks.checkNotNullParameter(subscribers, "subscribers");
                int i = InviteSmartphoneFragment.UNSET_VALUE;
                InviteListAdapter inviteListAdapter = this.fragment.getAdapter();
                // submitList lets ListAdapter diff the new list against the current one using the
                // callback passed in the adapter's constructor.
                inviteListAdapter.submitList(subscribers);
                break;
        }
    }
}
