/*
 * Combines a boolean with an account into one flag: true only when the boolean is true and the
 * account either has no data or its data has internet enabled, e.g. (true, no data) gives true and
 * (false, any account) gives false.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class InternetEnabledCheck implements io.reactivex.rxjava3.functions.BiFunction {
    public static final InternetEnabledCheck INSTANCE = new InternetEnabledCheck();

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Account account = (Account) obj2;
        NullChecks.checkNotNullParameter(account, "account");
        return Boolean.valueOf(booleanValue && (account.getData() == null || account.getData().isInternetEnabled()));
    }
}
