/*
 * Seven weekdays starting at SUNDAY, so SUNDAY has ordinal zero.
 */
package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

public enum TWeekday implements Serializable {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
