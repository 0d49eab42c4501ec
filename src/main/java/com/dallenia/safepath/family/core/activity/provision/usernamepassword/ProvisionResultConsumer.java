/*
 * Single RxJava Consumer that serves several callbacks of the linked-account requests, picking the
 * activity handler by an index fixed at construction. Each case casts the incoming object to the
 * type its handler expects.
 */
package com.dallenia.safepath.family.core.activity.provision.usernamepassword;

import com.dallenia.safepath.family.core.data.model.core.account.Account;

import io.reactivex.rxjava3.functions.Consumer;

import org.reactivestreams.Subscription;

public final class ProvisionResultConsumer implements Consumer<Object> {
    /**
     * 0 is the check-accounts error, 1 the loading subscription, 2 the loaded account, and any
     * other value the existing-accounts error.
     */
    public final int index;
    public final UsernamePasswordProvisionActivity activity;

    public ProvisionResultConsumer(UsernamePasswordProvisionActivity usernamePasswordProvisionActivity, int i) {
        this.index = i;
        this.activity = usernamePasswordProvisionActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast in each case must match the stream the consumer is attached to; for example,
        // index 2 used as an error callback would throw ClassCastException on the Throwable.
        switch (this.index) {
            case 0:
                UsernamePasswordProvisionActivity.handleCheckAccountsError(this.activity, (Throwable) obj);
                return;
            case 1:
                UsernamePasswordProvisionActivity.handleExistingAccountsLoading(this.activity, (Subscription) obj);
                return;
            case 2:
                UsernamePasswordProvisionActivity.handleExistingAccountsLoaded(this.activity, (Account) obj);
                return;
            default:
                UsernamePasswordProvisionActivity.handleExistingAccountsError(this.activity, (Throwable) obj);
                return;
        }
    }
}
