/*
 * Holds four demo account states; enum constants serialize by name, so renaming one breaks stored
 * values.
 */
package com.cydalix.finder.core.v1.dto.signup;

import java.io.Serializable;

public enum TDemoAccountState implements Serializable {
    PENDING, REJECTED, APPROVED, NO_ACCOUNT
}
