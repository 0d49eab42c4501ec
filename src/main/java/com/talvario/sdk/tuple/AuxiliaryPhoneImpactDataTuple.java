/*
 * Pairs a phone impact id with a nullable time delta from trip start; the constructor is the only
 * place either field is set.
 */
package com.talvario.sdk.tuple;

import androidx.annotation.Nullable;

public class AuxiliaryPhoneImpactDataTuple {

    @Nullable
    private Long tripStartTimeDelta;
    private long phoneImpactId;

    public AuxiliaryPhoneImpactDataTuple(@Nullable Long tripStartTimeDelta, long phoneImpactId) {
        this.tripStartTimeDelta = tripStartTimeDelta;
        this.phoneImpactId = phoneImpactId;
    }

}
