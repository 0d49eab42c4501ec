/*
 * RxJava Consumer whose index fixes both the argument type it expects and the WelcomeActivity
 * callback it forwards to.
 */
package com.att.securefamilyplus.activities.welcome;

import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/** Forwards an error or an account status to the activity, picked by index. */
public final class WelcomeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int index;
    public final WelcomeActivity this$0;

    public WelcomeConsumer(WelcomeActivity activity, int index) {
        this.index = index;
        this.this$0 = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // Index 0 expects a Throwable; an argument of another type fails with
                // ClassCastException before the null check runs.
                Throwable th = (Throwable) obj;
                // A null argument is rejected here, before it reaches the activity.
                NullChecks.checkNotNullParameter(th, "p0");
                this.this$0.handleThirdPartyError(th);
                return;
            // Every nonzero index treats the value as an AccountStatus and passes it to
            // onAccountStatusActiveReceived, whatever the status is.
            default:
                AccountStatus accountStatus = (AccountStatus) obj;
                NullChecks.checkNotNullParameter(accountStatus, "p0");
                this.this$0.onAccountStatusActiveReceived(accountStatus);
                return;
        }
    }
}
