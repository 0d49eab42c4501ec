package com.talvario.sdk;

/**
 * Hears whether starting or stopping a BLE scan worked.
 */
interface BtScanSetupCallback {
    void onSuccess();

    void onFailure(Exception e);
}
