/*
 * Enumerates billing systems, each with a wire string equal to its constant name. toString emits
 * that string and fromValue maps it back, so fromValue(x.toString()) returns x for every constant.
 */
package com.fenlazo.finder.core.lv2.dto;

import java.util.HashMap;
import java.util.Map;

public enum TBillingSystem {


    /**
     * Don't know, won't tell
     */
    UNKNOWN("UNKNOWN"),

    DONT_CARE("DONT_CARE"),

    SPRINT_ENSEMBLE_IDEN("SPRINT_ENSEMBLE_IDEN"),

    SPRINT_ENSEMBLE_UNIFIED("SPRINT_ENSEMBLE_UNIFIED"),

    /**
     * Sprint Standalone Locator (P2K)
     */
    SPRINT_P2K("SPRINT_P2K"),

    /**
     * AT&amp;T
     */
    ATT("ATT"),

    /**
     * t-mobile
     */
    TMOBILE("TMOBILE");
    private final String value;

    /**
     * Manages the enum values
     */
    private static Map<String, TBillingSystem> constants = new HashMap<>();

    static {
        // The map is filled here rather than in the constructor because enum constants are built
        // before the static map field is initialized.
        for (TBillingSystem c: TBillingSystem.values()) {
            constants.put(c.value, c);
        }
    }

    private TBillingSystem(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Convert the string value to an enum value
     */
    public static TBillingSystem fromValue(String value) {
        TBillingSystem constant = constants.get(value);
        if (constant == null) {
            // Lookup is exact and case-sensitive; an unknown string, or null, throws with the
            // offending value as the message.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
