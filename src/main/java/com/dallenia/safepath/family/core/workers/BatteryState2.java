/*
 * Immutable battery reading made of a status code and a percentage, compared and hashed on both
 * fields.
 */
package com.dallenia.safepath.family.core.workers;

public final class BatteryState2 {
    public final float percentage;
    public final int status;

    public BatteryState2(int status, float percentage) {
        this.percentage = percentage;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryState2)) {
            return false;
        }
        BatteryState2 batteryState2 = (BatteryState2) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
        return Float.compare(this.percentage, batteryState2.percentage) == 0 && this.status == batteryState2.status;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.status) + (Float.hashCode(this.percentage) * 31);
    }

    @Override
    public final String toString() {
        // The text names the type BatteryState, not BatteryState2.
        return "BatteryState(percentage=" + this.percentage + ", status=" + this.status + ")";
    }
}
