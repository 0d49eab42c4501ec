/*
 * Enumerates time units from milliseconds up to days, smallest first.
 */
package com.cydalix.finder.core.v1.dto;

public enum TTimeUnit {
    MILLISECONDS, 
    SECONDS, 
    MINUTES, 
    HOURS, 
    DAYS; 
}
