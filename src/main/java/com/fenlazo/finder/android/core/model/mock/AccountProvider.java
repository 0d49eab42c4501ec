/*
 * Contract for supplying accounts: it lists them, picks preferred sign-up, sign-in and
 * corporate-liable ones, looks one up by name, resets, and takes a reset listener.
 */
package com.fenlazo.finder.android.core.model.mock;

import java.util.List;

public interface AccountProvider {

    List<? extends Account> getAccounts();

    Account getPreferredSignupAccount();

    Account getPreferredSigninAccount();

    Account getCorporateLiableAccount();

    Account getAccount(String name);

    void reset();

    void debugAccounts();


    void setListener(final AccountProviderListener anAccountProviderListener);
}
