/*
 * Two selectable info pages, TOS and CANCEL, with no further data.
 */
package com.cydalix.finder.core.v1.dto;

public enum TInfoPage {
    TOS, CANCEL
}
