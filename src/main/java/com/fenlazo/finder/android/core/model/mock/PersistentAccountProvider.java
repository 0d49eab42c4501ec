/*
 * Keeps a list of mock accounts that is saved and loaded through MockAccountPersister, and passes
 * the preferred, prepaid and suspended lookups to a delegate provider. The constructor first tries
 * the persisted list and falls back to reset only when that fails. reset rebuilds the delegate,
 * adopts its list and persists it. accountChanged replaces an account by admin string and writes
 * the whole list back.
 */
package com.fenlazo.finder.android.core.model.mock;

import com.fenlazo.finder.android.core.model.persister.MockAccountPersister;
import com.fenlazo.util.android.api.Cached;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Account provider that keeps its accounts persisted and delegates the preferred
 * account lookups to another provider.
 */
public class PersistentAccountProvider implements MockAccountProvider {

    private MockAccountProvider delegate  = null;
    private AccountProviderListener listener = null;
    private MockAccountPersister persister = new MockAccountPersister();
    private List<MockAccount> accounts = new LinkedList<MockAccount>();

    public PersistentAccountProvider(final MockAccountProvider aDelegate ) {
        delegate = aDelegate;
        // A null load result means nothing was cached. The listener is still unset at this point,
        // so a reset called from the constructor notifies no one.
        List<MockAccount> accountList = getCachedAccounts();
        if (accountList != null) {
            this.accounts = accountList;
        } else {
            reset();
        }
        debugAccounts();
    }

    @Override
    public List<MockAccount> getAccounts() {
        return accounts;
    }

    @Override
    public MockAccount getPreferredSignupAccount() {
        return delegate.getPreferredSignupAccount();
    }

    @Override
    public MockAccount getPreferredSigninAccount() {
        return delegate.getPreferredSigninAccount();
    }

    @Override
    public MockAccount getCorporateLiableAccount() {
        return delegate.getCorporateLiableAccount();
    }

    public MockAccount getPrepaidAccount() {
        return delegate.getPrepaidAccount();
    }

    @Override
    public MockAccount getSuspendedAccount() {
        return delegate.getSuspendedAccount();
    }

    @Override
    public MockAccount getAccount(String prefix) {
        for (MockAccount account : accounts) {
            if (account.getAdmin().startsWith(prefix)) {
                return account;
            }
        }
        return null;
    }

    @Override
    public void reset() {
        this.delegate.reset();
        // Adopts the delegate's own list object, so later changes made through accountChanged also
        // change the delegate's list.
        this.accounts = this.delegate.getAccounts();
        this.persister.persist(this.accounts);
        debugAccounts();
        if (listener != null) {
            this.listener.providerWasReset();
        }
    }

    @Override
    public void debugAccounts() {
    }

    public List<MockAccount> getCachedAccounts() {
        Cached cached = persister.load();
        return (cached == null) ? null : (List<MockAccount>) cached.record;
    }

    public void accountChanged(final MockAccount anAccount) {
        Iterator<MockAccount> i = accounts.iterator();
        while (i.hasNext()) {
            MockAccount account = i.next();
            // Every entry with an equal admin string is removed, and the new one is then appended.
            // The replaced account moves to the end of the list, so getAccount may reach it after
            // other accounts that share a prefix.
            if (anAccount.getAdmin().equals(account.getAdmin())) {
                i.remove();
            }
        }
        accounts.add(anAccount);
        persister.persist(accounts);
    }

    public void setListener(final AccountProviderListener anAccountProviderListener) {
        this.listener = anAccountProviderListener;
    }
}
