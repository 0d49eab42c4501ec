/*
 * Narrows the provider contract to MockAccount results, adds prepaid and suspended lookups, and
 * adds accountChanged for handing back an edited account.
 */
package com.fenlazo.finder.android.core.model.mock;

import java.util.List;

public interface MockAccountProvider extends AccountProvider {

    @Override
    List<MockAccount> getAccounts();

    MockAccount getPreferredSignupAccount();

    MockAccount getPreferredSigninAccount();

    MockAccount getCorporateLiableAccount();

    MockAccount getPrepaidAccount();

    MockAccount getSuspendedAccount();

    MockAccount getAccount(String name);

    void accountChanged(MockAccount anAccount);
}
