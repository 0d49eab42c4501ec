package com.talvario.sdk;

/**
 * What a BLE scan looks for: vehicle tags, or stolen-vehicle-recovery (SVR) beacons.
 */
enum BtScanType {
    TAG,
    SVR
}
