/*
 * Value holder for the subscription settings screen: three plan strings plus two Compose
 * MutableState holders for the loading and error flags, all in final fields. The constructor
 * rejects null for each of the five. copy$default builds a new state from an old one, taking each
 * field either from its argument or from the old state. The view model makes all of its updates
 * through copy$default. equals, hashCode and toString all use the five fields.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SubscriptionSettingsState {
    public final String pricePlanName;
    public final String pricePlanPrice;
    public final String pricePlanRecurrence;
    public final MutableState isLoading;
    public final MutableState hasError;

    public SubscriptionSettingsState(String pricePlanName, String pricePlanPrice, String pricePlanRecurrence, MutableState isLoading, MutableState hasError) {
        NullChecks.checkNotNull(pricePlanName, "pricePlanName");
        NullChecks.checkNotNull(pricePlanPrice, "pricePlanPrice");
        NullChecks.checkNotNull(pricePlanRecurrence, "pricePlanRecurrence");
        NullChecks.checkNotNull(isLoading, "isLoading");
        NullChecks.checkNotNull(hasError, "hasError");
        this.pricePlanName = pricePlanName;
        this.pricePlanPrice = pricePlanPrice;
        this.pricePlanRecurrence = pricePlanRecurrence;
        this.isLoading = isLoading;
        this.hasError = hasError;
    }

    // Each set bit in mask keeps the corresponding field of the given state
    public static SubscriptionSettingsState copy$default(SubscriptionSettingsState state, String pricePlanName, String pricePlanPrice, String pricePlanRecurrence, MutableState isLoading, MutableState hasError, int mask) {
        // Bit values are 1 name, 2 price, 4 recurrence, 8 isLoading and 16 hasError. For example,
        // mask 23 (1+2+4+16) keeps everything except isLoading, which comes from the argument;
        // arguments for kept fields are ignored and may be null.
        String newName;
        String newPrice;
        String newRecurrence;
        MutableState newIsLoading;
        MutableState newHasError;
        if ((mask & 1) != 0) {
            newName = state.pricePlanName;
        } else {
            newName = pricePlanName;
        }
        if ((mask & 2) != 0) {
            newPrice = state.pricePlanPrice;
        } else {
            newPrice = pricePlanPrice;
        }
        if ((mask & 4) != 0) {
            newRecurrence = state.pricePlanRecurrence;
        } else {
            newRecurrence = pricePlanRecurrence;
        }
        if ((mask & 8) != 0) {
            newIsLoading = state.isLoading;
        } else {
            newIsLoading = isLoading;
        }
        if ((mask & 16) != 0) {
            newHasError = state.hasError;
        } else {
            newHasError = hasError;
        }
        // Dereferences state so that a null state throws NullPointerException even when mask is 0
        // and no field was read from it.
        state.getClass();
        // A null argument whose mask bit is clear fails these checks, just as it would in the
        // constructor.
        NullChecks.checkNotNull(newName, "pricePlanName");
        NullChecks.checkNotNull(newPrice, "pricePlanPrice");
        NullChecks.checkNotNull(newRecurrence, "pricePlanRecurrence");
        NullChecks.checkNotNull(newIsLoading, "isLoading");
        NullChecks.checkNotNull(newHasError, "hasError");
        return new SubscriptionSettingsState(newName, newPrice, newRecurrence, newIsLoading, newHasError);
    }

    /**
     * Compares field by field through NullChecks.areEqual and stops at the first mismatch;
     * isLoading and hasError are compared as MutableState objects, so the outcome for them depends
     * on their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionSettingsState)) {
            return false;
        }
        SubscriptionSettingsState otherState = (SubscriptionSettingsState) other;
        String otherName = otherState.pricePlanName;
        if (!NullChecks.areEqual(this.pricePlanName, otherName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.pricePlanPrice, otherState.pricePlanPrice)) {
            return false;
        }
        if (!NullChecks.areEqual(this.pricePlanRecurrence, otherState.pricePlanRecurrence)) {
            return false;
        }
        if (!NullChecks.areEqual(this.isLoading, otherState.isLoading)) {
            return false;
        }
        if (!NullChecks.areEqual(this.hasError, otherState.hasError)) {
            return false;
        }
        return true;
    }

    /**
     * Built from the same five fields that equals compares, with 31 as the multiplier passed to
     * each hashStep.
     */
    @Override
    public final int hashCode() {
        return this.hasError.hashCode() + ((this.isLoading.hashCode() + androidx.core.provider.MoreSharedSnippets.hashStep(this.pricePlanRecurrence, androidx.core.provider.MoreSharedSnippets.hashStep(this.pricePlanPrice, this.pricePlanName.hashCode() * 31, 31), 31)) * 31);
    }

    /**
     * Produces SubscriptionSettingsState(pricePlanName=..., pricePlanPrice=..., ...), with the
     * flag holders printed through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionSettingsState(pricePlanName=");
        sb.append(this.pricePlanName);
        sb.append(", pricePlanPrice=");
        sb.append(this.pricePlanPrice);
        sb.append(", pricePlanRecurrence=");
        sb.append(this.pricePlanRecurrence);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", hasError=");
        sb.append(this.hasError);
        sb.append(")");
        return sb.toString();
    }
}
