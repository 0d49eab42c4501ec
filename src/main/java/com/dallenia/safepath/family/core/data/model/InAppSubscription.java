/*
 * Pairs a subscription token with its product ID; two instances are equal only when both strings
 * match, and hashCode combines the same pair.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class InAppSubscription {

    private String token;
    private String productId;

    /**
     * Both arguments are annotated non-null but the setters carry no annotation, so later values
     * may be null; equals and hashCode use Objects helpers, which accept null.
     */
    public InAppSubscription(@NonNull String token, @NonNull String productId) {
        this.token = token;
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InAppSubscription that = (InAppSubscription) o;
        return Objects.equals(token, that.token) && Objects.equals(productId, that.productId);
    }

    public String getProductId() {
        return productId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, productId);
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the token in full alongside the product ID.
        return "InAppSubscription{" +
                "token='" + token + '\'' +
                ", productId='" + productId + '\'' +
                '}';
    }
}
