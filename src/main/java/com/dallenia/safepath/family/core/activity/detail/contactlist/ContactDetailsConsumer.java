/*
 * Passes values from RxJava streams to ContactDetailsActivity handlers, with mode choosing both
 * the handler and the cast. Modes 0 and 3 expect the subscription Disposable for create and
 * update, and mode 1 expects the saved Contact. Mode 2 and any other value expect a Throwable. A
 * value of the wrong type throws ClassCastException at the cast.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.dallenia.safepath.family.shared.data.model.Contact;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContactDetailsConsumer implements Consumer {
    public final int mode;
    public final ContactDetailsActivity activity;

    public ContactDetailsConsumer(ContactDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) {
        switch (mode) {
            case 0 -> ContactDetailsActivity.handleCreateSubscribe(activity, (Disposable) p1);
            case 1 -> ContactDetailsActivity.handleSaveSuccess(activity, (Contact) p1);
            case 2 -> ContactDetailsActivity.handleError(activity, (Throwable) p1);
            case 3 -> ContactDetailsActivity.handleUpdateSubscribe(activity, (Disposable) p1);
            default -> ContactDetailsActivity.handleError(activity, (Throwable) p1);
        }
    }
}
