/*
 * Holds two javax.inject providers taken from SwitchingProvider instances and stored under the raw
 * Provider type. Nothing here calls them, so each object is obtained only when a caller asks its
 * provider.
 */
package com.att.securefamilyplus.activities.subscription.strategy;

import com.att.securefamilyplus.activities.SwitchingProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import javax.inject.Provider;

public final class StrategyProviders {
    public final Provider carrierBilledProvider;
    public final Provider googlePlayProvider;

    /**
     * The googlePlayProvider argument comes first and carrierBilledProvider second; both have the
     * same type, so swapped arguments at a call site still compile.
     */
    public StrategyProviders(SwitchingProvider googlePlayProvider, SwitchingProvider carrierBilledProvider) {
        NullChecks.checkNotNullParameter(googlePlayProvider, "googlePlayProvider");
        NullChecks.checkNotNullParameter(carrierBilledProvider, "carrierBilledProvider");
        this.googlePlayProvider = googlePlayProvider;
        this.carrierBilledProvider = carrierBilledProvider;
    }
}
