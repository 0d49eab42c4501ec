/*
 * Holds what the export and delete requests need: the service that gives the current group and
 * user, and the server calls that carry the requests; the injector supplies both through the
 * constructor.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.data.manager.ExportDeletePersonalDataDataManager;
import com.fenlazo.locator.data.network.rest.ExportDeletePersonalDataNetworking;

import javax.inject.Inject;

/**
 * The signed-in user's requests to export or delete the personal data, sent to the server.
 */
public class ExportDeletePersonalDataDataManagerImpl implements ExportDeletePersonalDataDataManager {

    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final ExportDeletePersonalDataNetworking networking;

    /**
     * Both arguments are stored as they are; nothing is called while the object is built.
     */
    @Inject
    public ExportDeletePersonalDataDataManagerImpl(CurrentGroupAndUserService currentGroupAndUserService, ExportDeletePersonalDataNetworking networking) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.networking = networking;
    }
}
