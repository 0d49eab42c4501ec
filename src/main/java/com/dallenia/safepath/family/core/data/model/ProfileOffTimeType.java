/*
 * Names the three kinds of schedule a ProfileOffTime can carry.
 */
package com.dallenia.safepath.family.core.data.model;

public enum ProfileOffTimeType
{
    BedTimeWeekday,
    BedTimeWeekend,
    OffTime
}
