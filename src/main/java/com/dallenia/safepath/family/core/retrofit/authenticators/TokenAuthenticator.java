/*
 * Retries a request the server rejected for authentication by attaching the session's bearer
 * header, after first exchanging the stored refresh token for new tokens when the session manager
 * reports it expired. OkHttp calls authenticate with the failed response. The static read-write
 * lock lets many threads read the header at once, while only one thread at a time runs
 * refreshAccessToken. refreshAccessToken reads the refresh token from encrypted storage, calls the
 * refresh endpoint and waits for it, saves the result through the session manager and returns the
 * header read back from it. Returning null tells OkHttp to stop retrying and hand the failed
 * response to the caller.
 */
package com.dallenia.safepath.family.core.retrofit.authenticators;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.repository.ResultMapper;
import com.dallenia.safepath.family.core.data.service.AuthServiceFunction;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import timber.log.Timber;

public final class TokenAuthenticator implements Authenticator {

    /**
     * Static, so every TokenAuthenticator instance in the process shares this one lock and their
     * refreshes cannot overlap.
     */
    public static final ReentrantReadWriteLock refreshLock = new ReentrantReadWriteLock();


    public final SessionStorage sessionStorage;
    public final SessionManager sessionManager;

    public TokenAuthenticator(SessionStorage sessionStorage, SessionManager sessionManager) {
        this.sessionStorage = sessionStorage;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        Request request = response.request();
        String url = request.url().toString();
        // Refresh and login URLs get null, so a rejected refresh or login is not retried; the test
        // is a case-sensitive substring match on the full URL.
        if (StringsKt.contains(url, "api/auth/refresh", false) || StringsKt.contains(url, "api/auth/login", false)) {
            return null;
        }

        // With no logged-in session there is no token to attach, so control falls through to
        // return null.
        if (sessionManager.isLoggedIn()) {
            String bearerToken = null;
            boolean refreshed = false;
            refreshLock.readLock().lock();
            try {
                if (sessionManager.isRefreshTokenExpired()) {
                    // Upgrade to the write lock so that only one thread refreshes the token.
                    refreshLock.readLock().unlock();
                    // The read lock must be released before the write lock is taken, because
                    // ReentrantReadWriteLock cannot upgrade a held read lock and the thread would
                    // deadlock waiting on itself.
                    refreshLock.writeLock().lock();
                    try {
                        // Checked again under the write lock: another thread may have refreshed
                        // during the gap after the read lock was dropped, and then this thread
                        // skips a second refresh call.
                        if (sessionManager.isRefreshTokenExpired()) {
                            bearerToken = refreshAccessToken();
                            refreshed = true;
                        }
                    } finally {
                        // Reacquiring the read lock before releasing the write lock leaves exactly
                        // one read hold for the outer finally to release.
                        refreshLock.readLock().lock();
                        refreshLock.writeLock().unlock();
                    }
                }
            } finally {
                refreshLock.readLock().unlock();
            }
            // After a refresh the header returned by refreshAccessToken is used, even when it is
            // null; otherwise the current session header is read.
            if (!refreshed) {
                bearerToken = sessionManager.getAuthorizationHeader();
            }

            // A null or empty header means the refresh failed or the session has no token, so the
            // request is not retried.
            if (bearerToken == null || bearerToken.length() == 0) {
                Timber.Forest.d("Refresh token failed. Access Token is null");
                return null;
            }

            Request.Builder requestBuilder = request.newBuilder();
            // header replaces any Authorization value already on the failed request instead of
            // adding a second one.
            requestBuilder.header("Authorization", bearerToken);

            return requestBuilder.build();
        }

        return null;
    }

    /**
     * Runs while authenticate holds the write lock and blocks the calling thread until the refresh
     * request finishes; it returns the new Authorization header, or null on any failure.
     */
    public final String refreshAccessToken() {
        String storedRefreshToken = sessionStorage.encryptedPreferences.getString("X-phonenear-refreshtoken", null);
        if (storedRefreshToken == null || storedRefreshToken.length() == 0) {
            Timber.Forest.d("Refresh token failed. Refresh Token not available");
            // Without a stored refresh token the session cannot be renewed, so a logged-in user is
            // logged out.
            if (sessionManager.isLoggedIn()) sessionManager.logout();
            return null;
        }

        Timber.Forest.i("Refreshing token with Refresh Token");
        Timber.Forest.d("refreshToken: [redacted]");

        AuthenticationResult result;
        int responseCode;
        AuthRepository authRepository = (AuthRepository) ((ApplicationComponent) q.K0()).authRepositoryProvider.get();
        Single<retrofit2.Response<AuthenticationResult>> refreshCall = authRepository.authApi.refreshAuth(storedRefreshToken);
        Single mappedCall = refreshCall.flatMap(new ResultMapper(13));
        // blockingGet waits on this thread; errors from the refresh call are handed to the
        // AuthServiceFunction, and if that also ends in an error, blockingGet throws.
        retrofit2.Response<AuthenticationResult> response = (retrofit2.Response<AuthenticationResult>)
                mappedCall.onErrorResumeNext(new AuthServiceFunction(authRepository, 2)).blockingGet();
        if (response.isSuccessful()) {
            result = response.body();
            // All three fields must be non-empty; if any is missing, nothing is saved and null is
            // returned.
            if (result == null ||
                    result.getAccessToken() == null  || result.getAccessToken().length() == 0 ||
                    result.getRefreshToken() == null || result.getRefreshToken().length() == 0 ||
                    result.getTokenType() == null    || result.getTokenType().length() == 0) {
                Timber.Forest.d("Refresh token failed. Access Token or Refresh Token or Token Type is null");
                return null;
            }

            Timber.Forest.i("Refreshed token successfully");

            // The header is read back from the session manager after saving, not built here from
            // result.
            sessionManager.saveAuthenticationResult(result);

            return sessionManager.getAuthorizationHeader();
        } else {
            responseCode = response.code();
        }

        Timber.Forest.d("Refresh token failed. Response code: " + responseCode);
        // A 401 from the refresh endpoint also logs a logged-in user out; any other failure code
        // returns null and leaves the session in place.
        if (responseCode == 401) {
            if (sessionManager.isLoggedIn()) sessionManager.logout();
            return null;
        }

        return null;
    }
}
