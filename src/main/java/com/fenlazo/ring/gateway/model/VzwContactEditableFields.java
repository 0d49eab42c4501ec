/*
 * Carries only a contact's name and VzwContactTrustState, the same two JSON keys and types that
 * VzwContact holds, without its id, phone numbers, rank or flags. Each field has a getter, a void
 * setter and a chaining method that returns this. Both fields feed equals, hashCode and toString.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import support.text.builder.util.RxSingleHelper;

import java.util.Objects;

public class VzwContactEditableFields {
    @SerializedName("name")
    public String name = null;
    @SerializedName("trustState")
    public VzwContactTrustState trustState = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // The trust state prints across several lines. Replacing each line break with a break plus
        // four spaces nests it under trustState, and null prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VzwContactEditableFields.class != o.getClass()) {
            return false;
        }
        VzwContactEditableFields vzwContactEditableFields = (VzwContactEditableFields) o;
        // Trust states are compared with their own equals, which checks both of their flags.
        if (Objects.equals(this.name, vzwContactEditableFields.name) && Objects.equals(this.trustState, vzwContactEditableFields.trustState)) {
            return true;
        }
        return false;
    }

    public String getName() {
        return this.name;
    }

    public VzwContactTrustState getTrustState() {
        return this.trustState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.name, this.trustState});
    }

    /**
     * Returns this, so name and trustState can be set in one chained expression.
     */
    public VzwContactEditableFields name(String name) {
        this.name = name;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrustState(VzwContactTrustState trustState) {
        this.trustState = trustState;
    }

    @Override
    public String toString() {
        StringBuilder builder = RxSingleHelper.startBuilder("class VzwContactEditableFields {\n", "    name: ");
        RxSingleHelper.appendAll(builder, toIndentedString(this.name), "\n", "    trustState: ");
        return RxSingleHelper.appendAllToString(builder, toIndentedString(this.trustState), "\n", "}");
    }

    public VzwContactEditableFields trustState(VzwContactTrustState trustState) {
        this.trustState = trustState;
        return this;
    }
}
