/*
 * Gson model with two Boolean flags under the JSON keys tguard and smsPin. Using boxed Boolean
 * lets each flag be true, false or null, and null is the starting value, so callers must check the
 * getters for null before unboxing. Fluent methods and setters both write the public fields, and
 * equals, hashCode and toString all use both flags.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AttAuthInfoResponse {
    @SerializedName("tguard")
    public Boolean tguard = null;

    @SerializedName("smsPin")
    public Boolean smsPin = null;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || AttAuthInfoResponse.class != o.getClass())
            return false;
        // Null, true and false are three distinct values here, and null equals only null.
        AttAuthInfoResponse attAuthInfoResponse = (AttAuthInfoResponse) o;
        return Objects.equals(this.tguard, attAuthInfoResponse.tguard) &&
                Objects.equals(this.smsPin, attAuthInfoResponse.smsPin);
    }

    /**
     * May return null, and auto-unboxing that into a boolean throws NullPointerException.
     */
    public Boolean getSmsPin() {
        return smsPin;
    }

    public Boolean getTguard() {
        return tguard;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tguard, smsPin);
    }

    public void setSmsPin(Boolean smsPin) {
        this.smsPin = smsPin;
    }

    public void setTguard(Boolean tguard) {
        this.tguard = tguard;
    }

    public AttAuthInfoResponse smsPin(Boolean smsPin) {
        this.smsPin = smsPin;
        return this;
    }

    public AttAuthInfoResponse tguard(Boolean tguard) {
        this.tguard = tguard;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttAuthInfoResponse {\n");

        // A null flag prints as null, not as false.
        sb.append("    tguard: ").append(toIndentedString(tguard)).append("\n");
        sb.append("    smsPin: ").append(toIndentedString(smsPin)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
