/*
 * Holds what a folders client works with: the folders API, the groups API, a token validator and a
 * converter factory. The class declares no requests, so these collaborators are only kept in
 * public final fields set by the constructor.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.FolderNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.FoldersApi;
import com.fenlazo.ring.gateway.api.GroupsApi;

import javax.inject.Inject;

/**
 * The group's folders over the folders and groups APIs, converted by the converter factory.
 */
public class FolderNetworkingImpl implements FolderNetworking {

    public final FoldersApi foldersApi;
    public final GroupsApi groupsApi;
    public final AccessTokenValidator accessTokenValidator;
    public final ConverterFactory converterFactory;

    /**
     * The injector supplies all four instances, in the order of the fields.
     */
    @Inject
    public FolderNetworkingImpl(FoldersApi foldersApi, GroupsApi groupsApi, AccessTokenValidator accessTokenValidator, ConverterFactory converterFactory) {
        this.foldersApi = foldersApi;
        this.groupsApi = groupsApi;
        this.accessTokenValidator = accessTokenValidator;
        this.converterFactory = converterFactory;
    }
}
