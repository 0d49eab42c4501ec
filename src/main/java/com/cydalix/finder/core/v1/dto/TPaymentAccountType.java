/*
 * Two payment account types, MRC and PAYG, with no further data.
 */
package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

public enum TPaymentAccountType implements Serializable{
    MRC, PAYG
}
