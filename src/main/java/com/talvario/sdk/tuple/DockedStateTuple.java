/*
 * Holds whether the device is docked and whether the dock is a car dock, with value equality
 * limited to this exact class.
 */
package com.talvario.sdk.tuple;

import androidx.annotation.Nullable;

public class DockedStateTuple extends Tuple {

    private final boolean isDocked;

    private final boolean isCar;

    public DockedStateTuple(boolean isDocked, boolean isCar) {
        this.isDocked = isDocked;
        this.isCar = isCar;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // The exact class check also rejects subclasses.
        if (o == null || DockedStateTuple.class != o.getClass()) return false;

        DockedStateTuple that = (DockedStateTuple) o;

        if (isDocked != that.isDocked) return false;
        return isCar == that.isCar;
    }

    @Override
    public int hashCode() {
        // Gives four distinct hashes: false/false 0, false/true 1, true/false 31, true/true 32.
        int result = (isDocked ? 1 : 0);
        result = 31 * result + (isCar ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DockedStateTuple{" +
                "isDocked=" + isDocked +
                ", isCar=" + isCar +
                '}';
    }
}
