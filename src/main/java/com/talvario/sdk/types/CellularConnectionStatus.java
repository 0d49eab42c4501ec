/*
 * Immutable pair of mobile-data flags whose equals and hashCode both depend on the two flags
 * alone, so statuses compare by value.
 */
package com.talvario.sdk.types;

/**
 * Whether mobile data is on and connected. Posted to the network status observers.
 */
public class CellularConnectionStatus {
    public final boolean cellularEnabled;
    public final boolean cellularConnected;

    public CellularConnectionStatus(boolean cellularEnabled, boolean cellularConnected) {
        this.cellularEnabled = cellularEnabled;
        this.cellularConnected = cellularConnected;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null and for other types, so both return false here without a
        // separate null check.
        if (!(o instanceof CellularConnectionStatus)) {
            return false;
        }
        CellularConnectionStatus other = (CellularConnectionStatus) o;
        return cellularEnabled == other.cellularEnabled && cellularConnected == other.cellularConnected;
    }

    @Override
    public int hashCode() {
        // Packs the flags as two bits, giving four distinct values from 0 to 3, one per possible
        // status; enabled but not connected gives 2 + 0 = 2.
        return (cellularEnabled ? 2 : 0) + (cellularConnected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CellularConnectionStatus [enabled=" + cellularEnabled + ", connected=" + cellularConnected + "]";
    }
}
