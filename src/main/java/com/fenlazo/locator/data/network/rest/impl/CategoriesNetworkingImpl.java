/*
 * Keeps what a categories client works with: a token validator, the categories API and the data
 * store. No methods are declared, so the constructor's assignments are all the class does.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.CategoriesNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.CategoriesApi;

import javax.inject.Inject;

/**
 * The content filter's categories over the categories API, kept in the data store.
 */
public class CategoriesNetworkingImpl implements CategoriesNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final CategoriesApi categoriesApi;
    public final IDataStore dataStore;

    /**
     * Built by the injector; the same three collaborators are kept for as long as the instance
     * lives, since the fields are final.
     */
    @Inject
    public CategoriesNetworkingImpl(AccessTokenValidator accessTokenValidator, CategoriesApi categoriesApi, IDataStore dataStore) {
        this.accessTokenValidator = accessTokenValidator;
        this.categoriesApi = categoriesApi;
        this.dataStore = dataStore;
    }
}
