package com.talvario.sdk.bluetooth;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The Bluetooth manager as the SDK uses it.
 */
public interface CmtBluetoothManager {
    @Nullable
    CmtBluetoothAdapter getAdapter();

    List<CmtBluetoothDevice> getConnectedDevices(int profile);

    int getConnectionState(CmtBluetoothDevice device, int profile);
}
