/*
 * Builds a lookup from each FamilyEventSource ordinal to a case number: DEVICE gives 1, PROFILE 2
 * and ACCOUNT 3. Each entry is set in its own try, so a constant missing at runtime
 * (NoSuchFieldError) leaves its slot at 0 without stopping the others.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.FamilyEventSource;

public abstract class FamilyEventSourceSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$FamilyEventSource = new int[FamilyEventSource.values().length];

    static {
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$FamilyEventSource[FamilyEventSource.DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$FamilyEventSource[FamilyEventSource.PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dallenia$safepath$family$core$data$model$FamilyEventSource[FamilyEventSource.ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
