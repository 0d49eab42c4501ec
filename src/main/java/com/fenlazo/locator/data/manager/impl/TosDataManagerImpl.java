/*
 * Records the user's terms-of-service acceptance with the server and then reloads the current user
 * through MeDataManager.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.locator.data.manager.TosDataManager;
import com.fenlazo.locator.data.network.rest.TosNetworking;

import io.reactivex.Completable;

import javax.inject.Inject;

public class TosDataManagerImpl implements TosDataManager {
    public MeDataManager meDataManager;
    public final TosNetworking networking;

    @Inject
    public TosDataManagerImpl(TosNetworking tosNetworking, MeDataManager meDataManager) {
        this.networking = tosNetworking;
        this.meDataManager = meDataManager;
    }

    @Override // com.fenlazo.locator.data.manager.TosDataManager
    public Completable acceptTos(String str) {
        // The refresh starts only after the server call completes, so a failed acceptance skips
        // it. The refreshed value is dropped, and only success or failure reaches the caller.
        return this.networking.acceptTos(str).andThen(this.meDataManager.refreshMe()).ignoreElement();
    }
}
