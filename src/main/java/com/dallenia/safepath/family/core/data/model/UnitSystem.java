/*
 * The two measurement unit systems: international and imperial.
 */
package com.dallenia.safepath.family.core.data.model;

public enum UnitSystem {
    INTERNATIONAL,
    IMPERIAL;
}
