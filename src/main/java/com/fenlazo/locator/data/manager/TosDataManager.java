package com.fenlazo.locator.data.manager;

import io.reactivex.Completable;

/**
 * Interface for TOS accepted operations.
 */
public interface TosDataManager {


    /**
     * Accept tos
     * @param currentTosVersion String current tos version
     * @return Completable
     */
    Completable acceptTos(String currentTosVersion);
}
