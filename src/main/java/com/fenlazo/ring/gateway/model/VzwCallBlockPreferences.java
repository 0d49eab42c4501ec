/*
 * Holds two nullable call-blocking switches, block411 and blockRestrictedCalls, which Gson maps to
 * JSON keys of the same names. Each switch has a chaining method that returns this, a void setter,
 * and a getter that returns the raw Boolean, which may be null. Both switches feed equals,
 * hashCode and toString.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.Objects;

public class VzwCallBlockPreferences {
    @SerializedName("block411")
    public Boolean block411 = null;
    @SerializedName("blockRestrictedCalls")
    public Boolean blockRestrictedCalls = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this so that both switches can be set in one chained expression.
     */
    public VzwCallBlockPreferences block411(Boolean block411) {
        this.block411 = block411;
        return this;
    }

    public VzwCallBlockPreferences blockRestrictedCalls(Boolean blockRestrictedCalls) {
        this.blockRestrictedCalls = blockRestrictedCalls;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps a subclass instance from ever
        // equalling this one.
        if (o == null || VzwCallBlockPreferences.class != o.getClass()) {
            return false;
        }
        VzwCallBlockPreferences vzwCallBlockPreferences = (VzwCallBlockPreferences) o;
        if (Objects.equals(this.block411, vzwCallBlockPreferences.block411) && Objects.equals(this.blockRestrictedCalls, vzwCallBlockPreferences.blockRestrictedCalls)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the boxed value, so unboxing it in a boolean context throws NullPointerException
     * while it is null.
     */
    public Boolean getBlock411() {
        return this.block411;
    }

    public Boolean getBlockRestrictedCalls() {
        return this.blockRestrictedCalls;
    }

    @Override
    public int hashCode() {
        // Two unset switches hash to 961, that is 31 * (31 * 1 + 0) + 0.
        return Objects.hash(new Object[]{this.block411, this.blockRestrictedCalls});
    }

    public void setBlock411(Boolean block411) {
        this.block411 = block411;
    }

    public void setBlockRestrictedCalls(Boolean blockRestrictedCalls) {
        this.blockRestrictedCalls = blockRestrictedCalls;
    }

    @Override
    public String toString() {
        StringBuilder builder = RxSingleHelper.startBuilder("class VzwCallBlockPreferences {\n", "    block411: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.block411), "\n", "    blockRestrictedCalls: ");
        return RxSingleHelper.appendAllToString(builder, toIndentedString(this.blockRestrictedCalls), "\n", "}");
    }
}
