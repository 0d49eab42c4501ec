/*
 * Immutable value holding one battery reading, with equality over every field except low. Callers
 * read the public final fields directly; the constructor only assigns them.
 */
package com.talvario.sdk.tuple;

/**
 * Battery state as reported by the BatteryManager extras and the power save mode.
 */
public class BatteryTuple extends Tuple {

    /**
     * Meaningful relative to scale, as with the BatteryManager extras: level 45 with scale 100 is
     * 45 percent.
     */
    public final int level;
    public final int health;
    public final int plugged;
    public final int scale;
    public final boolean present;
    public final int status;
    public final String technology;
    public final int temperature;
    public final int voltage;
    public final boolean low;
    public final boolean powerSave; // isPowerSaveMode

    public BatteryTuple(int level, int health, int plugged, int scale, boolean present, int status,
                        String technology, int temperature, int voltage, boolean low, boolean powerSave) {
        this.level = level;
        this.health = health;
        this.plugged = plugged;
        this.scale = scale;
        this.present = present;
        this.status = status;
        this.technology = technology;

        this.temperature = temperature;
        this.voltage = voltage;
        this.low = low;
        this.powerSave = powerSave;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a subclass instance never equals a BatteryTuple even with the same
        // readings.
        if (o == null || BatteryTuple.class != o.getClass()) return false;

        BatteryTuple that = (BatteryTuple) o;

        if (level != that.level) return false;
        if (health != that.health) return false;
        if (plugged != that.plugged) return false;
        if (scale != that.scale) return false;
        if (present != that.present) return false;
        if (status != that.status) return false;
        if (temperature != that.temperature) return false;
        if (voltage != that.voltage) return false;
        // Null-safe string compare: two null technologies are equal, while null and non-null are
        // not.
        if (technology != null ? !technology.equals(that.technology) : that.technology != null)
            return false;
        // low is left out here and in hashCode, so tuples differing only in low are equal and hash
        // alike; toString still prints it.
        return powerSave == that.powerSave;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31 over the same fields equals reads, keeping equal tuples at
        // equal hashes.
        int result = level;
        result = 31 * result + health;
        result = 31 * result + plugged;
        result = 31 * result + scale;
        result = 31 * result + (present ? 1 : 0);
        result = 31 * result + status;
        result = 31 * result + (technology != null ? technology.hashCode() : 0);
        result = 31 * result + temperature;
        result = 31 * result + voltage;
        result = 31 * result + (powerSave ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints scale before plugged, the reverse of field order, and uses the key power_save.
        return "BatteryTuple [level=" + level
                + ", health=" + health
                + ", scale=" + scale
                + ", plugged=" + plugged
                + ", status=" + status
                + ", technology=" + technology
                + ", temperature=" + temperature
                + ", voltage=" + voltage
                + ", low=" + low
                + ", power_save=" + powerSave
                + "]";
    }
}
