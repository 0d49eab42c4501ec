/*
 * Account provider over a list of accounts. The list starts with one RealAccount built from the
 * constructor's id, pin and password, and addAccount extends it. Reset, debug and listener calls
 * do nothing, and the sign-up and corporate-liable preferences return null.
 */
package com.fenlazo.finder.android.core.model.mock;

import java.util.LinkedList;
import java.util.List;

public class RealAccountProvider implements AccountProvider {

    private List<Account> accounts = new LinkedList<Account>();


    public RealAccountProvider(final Long id,
                               final String pin,
                               final String password) {
        addAccount( id, pin, password);
    }


    public void addAccount( final Account account ) {
        accounts.add( account );
    }


    public void addAccount( final Long id,
                            final String pin,
                            final String password) {
        accounts.add( new RealAccount( id, pin, password));
    }


    public List<? extends Account> getAccounts() { return accounts; }

    public Account getPreferredSignupAccount() { return null; }

    /**
     * Returns the first added account; the constructor always adds one, so get(0) cannot fail on
     * an empty list.
     */
    public Account getPreferredSigninAccount() { return accounts.get(0); }

    public Account getCorporateLiableAccount() { return null; }

    /**
     * Returns the first account, in insertion order, whose admin string starts with the prefix, or
     * null when none does.
     */
    public Account getAccount(String prefix) {
        for (Account account : accounts) {
            if ( account.getAdmin().startsWith(prefix)) {
                return account;
            }
        }
        return null;
    }

    @Override
    public void reset() {
        // ignore
    }

    @Override
    public void debugAccounts() {
        // ignore
    }

    @Override
    public void setListener(AccountProviderListener anAccountProviderListener) {
        // ignore
    }
}
