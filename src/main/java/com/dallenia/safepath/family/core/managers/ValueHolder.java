/*
 * Mutable holder for one string value, with no logic of its own.
 */
package com.dallenia.safepath.family.core.managers;

public final class ValueHolder {
    public String value;
}
