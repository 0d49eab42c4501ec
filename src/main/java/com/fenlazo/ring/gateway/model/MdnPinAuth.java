/*
 * Carries a subscriber's phone number and pin under the JSON keys "mdn" and "pin". Both are null
 * until set through the fluent methods, the setters or Gson. Two instances are equal when both
 * strings match, and hashCode hashes the same two fields so it agrees with equals.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Credentials of a subscriber: the phone number and the pin.
 */
public class MdnPinAuth {
    @SerializedName("mdn")
    public String mdn = null;

    @SerializedName("pin")
    public String pin = null;



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MdnPinAuth.class != o.getClass()) {
            return false;
        }
        MdnPinAuth mdnPinAuth = (MdnPinAuth) o;
        // Objects.equals treats two null fields as equal, so two fresh instances compare equal.
        return Objects.equals(this.mdn, mdnPinAuth.mdn)
                && Objects.equals(this.pin, mdnPinAuth.pin);
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so a multi-line value nests under its
        // label in toString; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Get mdn
     *
     * @return mdn
     **/

    public String getMdn() {
        return mdn;
    }

    /**
     * Get pin
     *
     * @return pin
     **/

    public String getPin() {
        return pin;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mdn, pin);
    }

    public MdnPinAuth mdn(String mdn) {
        this.mdn = mdn;
        return this;
    }

    public MdnPinAuth pin(String pin) {
        this.pin = pin;
        return this;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MdnPinAuth {\n");
        
        sb.append("    mdn: ").append(toIndentedString(mdn)).append("\n");
        sb.append("    pin: ").append(toIndentedString(pin)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
