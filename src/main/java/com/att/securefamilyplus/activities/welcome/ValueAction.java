/*
 * Base for actions that carry one Integer payload, set once; it may be null.
 */
package com.att.securefamilyplus.activities.welcome;

public abstract class ValueAction {
    public final Integer value;

    public ValueAction(Integer num) {
        this.value = num;
    }
}
