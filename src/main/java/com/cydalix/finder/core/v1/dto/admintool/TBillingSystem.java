/*
 * Billing systems an account can be on, plus UNKNOWN and DONT_CARE values.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import java.io.Serializable;

public enum TBillingSystem implements Serializable{
    UNKNOWN,
    DONT_CARE,
    SPRINT_ENSEMBLE_IDEN, 
    SPRINT_ENSEMBLE_UNIFIED,
    SPRINT_P2K,
    ALLTEL,
    VIVO,
    TMOBILE
}
