/*
 * Stateless RxJava callback class: accept logs a Throwable at error level through Timber, and
 * apply turns an Account's phone number into an E.164 string. Both static instances are this same
 * class, so either one can serve both roles.
 */
package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/** Reactive Operator Implementation */
public final class AccountPhoneNumberMapper
        implements io.reactivex.rxjava3.functions.Consumer,
        io.reactivex.rxjava3.functions.Function {

    /**
     * Holds no state, so it behaves exactly like phoneNumberMapper; the two fields differ only by
     * name.
     */
    public static final AccountPhoneNumberMapper errorLogger = new AccountPhoneNumberMapper();

    public static final AccountPhoneNumberMapper phoneNumberMapper = new AccountPhoneNumberMapper();

    @Override
    public void accept(Object it) {
        Throwable e = (Throwable) it;
        NullChecks.checkNotNullParameter(e, "it");
        timber.log.Timber.e(e);
    }

    @Override
    public Object apply(Object rawAccount) {
        Account account = (Account) rawAccount;
        NullChecks.checkNotNullParameter(account, "account");
        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = account.getPhoneNumber();
        // E164 writes a plus sign, the country code and the national number with no spaces or
        // punctuation.
        return com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().format(phoneNumber, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164);
    }
}
