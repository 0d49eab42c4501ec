/*
 * Serves as the RxJava function for two account steps of AccountRepository, chosen by mode. Mode 0
 * stores an account through updateAccount and then emits that account's created value. Any other
 * mode takes a retrofit Response from a patch call. On success with a body, it caches the patched
 * account and posts an ACCOUNT_REFRESHED event. Otherwise it returns a Maybe error wrapping a
 * RepositoryException.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

public final class AccountPatchFunction implements Function {
    /**
     * 0 selects the account-store step; every other value selects the patch-response step.
     */
    public final int mode;
    public final AccountRepository target;

    public AccountPatchFunction(AccountRepository target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // Function
    public final Object apply(Object obj) {
        Maybe result;
        int i = this.mode;
        AccountRepository accountRepository = this.target;
        switch (i) {
            case 0:
                Account account = (Account) obj;
                NullChecks.checkNotNullParameter(account, "it");
                // The created value is emitted only after updateAccount completes; an update error
                // skips it. A null created value makes Maybe.just throw a NullPointerException
                // here.
                return accountRepository.updateAccount(account).andThen(Maybe.just(account.getCreated()));
            default:
                Response response = (Response) obj;
                NullChecks.checkNotNullParameter(response, "patchResponse");
                // isSuccessful means a 2xx status; any other code takes the branch that derives an
                // error type from the response.
                if (response.isSuccessful()) {
                    Account patched = (Account) response.body();
                    // A 2xx response with no body is still treated as a failure, with
                    // UNKNOWN_ERROR, because there is no account to store.
                    if (patched != null) {
                        timber.log.Timber.e("AccountServiceKT: patch OK");
                        Maybe updated = accountRepository.accountRepository.update(patched);
                        // Caches the patched account locally; once it is stored the screens are
                        // told that the account changed.
                        io.reactivex.rxjava3.functions.Consumer onUpdated = stored ->
                                accountRepository.eventBus.post(new com.dallenia.safepath.family.shared.events.Event("ACCOUNT_REFRESHED"));
                        result = updated.doOnSuccess(onUpdated);
                    } else {
                        // This case is logged at error level, while a non-2xx response is logged
                        // only as a warning.
                        RepositoryException exception = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(exception);
                        return Maybe.error(exception);
                    }
                } else {
                    // The error type comes from the response itself, so callers can tell server
                    // refusals apart.
                    RepositoryException exception = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.w(exception);
                    result = Maybe.error(exception);
                }
                return result;
        }
    }
}
