/*
 * Builds a fixed set of five mock accounts in memory and serves them by admin-string prefix. reset
 * discards the current list and rebuilds each account from the factory methods in a set order, so
 * account objects handed out earlier are no longer in the list. The constructor calls reset, so a
 * new instance starts populated. The preferred, prepaid and suspended lookups all go through
 * getAccount, which also records the match in MockCache. accountChanged, setListener and
 * debugAccounts do nothing here, so edits are not tracked and resets are not reported.
 */
package com.fenlazo.finder.android.core.model.mock;

import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.util.MockCache;
import com.fenlazo.util.java.Conf;

import java.util.LinkedList;
import java.util.List;

public class DefaultAccountProvider implements MockAccountProvider {

    /**
     * The five admin strings begin with different digits, so a one-character prefix already
     * selects a single account in getAccount.
     */
    public final static String  TEST_ACCOUNT_SIGNUP          = "3333333333";
    public final static String  TEST_ACCOUNT_SIGNUP_PW       = "123456";

    public final static String  TEST_ACCOUNT_SIGNED_IN       = "2222222222";
    public final static String  TEST_ACCOUNT_SIGNED_IN_PW    = "madam012";
    public final static String  TEST_ACCOUNT_CORP_LIABLE     = "4444444444";

    public final static String  TEST_ACCOUNT_PREPAID         = "6666666666";

    public final static String  TEST_ACCOUNT_SUSPENDED       = "5555555555";
    public final static String  TEST_ACCOUNT_SUSPENDED_PW    = "madam012";

    /**
     * Computed once when the class loads, through Conf.getLong. It is passed as the first
     * AccountData argument for both the signed-in and the suspended account.
     */
    public final static Long    TEST_ACCOUNT_ID           = Conf.getLong("FORCE_ADMIN_ID", 5555555555L );

    /**
     * reset replaces this list wholesale, and getAccounts returns this same list object.
     */
    private List<MockAccount> accounts;

    public DefaultAccountProvider() {
        reset();
    }

    @Override
    public void reset() {
        // Insertion order decides which account getAccount returns first when a prefix matches
        // more than one admin string.
        accounts = new LinkedList<MockAccount>();
        accounts.add(getDefaultSignInAccount());
        accounts.add(getDefaultSignUpAccount());
        accounts.add(getDefaultCorporateLiableAccount());
        accounts.add(getDefaultPrepaidAccount());
        accounts.add(getDefaultSuspendedAccount());
    }

    @Override
    public void debugAccounts() {
    }

    @Override
    public List<MockAccount> getAccounts() {
        return accounts;
    }

    @Override
    public MockAccount getPreferredSignupAccount() {
        return getAccount(TEST_ACCOUNT_SIGNUP);
    }

    @Override
    public MockAccount getPreferredSigninAccount() {
        return getAccount(TEST_ACCOUNT_SIGNED_IN);
    }

    @Override
    public MockAccount getCorporateLiableAccount() {
        return getAccount(TEST_ACCOUNT_CORP_LIABLE);
    }

    public MockAccount getPrepaidAccount() {
        return getAccount(TEST_ACCOUNT_PREPAID);
    }

    public MockAccount getSuspendedAccount() {
        return getAccount(TEST_ACCOUNT_SUSPENDED);
    }

    @Override
    public void accountChanged(MockAccount anAccount) {
        // ignore
    }

    /**
     * Returns the first account in list order whose admin string starts with the prefix, and
     * stores it in MockCache before returning. For example, getAccount("55") matches 5555555555
     * and yields the suspended account. A prefix that no admin string begins with returns null and
     * leaves MockCache untouched. Each account must have a non-null admin, because getAdmin() is
     * dereferenced.
     */
    public MockAccount getAccount(String prefix) {
        for (MockAccount account : accounts) {
            if (account.getAdmin().startsWith(prefix)) {
                MockCache.setAccount(account);
                return account;
            }
        }
        return null;
    }

    /**
     * Sign-up account: the password is set and the signed-up flag stays at its false default. It
     * has no added assets and seven non-added assets with ids 5 through 11; two of these share a
     * name but not an id.
     */
    public MockAccount getDefaultSignUpAccount() {
        AccountImpl result = new AccountImpl();
        result.setPassword(TEST_ACCOUNT_SIGNUP_PW);
        result.setAdmin(TEST_ACCOUNT_SIGNUP);

        Asset asset1 = new Asset();
        asset1.setName ("Billy");
        asset1.setStatus(AssetStatus.NOT_LOCATED);
        asset1.setId(5L);
        asset1.setPhoneNumber("2221111435");
        result.addNonAddedAssets(asset1);

        Asset asset2 = new Asset();
        asset2.setName ("Sarah");
        asset2.setStatus(AssetStatus.NOT_LOCATED);
        asset2.setId(6L);
        asset2.setPhoneNumber("2221112224");
        result.addNonAddedAssets(asset2);

        Asset asset3 = new Asset();
        asset3.setName ("Bobby");
        asset3.setStatus(AssetStatus.NOT_LOCATED);
        asset3.setId(7L);
        asset3.setPhoneNumber("2221113336");
        result.addNonAddedAssets(asset3);

        Asset asset4 = new Asset();
        asset4.setName ("Stephanie");
        asset4.setStatus(AssetStatus.NOT_LOCATED);
        asset4.setId(8L);
        asset4.setPhoneNumber("2221113337");
        result.addNonAddedAssets(asset4);

        Asset asset5 = new Asset();
        asset5.setName ("Henry");
        asset5.setStatus(AssetStatus.NOT_LOCATED);
        asset5.setId(9L);
        asset5.setPhoneNumber("2221113338");
        result.addNonAddedAssets(asset5);

        Asset asset6 = new Asset();
        asset6.setName ("Sarah");
        asset6.setStatus(AssetStatus.NOT_LOCATED);
        asset6.setId(10L);
        asset6.setPhoneNumber("2221113347");
        result.addNonAddedAssets(asset6);

        Asset asset7 = new Asset();
        asset7.setName ("Emily");
        asset7.setStatus(AssetStatus.NOT_LOCATED);
        asset7.setId(11L);
        asset7.setPhoneNumber("2221113317");
        result.addNonAddedAssets(asset7);

        return result;
    }

