package com.fenlazo.locator.data.network.rest;

import com.fenlazo.locator.app.listeners.IAppBackgroundDetector;
import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.common.locator.data.sharedpreferences.LoginStateStore;
import com.fenlazo.ring.common.logging.Log;

import java.io.IOException;

import javax.inject.Inject;

import dagger.Lazy;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Ends the session that the servers no longer accept: when a request of a signed-in user is
 * answered 401 (unauthorized), the user is signed out at once while the app is in the foreground, and the
 * sign-out is left pending while it is in the background.
 */
public class AccessTokenInterceptor implements Interceptor {

    private static final int HTTP_UNAUTHORIZED = 401;

    public final AccessTokenValidator accessTokenValidator;
    public final PendingLogoutService pendingLogoutService;
    public final Lazy<LogoutHandler> logoutHandler;
    public final LoginStateStore loginStateStore;
    public final IAppBackgroundDetector appBackgroundDetector;

    @Inject
    public AccessTokenInterceptor(AccessTokenValidator accessTokenValidator, PendingLogoutService pendingLogoutService,
                                  Lazy<LogoutHandler> logoutHandler, LoginStateStore loginStateStore,
                                  IAppBackgroundDetector appBackgroundDetector) {
        this.accessTokenValidator = accessTokenValidator;
        this.pendingLogoutService = pendingLogoutService;
        this.logoutHandler = logoutHandler;
        this.loginStateStore = loginStateStore;
        this.appBackgroundDetector = appBackgroundDetector;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only a signed-in user (one who holds an access token) is signed out: a refused sign-in
        // is answered 401 too.
        if (response.code() == HTTP_UNAUTHORIZED && !accessTokenValidator.get().isEmpty().blockingGet()) {
            Log.w("access token refused for %s", chain.request().url());
            if (appBackgroundDetector.isInBackground()) {
                pendingLogoutService.setLogoutPending(true);
            } else {
                logoutHandler.get().logout();
            }
        }
        return response;
    }
}
