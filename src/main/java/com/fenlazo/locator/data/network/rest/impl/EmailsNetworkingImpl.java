/*
 * Keeps the e-mails API, a converter factory and the TokensStore itself. Unlike most clients here,
 * it takes the store directly rather than an AccessTokenValidator, and no requests are declared.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.EmailsApi;

import javax.inject.Inject;

/**
 * The account's e-mail addresses over the e-mails API, with the tokens of the store.
 */
public class EmailsNetworkingImpl implements EmailsNetworking {

    public final EmailsApi emailsApi;
    public final TokensStore tokensStore;
    public final ConverterFactory converterFactory;

    /**
     * The injector provides all three collaborators, which are kept in final fields.
     */
    @Inject
    public EmailsNetworkingImpl(EmailsApi emailsApi, TokensStore tokensStore, ConverterFactory converterFactory) {
        this.emailsApi = emailsApi;
        this.tokensStore = tokensStore;
        this.converterFactory = converterFactory;
    }
}
