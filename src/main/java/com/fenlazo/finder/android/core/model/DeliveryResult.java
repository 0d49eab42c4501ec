package com.fenlazo.finder.android.core.model;

import java.io.Serializable;

/**
 * Delivery result class.
 */
public class DeliveryResult implements Serializable {
    private boolean resend;
    private boolean authReset;

    /**
     * Get resend flag.
     *
     * @return resend flag
     */
    public final boolean isResend() {
        return resend;
    }

    /**
     * Set resend flag.
     *
     * @param resend resend flag
     */
    public final void setResend(final boolean resend) {
        this.resend = resend;
    }

    /**
     * Get authReset flag.
     *
     * @return authReset flag
     */
    public final boolean isAuthReset() {
        return authReset;
    }

    /**
     * Set authReset flag.
     *
     * @param authReset authReset flag
     */
    public final void setAuthReset(final boolean authReset) {
        this.authReset = authReset;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both flags match; the same instance short-circuits to true.
        boolean result = true;

        if (this != other) {
            if (!(other instanceof DeliveryResult)) {
                result = false;
            } else {
                DeliveryResult deliveryResult = (DeliveryResult) other;
                if (this.isAuthReset() != deliveryResult.isAuthReset()) {
                    result = false;
                } else if (this.isResend() != deliveryResult.isResend()) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the two flags into 0..32: authReset counts 31, resend counts 1, so both true gives
        // 32.
        int localInt1 = this.isAuthReset() ? 1 : 0;
        result = localInt1 + 31 * result;
        int localInt2 = this.isResend() ? 1 : 0;
        result = localInt2 + 31 * result;
        return result;
    }

    /**
     * Overridden toString() method.
     *
     * @return delivery result object in string format
     */
    @Override
    public String toString() {
        return "DeliveryResult{" + "authReset=" + authReset + ", resend=" + resend + '}';
    }
}
