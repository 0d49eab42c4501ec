/*
 * Selects how DateHelper.formatInstant phrases an instant: RELATIVE or DETAILED.
 */
package com.dallenia.safepath.family.shared.helpers.date;

public enum DateStyle {
    RELATIVE,
    DETAILED
}
