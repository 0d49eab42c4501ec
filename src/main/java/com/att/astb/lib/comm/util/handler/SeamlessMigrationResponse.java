package com.att.astb.lib.comm.util.handler;

import com.att.astb.lib.comm.util.beans.MigrationResponse;
import com.att.astb.lib.exceptions.SDKError;

/**
 * Told when the saved users' tokens have been moved to a new client id, or why they could not be.
 */
public interface SeamlessMigrationResponse {

    void onSuccess(MigrationResponse response);

    void onFailure(SDKError error);
}
