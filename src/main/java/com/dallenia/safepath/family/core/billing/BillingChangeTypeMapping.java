/*
 * Maps BillingChangeType ordinals to switch case numbers: Immediate to 1, Deferred to 2.
 */
package com.dallenia.safepath.family.core.billing;

import com.dallenia.safepath.family.core.data.model.BillingChangeType;

public abstract class BillingChangeTypeMapping {

    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$BillingChangeType;

    static {
        int[] mapping = new int[BillingChangeType.values().length];
        try {
            mapping[BillingChangeType.Immediate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BillingChangeType.Deferred.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dallenia$safepath$family$core$data$model$BillingChangeType = mapping;
    }
}
