package com.dallenia.safepath.family.core.activity.detail.contactlist;

import io.reactivex.rxjava3.functions.Function;

/**
 * The contact form's save once the avatar's image URL is known: kind 0 creates the contact (the
 * add modes, a Maybe of the new contact), kind 1 updates the edited one (a Completable).
 */
public final class ContactDetailsFunction implements Function {
    public final ContactDetailsActivity activity;
    public final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber;
    public final String name;
    public final int kind;

    public ContactDetailsFunction(ContactDetailsActivity activity, com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber, String name, int kind) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object avatarUrl) throws Throwable {
        String avatarUri = (String) avatarUrl;
        if (kind == 0) {
            return activity.invokeSaveContact(phoneNumber, name, avatarUri);
        }
        return activity.invokeSaveOtherContact(phoneNumber, name, avatarUri);
    }
}