    /**
     * Only the admin string and flags are set, so this account has a null password, no assets and
     * no AccountData.
     */
    public MockAccount getDefaultCorporateLiableAccount() {
        AccountImpl result = new AccountImpl();
        result.setAdmin(TEST_ACCOUNT_CORP_LIABLE);
        result.setSignedUp(false);
        result.setCorpLiable(true);

        return result;
    }

    /**
     * Reuses the sign-up password constant and has no assets.
     */
    public MockAccount getDefaultPrepaidAccount() {
        AccountImpl result = new AccountImpl();
        result.setPassword(TEST_ACCOUNT_SIGNUP_PW);
        result.setAdmin(TEST_ACCOUNT_PREPAID);
        result.setSignedUp(false);
        result.setPrepaid(true);

        return result;
    }

    /**
     * Signed-in account with three added assets of ids 1 to 3 (the third has no name). Its three
     * non-added assets reuse ids 5 to 7 and the phone numbers of the sign-up account's first
     * three. These ids do not clash, because getAsset and getNonAddedAsset each scan only their
     * own list.
     */
    public MockAccount getDefaultSignInAccount() {
        AccountImpl result = new AccountImpl();
        result.setPassword(TEST_ACCOUNT_SIGNED_IN_PW);
        result.setAdmin(TEST_ACCOUNT_SIGNED_IN);
        result.setSignedUp(true);

        Asset asset1 = new Asset();
        asset1.setName ("Emily");
        asset1.setStatus(AssetStatus.NOT_LOCATED);
        asset1.setId(1L);
        asset1.setPhoneNumber("2221111434");
        result.addAsset(asset1);

        Asset asset2 = new Asset();
        asset2.setName ("Henry");
        asset2.setStatus(AssetStatus.NOT_LOCATED);
        asset2.setId(2L);
        asset2.setPhoneNumber("2221112222");
        result.addAsset(asset2);

        Asset asset3 = new Asset();
        asset3.setStatus(AssetStatus.NOT_LOCATED);
        asset3.setId(3L);
        asset3.setPhoneNumber("2221113333");
        result.addAsset(asset3);

        Asset asset4 = new Asset();
        asset4.setName ("Billy");
        asset4.setStatus(AssetStatus.NOT_LOCATED);
        asset4.setId(5L);
        asset4.setPhoneNumber("2221111435");
        result.addNonAddedAssets(asset4);

        Asset asset5 = new Asset();
        asset5.setName ("Sarah");
        asset5.setStatus(AssetStatus.NOT_LOCATED);
        asset5.setId(6L);
        asset5.setPhoneNumber("2221112224");
        result.addNonAddedAssets(asset5);

        Asset asset6 = new Asset();
        asset6.setName ("Bobby");
        asset6.setStatus(AssetStatus.NOT_LOCATED);
        asset6.setId(7L);
        asset6.setPhoneNumber("2221113336");
        result.addNonAddedAssets(asset6);

        // The suspended account is given the same location.
        result.setParentZipcodeLocation(new LongLat(-122.23d, 37.78d));

        // The last argument repeats this account's admin string; the other values match the
        // suspended account's AccountData.
        result.setAccountData(new AccountData(TEST_ACCOUNT_ID, "email@dot.com",
                "PST",
                false,
                null,
                5, false, new LinkedList(),
                "Jordan Miles",
                "2222222222"
        ));

        return result;
    }

    /**
     * Suspended account: both the signed-up and suspended flags are true, and it has three added
     * assets with ids 12 to 14. Its password has the same value as the signed-in account's.
     */
    public MockAccount getDefaultSuspendedAccount() {
        AccountImpl result = new AccountImpl();
        result.setPassword(TEST_ACCOUNT_SUSPENDED_PW);
        result.setAdmin(TEST_ACCOUNT_SUSPENDED);
        result.setSignedUp(true);
        result.setSuspended(true);

        Asset asset1 = new Asset();
        asset1.setName ("Chris");
        asset1.setStatus(AssetStatus.NOT_LOCATED);
        asset1.setId(12L);
        asset1.setPhoneNumber("5551111434");
        result.addAsset(asset1);

        Asset asset2 = new Asset();
        asset2.setName ("Jeff");
        asset2.setStatus(AssetStatus.NOT_LOCATED);
        asset2.setId(13L);
        asset2.setPhoneNumber("555112222");
        result.addAsset(asset2);

        Asset asset3 = new Asset();
        asset3.setName ("Bacon");
        asset3.setStatus(AssetStatus.NOT_LOCATED);
        asset3.setId(14L);
        asset3.setPhoneNumber("5551113333");
        result.addAsset(asset3);

        result.setParentZipcodeLocation(new LongLat(-122.23d, 37.78d));
        result.setAccountData(new AccountData(TEST_ACCOUNT_ID, "email@dot.com",
                "PST",
                false,
                null,
                5, false, new LinkedList(),
                "Jordan Miles",
                "5555555555"
        ));

        return result;
    }

    /**
     * This provider never sends reset notifications, so the listener is not stored.
     */
    @Override
    public void setListener(AccountProviderListener anAccountProviderListener) {
        // ignore
    }
}
