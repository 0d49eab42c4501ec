/*
 * Names which notifications were sent, using four constants that include a combined email-and-SMS
 * value and a none value, each with a string form equal to its name.
 */
package com.fenlazo.finder.core.lv2.dto.result;

import java.util.HashMap;
import java.util.Map;

public enum ActionTaken {

    EMAIL_SENT("EMAIL_SENT"), SMS_SENT("SMS_SENT"),
    EMAIL_AND_SMS_SENT("EMAIL_AND_SMS_SENT"), NO_NOTIFICATIONS_SENT("NO_NOTIFICATIONS_SENT");
    
    private final String value;
    private static Map<String, ActionTaken> constants;
    
    static {
        constants = new HashMap<String, ActionTaken>();
        for (ActionTaken e : ActionTaken.values()) {
            constants.put(e.value, e);
        }
    }
    
    private ActionTaken(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * Reverses toString through the static map; an unknown value such as "SMS", or null, throws
     * IllegalArgumentException instead of returning null.
     */
    public static ActionTaken fromValue(String v) {
        ActionTaken constant = constants.get(v);
        if (constant == null) {
            throw new IllegalArgumentException(v);
        }
        return constant;
    }

}
