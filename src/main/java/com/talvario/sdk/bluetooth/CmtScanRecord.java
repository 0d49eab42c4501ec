package com.talvario.sdk.bluetooth;

/**
 * The advertisement bytes of a scan result.
 */
public class CmtScanRecord {
    private final byte[] bytes;

    public CmtScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
