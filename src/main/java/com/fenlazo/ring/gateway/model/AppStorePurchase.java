/*
 * Gson model with seven string properties, each mapped to the JSON key of the same name:
 * appVersion, bundleId, guid, originalTransactionId, productIdentifier, receipt and offerId. All
 * start null and are public, and they are set directly, by setters, or by fluent methods that
 * return this for chaining. equals and hashCode use all seven fields, so two purchases that differ
 * only in their receipt text are distinct, and toString prints each field on its own line.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AppStorePurchase {
    @SerializedName("appVersion")
    public String appVersion = null;

    @SerializedName("bundleId")
    public String bundleId = null;

    @SerializedName("guid")
    public String guid = null;

    @SerializedName("originalTransactionId")
    public String originalTransactionId = null;

    @SerializedName("productIdentifier")
    public String productIdentifier = null;

    @SerializedName("receipt")
    public String receipt = null;

    @SerializedName("offerId")
    public String offerId = null;

    /**
     * Fluent setter; a chaining example is new
     * AppStorePurchase().bundleId(b).productIdentifier(p).receipt(r).
     */
    public AppStorePurchase appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public AppStorePurchase bundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing with getClass rather than instanceof keeps equals symmetric when subclasses
        // are involved.
        if (o == null || AppStorePurchase.class != o.getClass())
            return false;
        AppStorePurchase appStorePurchase = (AppStorePurchase) o;
        // Stops at the first field that differs; a null field equals only null.
        return Objects.equals(this.appVersion, appStorePurchase.appVersion) &&
                Objects.equals(this.bundleId, appStorePurchase.bundleId) &&
                Objects.equals(this.guid, appStorePurchase.guid) &&
                Objects.equals(this.originalTransactionId, appStorePurchase.originalTransactionId) &&
                Objects.equals(this.productIdentifier, appStorePurchase.productIdentifier) &&
                Objects.equals(this.receipt, appStorePurchase.receipt) &&
                Objects.equals(this.offerId, appStorePurchase.offerId);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getGuid() {
        return guid;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public String getReceipt() {
        return receipt;
    }

    public AppStorePurchase guid(String guid) {
        this.guid = guid;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals; changing any of them while the object is a hash
        // key moves it to a different bucket.
        return Objects.hash(appVersion, bundleId, guid, originalTransactionId, productIdentifier, receipt, offerId);
    }

    public AppStorePurchase offerId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    public AppStorePurchase originalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
        return this;
    }

    public AppStorePurchase productIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
        return this;
    }

    /**
     * Stores the receipt string as given; no decoding or validation happens here.
     */
    public AppStorePurchase receipt(String receipt) {
        this.receipt = receipt;
        return this;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppStorePurchase {\n");

        sb.append("    appVersion: ").append(toIndentedString(appVersion)).append("\n");
        sb.append("    bundleId: ").append(toIndentedString(bundleId)).append("\n");
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    originalTransactionId: ").append(toIndentedString(originalTransactionId)).append("\n");
        sb.append("    productIdentifier: ").append(toIndentedString(productIdentifier)).append("\n");
        // The whole receipt string is printed, and any newlines in it are indented under this key.
        sb.append("    receipt: ").append(toIndentedString(receipt)).append("\n");
        sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as null.
        if (o == null) {
            return "null";
        }
        // Example: x\ny becomes x\n    y.
        return o.toString().replace("\n", "\n    ");
    }

}
