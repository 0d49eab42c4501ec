/*
 * Lookup table from UsageType ordinal to switch case number, built once when the class loads: Data
 * is 1, Text 2, Call 3. Any other ordinal stays 0.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import com.dallenia.safepath.family.shared.data.model.UsageType;

public abstract class UsageTypeMap {

    /**
     * Indexed by ordinal(); a value of 0 means no case.
     */
    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$UsageType;

    static {
        int[] map = new int[UsageType.values().length];
        // a constant missing at runtime is skipped
        try {
            map[UsageType.Data.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UsageType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UsageType.Call.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$UsageType = map;
    }

}
