/*
 * Small RxJava callbacks selected by an integer kind. As a Consumer, each instance logs a
 * Throwable through Timber; as a Function, it maps an Account to its internet-enabled flag or a
 * Profile to whether its type is adult. The two *_SECOND constants repeat kinds 0 and 1, so they
 * behave exactly like INTERNET_ENABLED and PROFILE_ADULT.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class FamilyStateFunctions implements Consumer, Function {

    public static final FamilyStateFunctions INTERNET_ENABLED = new FamilyStateFunctions(0);
    public static final FamilyStateFunctions PROFILE_ADULT = new FamilyStateFunctions(1);
    public static final FamilyStateFunctions ERROR_LOGGER = new FamilyStateFunctions(2);
    public static final FamilyStateFunctions INTERNET_ENABLED_SECOND = new FamilyStateFunctions(0);
    public static final FamilyStateFunctions PROFILE_ADULT_SECOND = new FamilyStateFunctions(1);

    public final int kind;

    public FamilyStateFunctions(int kind) {
        this.kind = kind;
    }

    public void logError(Throwable throwable) {
        int kind = this.kind;
        // Kind 0 logs at warning level without a null check; kinds 1 and 2 null-check the
        // throwable and log at error level.
        if(kind == 0){
            timber.log.Timber.w(throwable);
        }
        else if(kind == 1){
            NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
        } else {
            NullChecks.checkNotNullParameter(throwable, "it");
                timber.log.Timber.e(throwable);
        }
    }
@Override
public void accept(Object value) {
        logError((Throwable)value);
        }

@Override
public Object apply(Object value) {
        switch (kind) {
            case 0: {
                Account account = (Account) value;
                NullChecks.checkNotNullParameter(account, "it");
                return account.getData().isInternetEnabled();
            }
            // Every kind other than 0 expects a Profile here.
            default: {
                Profile profile = (Profile) value;
                NullChecks.checkNotNullParameter(profile, "account");
                return profile.getType().isAdult();
            }
        }
        }
}
