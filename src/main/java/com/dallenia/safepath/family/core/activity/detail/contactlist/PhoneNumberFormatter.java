/*
 * RxJava Function that holds a parsed phone number and a region code. For each incoming String it
 * calls a ContactDetailsActivity save method with all three values and returns that result. Mode 0
 * calls invokeSaveContact and any other value calls invokeSaveOtherContact.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import io.reactivex.rxjava3.functions.Function;

public final class PhoneNumberFormatter implements Function {
    public final int mode;
    public final ContactDetailsActivity activity;
    public final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber;
    public final String regionCode;

    public PhoneNumberFormatter(ContactDetailsActivity activity, com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber, String regionCode, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.regionCode = regionCode;
    }

    @Override
    public final Object apply(Object p1) {
        return switch (mode) {
            case 0 -> ContactDetailsActivity.invokeSaveContact(activity, phoneNumber, regionCode, (String) p1);
            default -> ContactDetailsActivity.invokeSaveOtherContact(activity, phoneNumber, regionCode, (String) p1);
        };
    }

}
