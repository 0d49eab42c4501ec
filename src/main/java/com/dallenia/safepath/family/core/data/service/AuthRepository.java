/*
 * Wraps the remote authentication calls in RxJava streams: requesting a one-time code, signing in
 * with a credential or a code, and ending a session. The code request and the credential sign-in
 * each send their reply to one function object and their failure to another, so a caller
 * subscribes to a single Single. Signing in with a code builds its credential and goes through the
 * same login path, and toRepositoryException gives one shared way to log a failure and wrap it.
 */
package com.dallenia.safepath.family.core.data.service;

import com.google.gson.JsonObject;
import com.dallenia.safepath.family.core.data.model.authentication.Credential;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

public final class AuthRepository {
    /**
     * Serves the code request and both sign-in paths.
     */
    public final com.dallenia.safepath.family.core.data.remote.AuthApi authApi;
    /**
     * Used in this class only by logout.
     */
    public final com.dallenia.safepath.family.core.data.remote.LogoutApi otpApi;

    public AuthRepository(com.dallenia.safepath.family.core.data.remote.AuthApi authApi, com.dallenia.safepath.family.core.data.remote.LogoutApi otpApi) {
        this.authApi = authApi;
        this.otpApi = otpApi;
    }

    public final io.reactivex.rxjava3.core.Single requestOtp(ProfileType profileType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", profileType.name());
        // The reply goes to mode 0 of AuthServiceFunction; a failure of the request or of that
        // step goes to mode 1, so the Single ends with whatever those two produce.
        return this.authApi.inviteDevice(jsonObject).flatMap(new AuthServiceFunction(this, 0)).onErrorResumeNext(new AuthServiceFunction(this, 1));
    }

    public final io.reactivex.rxjava3.core.Single login(Credential credential) {
        // The success step gets both this repository and the credential; a failure of the call or
        // of that step goes to mode 3 of AuthServiceFunction.
        return this.authApi.login(credential).flatMap((io.reactivex.rxjava3.functions.Function) new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(6, this, credential)).onErrorResumeNext(new AuthServiceFunction(this, 3));
    }

    /**
     * Ends the session on the server; token is the session's Authorization header value. A
     * failed reply fails with its error type.
     */
    public final io.reactivex.rxjava3.core.Completable logout(String token) {
        // isSuccessful holds for status codes 200 to 299; any other reply becomes an error
        // Completable built from the response.
        return this.otpApi.logout(token).flatMapCompletable(response -> response.isSuccessful()
                ? io.reactivex.rxjava3.core.Completable.complete() : kotlin.reflect.f0.completableResponseError(response));
    }

    /** Signs in with the one-time code sent to the user; the result carries the session's tokens. */
    public final io.reactivex.rxjava3.core.Single loginWithOtp(String code) {
        com.dallenia.safepath.family.core.data.model.authentication.OtpCredential credential =
                new com.dallenia.safepath.family.core.data.model.authentication.OtpCredential();
        credential.setCode(code);
        // Reuses login, so a code sign-in gets the same success and error handling as a credential
        // sign-in.
        return login(credential);
    }

    public static RepositoryException toRepositoryException(Throwable th) {
        // Logs the original throwable and then the wrapper, so both reach the log; the caller
        // decides whether to throw or emit the result.
        timber.log.Timber.e(th);
        RepositoryException repositoryException = new RepositoryException(kotlin.reflect.f0.errorType(th));
        timber.log.Timber.e(repositoryException);
        return repositoryException;
    }
}
