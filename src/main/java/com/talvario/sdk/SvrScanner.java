/*
 * Supplies the SVR scan filters: three manufacturer-data entries, built once from the active,
 * parked and inactive SVR UUIDs. The same list is returned on every call, so register always
 * builds three filters.
 */
package com.talvario.sdk;

import com.talvario.sdk.bluetooth.CmtScanCallback;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for SVR BLE advertising.
 *
 * Compare {@link TagScanner2}.
 */
class SvrScanner extends BtScanner {
    private final List<byte[]> manufacturerData = new ArrayList<>();

    public SvrScanner(CoreEnv env, CmtScanCallback callback) {
        super(env, BtScanType.SVR, callback);
        manufacturerData.add(TagUtils.getManufactureData(TagConstants.SVR_UUID_ACTIVE));
        manufacturerData.add(TagUtils.getManufactureData(TagConstants.SVR_UUID_PARKED));
        manufacturerData.add(TagUtils.getManufactureData(TagConstants.SVR_UUID_INACTIVE));
    }

    @Override
    public List<byte[]> getManufacturerData() {
        return manufacturerData;
    }
}
