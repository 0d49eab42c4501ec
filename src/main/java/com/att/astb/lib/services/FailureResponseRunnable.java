/*
 * When run, reports a fixed failure to a migration response, choosing one of two SDKError values
 * by the type given at construction.
 */
package com.att.astb.lib.services;

import com.android.billingclient.api.x;
import com.att.astb.lib.comm.util.handler.SeamlessMigrationResponse;
import com.att.astb.lib.exceptions.SDKError;

/**
 * Forwards the failure response.
 */

public final class FailureResponseRunnable implements Runnable {
    public final int type;
    public final SeamlessMigrationResponse mResponse;

    /**
     * The response that the failure goes to.
     */
    public FailureResponseRunnable(SeamlessMigrationResponse response, int i) {
        type = i;
        mResponse = response;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Code 2001 here is the same error code that case 1 of BeanFilterPredicate
                // matches.
                mResponse.onFailure(new SDKError("2001", "System failure while encryption or decryption of data", "ENCRYPTION_DECRYPTION_FAIL"));
                break;
            // Any type other than 0 reports code 902, with the other two SDKError arguments taken
            // from x.t and x.m of that code.
            default:
                mResponse.onFailure(new SDKError("902", x.t("902"), x.m("902")));
                break;
        }
    }
}
