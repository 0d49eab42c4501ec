/*
 * Serves as a shared Rx callback that either logs an error or maps a value, picking its branch by
 * the id given at construction. As a Consumer it logs a Throwable through Timber. As a Function,
 * id 0 normalizes an Account's status and any other id reports whether a profile list has a
 * visible profile. The constants hold only ids 0 and 1, so each behaves like one of two objects
 * whatever its name.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public final class AccountStatusMapper implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public static final AccountStatusMapper LOG_ERROR = new AccountStatusMapper(0);
    public static final AccountStatusMapper HAS_VISIBLE_PROFILE = new AccountStatusMapper(1);
    public static final AccountStatusMapper ACCOUNT_STATUS = new AccountStatusMapper(0);
    public static final AccountStatusMapper LOG_THROWABLE = new AccountStatusMapper(1);
    /**
     * Chooses the branch in both accept and apply: 0 selects the first case and any other value
     * the default.
     */
    public final int id;

    public AccountStatusMapper(int i) {
        this.id = i;
    }

    @Override
    public void accept(Object obj) {
        int i = this.id;
        // The cast runs before the switch, so a non-Throwable argument fails with
        // ClassCastException under every id.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                NullChecks.checkNotNull(th, "error");
                Timber.Forest.e(th);
                return;
            default:
                Timber.Forest.e(th);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.id;
        switch (i) {
            case 0:
                Account account = (Account) obj;
                NullChecks.checkNotNull(account, "account");
                // Reports a pending cancellation as ACTIVE and passes every other status through
                // unchanged, so PENDING_CANCELATION gives ACTIVE.
                return account.getStatus() == AccountStatus.PENDING_CANCELATION ? AccountStatus.ACTIVE : account.getStatus();
            default:
                List list = (List) obj;
                NullChecks.checkNotNull(list, "profiles");
                Iterable<Profile> iterable = (Iterable) list;
                boolean z = false;
                // An empty list skips the loop and yields false; otherwise the loop stops at the
                // first visible profile, so [hidden, visible, hidden] gives true after two checks.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (Profile profile : iterable) {
                        if (profile.getVisible()) {
                            z = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
