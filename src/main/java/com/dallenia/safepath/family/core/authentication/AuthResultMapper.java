/*
 * Implements an RxJava Function whose behaviour depends on the mode given at construction. Mode 0
 * stores a fresh authentication result, then builds the device authorization and account fetch
 * that follow a sign-in. Every other mode only refreshes the account info through
 * AuthenticationManager. The returned object is reactive work for the caller to subscribe to.
 */
package com.dallenia.safepath.family.core.authentication;

import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ResponseMapper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;


// Maps an authentication result to the follow-up work; the mode selects which one.
public final class AuthResultMapper implements Function {

    public final int mode;
    public final AuthenticationManager manager;

    public AuthResultMapper(AuthenticationManager authenticationManager, int mode) {
        this.mode = mode;
        this.manager = authenticationManager;
    }

    @Override
    public final Object apply(Object authResult) {
        switch (mode) {
            case 0: {
                AuthenticationResult authenticationResult = (AuthenticationResult) authResult;
                NullChecks.checkNotNullParameter(authenticationResult, "authenticationResult");
                // This is saved synchronously inside apply, before any returned work is
                // subscribed, so the session holds the result even if the device or account steps
                // fail.
                manager.sessionManager.saveAuthenticationResult(authenticationResult);
                Single<Response<Void>> deviceRequest = ((DeviceServiceImpl) manager.deviceService).deviceApi.authorizeDevice();
                ResponseMapper responseMapper = new ResponseMapper(6);
                // The first mapper turns the device response into a Completable; onErrorResumeNext
                // lets the second mapper choose the Completable used when the request or that
                // mapping fails.
                io.reactivex.rxjava3.core.Completable filteredResponse = deviceRequest.flatMapCompletable(responseMapper);
                ResponseMapper completionMapper = new ResponseMapper(7);
                io.reactivex.rxjava3.core.Completable deviceCompletable =
                        filteredResponse.onErrorResumeNext(completionMapper);
                String accountId = authenticationResult.getAccountId();
                Single<Response<Account>> accountRequest = manager.accountApi.getAccount(accountId);
                DispatchFunction accountMapper = new DispatchFunction(authenticationResult, 12);
                // The account response is mapped together with the authentication result, and the
                // combined work comes from g applied to the device work.
                return deviceCompletable.g(accountRequest.flatMap(accountMapper));
            }
            default: {
                AuthenticationResult authenticationResult = (AuthenticationResult) authResult;
                NullChecks.checkNotNullParameter(authenticationResult, "it");
                timber.log.Timber.d("Authentication success refresh info.");
                String accountId = authenticationResult.getAccountId();
                // A null account id fails here, before any refresh is started.
                NullChecks.checkNotNullExpressionValue(accountId, "getAccountId(...)");
                return this.manager.refreshAccountInfo(accountId);
            }
        }
    }
}
