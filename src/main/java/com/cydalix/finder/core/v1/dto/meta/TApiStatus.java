/*
 * Declares four API status constants; their declaration order sets ordinals and compareTo
 * ordering.
 */
package com.cydalix.finder.core.v1.dto.meta;

public enum TApiStatus {
    MOST_RECENT,
    CURRENT,
    DEPRECATED,
    INACTIVE;
}
