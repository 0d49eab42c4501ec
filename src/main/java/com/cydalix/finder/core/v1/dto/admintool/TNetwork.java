/*
 * Network types for a phone, with values for undetermined, ignored and non-cellular cases.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import java.io.Serializable;

public enum TNetwork implements Serializable {
	COULD_NOT_DETERMINE,
    DONT_CARE,
    IDEN,
    CDMA,
    AT_T, // gsm
    ALLTEL,
    VERIZON,
    T_MOBILE,
    VIVO,
    BELL,
    KAJEET,
    NOT_A_CELL
}
