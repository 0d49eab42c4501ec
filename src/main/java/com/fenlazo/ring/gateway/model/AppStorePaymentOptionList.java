/*
 * Wraps a list of AppStorePaymentOption under the JSON key paymentOptions. The list starts as an
 * empty ArrayList, so addPaymentOptionsItem works on a new instance without a null check.
 * paymentOptions and setPaymentOptions replace the list reference outright, and getPaymentOptions
 * returns the held list itself, so changes made through it show up in this object.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppStorePaymentOptionList {
    @SerializedName("paymentOptions")
    public List<AppStorePaymentOption> paymentOptions = new ArrayList<AppStorePaymentOption>();

    /**
     * Appends to whichever list is currently held; after setPaymentOptions(null) this throws
     * NullPointerException, and on an unmodifiable list it throws UnsupportedOperationException.
     */
    public AppStorePaymentOptionList addPaymentOptionsItem(AppStorePaymentOption paymentOptionsItem) {
        this.paymentOptions.add(paymentOptionsItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || AppStorePaymentOptionList.class != o.getClass())
            return false;
        AppStorePaymentOptionList appStorePaymentOptionList = (AppStorePaymentOptionList) o;
        // List equality goes element by element in order, so the same options in a different order
        // are not equal.
        return Objects.equals(this.paymentOptions, appStorePaymentOptionList.paymentOptions);
    }

    public List<AppStorePaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    @Override
    public int hashCode() {
        return Objects.hash(paymentOptions);
    }

    public AppStorePaymentOptionList paymentOptions(List<AppStorePaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
        return this;
    }

    public void setPaymentOptions(List<AppStorePaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppStorePaymentOptionList {\n");

        // The list prints through its own toString, and each element's multi-line text is indented
        // by toIndentedString.
        sb.append("    paymentOptions: ").append(toIndentedString(paymentOptions)).append("\n");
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
