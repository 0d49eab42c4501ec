/*
 * Gson model pairing a productIdentifier with an offerId, both strings mapped to JSON keys of the
 * same names. It is built by chaining the fluent methods, for example new
 * AppStorePaymentOption().productIdentifier(p).offerId(o), or by calling setters. Equality and
 * hashing use both fields, so it works as a set element or map key as long as it is not changed
 * afterwards.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AppStorePaymentOption {
    @SerializedName("productIdentifier")
    public String productIdentifier = null;

    @SerializedName("offerId")
    public String offerId = null;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class check, so subclass instances never compare equal.
        if (o == null || AppStorePaymentOption.class != o.getClass())
            return false;
        AppStorePaymentOption appStorePaymentOption = (AppStorePaymentOption) o;
        // Both fields must match, and null matches only null.
        return Objects.equals(this.productIdentifier, appStorePaymentOption.productIdentifier) &&
                Objects.equals(this.offerId, appStorePaymentOption.offerId);
    }

    public String getOfferId() {
        return offerId;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(productIdentifier, offerId);
    }

    /**
     * Returns this for chaining.
     */
    public AppStorePaymentOption offerId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    public AppStorePaymentOption productIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
        return this;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppStorePaymentOption {\n");

        sb.append("    productIdentifier: ").append(toIndentedString(productIdentifier)).append("\n");
        sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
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
        // Indents continuation lines by four spaces so nested output stays aligned.
        return o.toString().replace("\n", "\n    ");
    }

}
