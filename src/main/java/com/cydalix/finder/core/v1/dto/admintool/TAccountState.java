/*
 * Four account states: unprovisioned, active, suspended, or no account.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import java.io.Serializable;

public enum TAccountState implements Serializable {
    UNPROVISIONED, ACTIVE, SUSPENDED, NO_ACCOUNT
}
