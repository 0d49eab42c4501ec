/*
 * Five phone status values; N_A and STATUS_UNAVAILABLE cover the cases that have no known status.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import java.io.Serializable;

public enum TPhoneStatus implements Serializable {
    SUSPENDED, ACTIVE, TERMINATED, N_A, STATUS_UNAVAILABLE
}
