/*
 * Empty interface with no methods, so implementers take on no contract.
 */
package com.dallenia.safepath.family.core.activity;

public interface ComponentMarker {
}
