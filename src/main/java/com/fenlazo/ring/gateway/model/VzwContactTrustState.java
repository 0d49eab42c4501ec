/*
 * Holds two nullable flags, isRegular and isWatchList, which Gson binds to JSON keys of the same
 * names. Nothing in the class ties the flags together, so both may be true, both may be false, or
 * either may be null. Both flags feed equals, hashCode and toString. VzwContact and
 * VzwContactEditableFields hold this type as a field, so their equality depends on it.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.Objects;

public class VzwContactTrustState {
    @SerializedName("isRegular")
    public Boolean isRegular = null;
    @SerializedName("isWatchList")
    public Boolean isWatchList = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VzwContactTrustState.class != o.getClass()) {
            return false;
        }
        VzwContactTrustState vzwContactTrustState = (VzwContactTrustState) o;
        // A null flag equals only another null flag, so an instance with isRegular null is not
        // equal to one with isRegular false.
        if (Objects.equals(this.isRegular, vzwContactTrustState.isRegular) && Objects.equals(this.isWatchList, vzwContactTrustState.isWatchList)) {
            return true;
        }
        return false;
    }

    public Boolean getIsRegular() {
        return this.isRegular;
    }

    public Boolean getIsWatchList() {
        return this.isWatchList;
    }

    @Override
    public int hashCode() {
        // Example: with isRegular false and isWatchList true the hash is 31 * (31 + 1237) + 1231 =
        // 40539, using 1237 and 1231 as the hash codes of Boolean.FALSE and Boolean.TRUE.
        return Objects.hash(new Object[]{this.isRegular, this.isWatchList});
    }

    public VzwContactTrustState isRegular(Boolean isRegular) {
        this.isRegular = isRegular;
        return this;
    }

    public VzwContactTrustState isWatchList(Boolean isWatchList) {
        this.isWatchList = isWatchList;
        return this;
    }

    public void setIsRegular(Boolean isRegular) {
        this.isRegular = isRegular;
    }

    public void setIsWatchList(Boolean isWatchList) {
        this.isWatchList = isWatchList;
    }

    @Override
    public String toString() {
        StringBuilder builder = RxSingleHelper.startBuilder("class VzwContactTrustState {\n", "    isRegular: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.isRegular), "\n", "    isWatchList: ");
        return RxSingleHelper.appendAllToString(builder, toIndentedString(this.isWatchList), "\n", "}");
    }
}
