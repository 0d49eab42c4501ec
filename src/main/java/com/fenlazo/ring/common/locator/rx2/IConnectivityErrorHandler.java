package com.fenlazo.ring.common.locator.rx2;

/**
 * Told when a piece of work failed for want of a network connection, so that it can show the
 * generic connectivity error.
 */
public interface IConnectivityErrorHandler {

    /**
     * The work failed because there is no connectivity.
     */
    void onNoConnectivity();
}
