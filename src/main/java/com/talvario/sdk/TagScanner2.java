package com.talvario.sdk;

import com.talvario.sdk.bluetooth.CmtScanCallback;

import java.util.List;

/**
 * Scans for TAG BLE advertising.
 *
 * Compare {@link SvrScanner}.
 */
class TagScanner2 extends BtScanner {
    /**
     * Constructor
     * @param env the Context for broadcast registration & BluetoothAdapter
     * @param callback callback used when scan received (sends to dispatcher)
     */
    public TagScanner2(CoreEnv env, CmtScanCallback callback) {
        super(env, BtScanType.TAG, callback);
    }

    @Override
    public List<byte[]> getManufacturerData() {
        // Filter data is fetched again on each register call, so changes to the tags take effect
        // at the next start.
        return TagController.getScanUuidsAndFilters(env.getContext(), "BtScan5TagScanner");
    }
}
