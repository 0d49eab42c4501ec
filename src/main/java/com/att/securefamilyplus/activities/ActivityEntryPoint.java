/*
 * Declares an empty public interface with no methods, fields or supertypes.
 */
package com.att.securefamilyplus.activities;

public interface ActivityEntryPoint {
}
