/*
 * Holds the provider of the HTTP logging interceptor that NetworkAuthCallback adds to each auth
 * client it builds.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

import javax.inject.Provider;

public final class LoggingAuthGateway implements ThirdPartyAuthGateway {
    public final Provider httpLoggingInterceptor;

    public LoggingAuthGateway(dagger.internal.Provider httpLoggingInterceptor) {
        this.httpLoggingInterceptor = httpLoggingInterceptor;
    }
}
