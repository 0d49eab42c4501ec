/*
 * A single RxJava Function whose behaviour is chosen by an integer action code. AccountRepository2
 * uses it to build its refresh and error paths. Action 0 starts a refresh: it asks the server for
 * the account by its uaid, unwraps the reply with action 3, then persists it with action 1. Action
 * 1 writes the geofences through the repository's GeofenceRepository before storing the account.
 * Action 2 turns a throwable into a failed Maybe, and every other code unwraps a Retrofit
 * Response.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.Map;

import retrofit2.Response;

public final class AccountMapper implements io.reactivex.rxjava3.functions.Function {
    public final int action;
    public final AccountRepository2 accountRepository;

    public AccountMapper(AccountRepository2 accountRepository, int action) {
        this.action = action;
        this.accountRepository = accountRepository;
    }

    @Override
    public final Object apply(Object obj) {
        // Any code other than 0, 1 or 2 falls to the default branch, so the 3 used in case 0 means
        // "unwrap a Response".
        int i = this.action;
        AccountRepository2 accountRepository = this.accountRepository;
        switch (i) {
            case 0: {
                // Fetch the account from the server, then store it locally
                Account account = (Account) obj;
                io.reactivex.rxjava3.core.Single<Response<Account>> response = accountRepository.accountService.getAccount(account.getUaid());
                // Code 3 converts the Response into the account or into a RepositoryException
                // error before anything is written locally, so a failed fetch stores nothing.
                io.reactivex.rxjava3.core.Single fetched = response.flatMap(new AccountMapper(accountRepository, 3));
                return fetched.flatMapCompletable(new AccountMapper(accountRepository, 1));
            }
            case 1: {
                // Store the geofences, then the account itself
                Account account = (Account) obj;
                timber.log.Timber.d("ACCOUNT_REFRESH -> refresh account| update locally", new Object[0]);
                Map<String, Geofence> geofences = account.getGeofences();
                io.reactivex.rxjava3.core.Completable persisted = accountRepository.routerService.persistMap(geofences);
                com.airbnb.lottie.CallableDispatcher storeAccount = new com.airbnb.lottie.CallableDispatcher(5, accountRepository, account);
                // andThen holds back the account write until the geofence Completable finishes; if
                // persistMap errors, the account callable never runs.
                io.reactivex.rxjava3.core.Maybe stored = persisted.andThen(io.reactivex.rxjava3.core.Maybe.fromCallable(storeAccount));
                // The stored value is dropped so that case 0's flatMapCompletable receives the
                // Completable it needs.
                return stored.ignoreElement();
            }
            case 2: {
                Throwable th = (Throwable) obj;
                timber.log.Timber.e(th);
                // The result is a Maybe error so it fits onErrorResumeNext on the Maybe built by
                // AccountRepository2.replaceAll. The original throwable is logged first, because
                // only its error type survives in the new exception.
                return io.reactivex.rxjava3.core.Maybe.error(new RepositoryException(kotlin.reflect.f0.errorType(th)));
            }
            default: {
                // Unwrap the server response into the account or an error
                Response response = (Response) obj;
                io.reactivex.rxjava3.core.Single result;
                if (response.isSuccessful()) {
                    Account account = (Account) response.body();
                    // A 2xx reply without a body still counts as failure; for example, a 204 gives
                    // a null body and becomes UNKNOWN_ERROR.
                    if (account != null) {
                        result = io.reactivex.rxjava3.core.Single.just(account);
                    } else {
                        RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                        timber.log.Timber.e(repositoryException);
                        result = io.reactivex.rxjava3.core.Single.error(repositoryException);
                    }
                } else {
                    // For non-2xx replies the error type is derived from the response and logged
                    // before the Single fails.
                    RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.responseErrorType(response));
                    timber.log.Timber.e(repositoryException);
                    result = io.reactivex.rxjava3.core.Single.error(repositoryException);
                }
                return result;
            }
        }
    }
}
