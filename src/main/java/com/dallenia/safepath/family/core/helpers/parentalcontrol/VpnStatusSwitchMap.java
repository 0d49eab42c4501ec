/*
 * A lookup table from each VpnStatus ordinal to a case number: ON is 1, OFF is 2, DELETED is 3 and
 * SETUP is 4. Any other constant stays 0. Each assignment catches NoSuchFieldError, so the table
 * is still built if one of these constants does not exist at run time.
 */
package com.dallenia.safepath.family.core.helpers.parentalcontrol;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;

public abstract class VpnStatusSwitchMap {
    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$data$model$parentalcontrol$vpn$VpnStatus;

    static {
        // Sized to the enum at run time, so every ordinal, including any constant not listed
        // below, is a valid index.
        int[] mapping = new int[VpnStatus.values().length];
        try {
            mapping[VpnStatus.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VpnStatus.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VpnStatus.DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VpnStatus.SETUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dallenia$safepath$family$core$data$model$parentalcontrol$vpn$VpnStatus = mapping;
    }
}
