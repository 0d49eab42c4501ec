/*
 * Three-way compatibility result: compatible, not compatible, or unknown.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import java.io.Serializable;

public enum TCompatible implements Serializable {
	COMPATIBLE, 
	NOT_COMPATIBLE,
	UNKNOWN
}
