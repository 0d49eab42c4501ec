package com.fenlazo.finder.android.core.api;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.SessionExpiredException;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.proxy.RetryingProxy;

import java.io.IOException;

import proguard.annotation.Keep;

/**
 * Retries a finder API call (see RetryingProxy for the count and back-off) when it failed on the
 * network, or when the session had expired and signing in again with the stored credentials
 * succeeds.
 */
@Keep
public class RetryingFinderApi extends RetryingProxy<FinderApi> {

    public RetryingFinderApi() {
    }

    @Override
    public boolean shouldRetryThrowable(Throwable t) {
        if (t instanceof SessionExpiredException) {
            try {
                return delegate.reLogin();
            } catch (FinderApiException e) {
                Log.w("re-login failed: " + e);
                return false;
            }
        }
        return t instanceof FinderApiException && t.getCause() instanceof IOException;
    }
}
