/*
 * Bundles the context, auth gateway and scheduler provider that NetworkAuthCallback needs to build
 * and run the auth request.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

import android.content.Context;

import com.dallenia.safepath.family.core.util.SchedulerProvider;

/**
 * Third party auth service dependencies
 */
public final class AuthRequestDependencies {
    public final Context context;
    public final ThirdPartyAuthGateway gateway;
    public final SchedulerProvider schedulerProvider;

    /**
     * Only a LoggingAuthGateway is accepted, which is why NetworkAuthCallback can cast the gateway
     * field back to it.
     */
    public AuthRequestDependencies(Context context, LoggingAuthGateway gateway, SchedulerProvider schedulerProvider) {
        this.context = context;
        this.gateway = gateway;
        this.schedulerProvider = schedulerProvider;
    }
}
