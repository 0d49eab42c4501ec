/*
 * Pairs two VzwActivityWindow values, schoolHours and nightHours, under JSON keys of the same
 * names. Either window stays null when its key is missing. Equality, hashing and toString delegate
 * to the nested windows, so two responses are equal only when both windows are equal field by
 * field, including the order of their days.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.Objects;

public class VzwActivityWindowResponse {
    @SerializedName("schoolHours")
    public VzwActivityWindow schoolHours = null;
    @SerializedName("nightHours")
    public VzwActivityWindow nightHours = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // The nested window's toString spans several lines. Indenting each line break by four
        // spaces keeps its fields inside this object's braces, and null prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VzwActivityWindowResponse.class != o.getClass()) {
            return false;
        }
        VzwActivityWindowResponse vzwActivityWindowResponse = (VzwActivityWindowResponse) o;
        if (Objects.equals(this.schoolHours, vzwActivityWindowResponse.schoolHours) && Objects.equals(this.nightHours, vzwActivityWindowResponse.nightHours)) {
            return true;
        }
        return false;
    }

    public VzwActivityWindow getNightHours() {
        return this.nightHours;
    }

    public VzwActivityWindow getSchoolHours() {
        return this.schoolHours;
    }

    @Override
    public int hashCode() {
        // This hash calls both windows' hashCode, so changing a window after using this response
        // as a HashMap key or HashSet element hides it from lookups.
        return Objects.hash(new Object[]{this.schoolHours, this.nightHours});
    }

    public VzwActivityWindowResponse nightHours(VzwActivityWindow nightHours) {
        this.nightHours = nightHours;
        return this;
    }

    public VzwActivityWindowResponse schoolHours(VzwActivityWindow schoolHours) {
        this.schoolHours = schoolHours;
        return this;
    }

    public void setNightHours(VzwActivityWindow nightHours) {
        this.nightHours = nightHours;
    }

    public void setSchoolHours(VzwActivityWindow schoolHours) {
        this.schoolHours = schoolHours;
    }

    @Override
    public String toString() {
        StringBuilder builder = RxSingleHelper.startBuilder("class VzwActivityWindowResponse {\n", "    schoolHours: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.schoolHours), "\n", "    nightHours: ");
        return RxSingleHelper.appendAllToString(builder, toIndentedString(this.nightHours), "\n", "}");
    }
}
