/*
 * Empty interface with no methods, so implementing it adds nothing.
 */
package com.dallenia.safepath.family.core.activity;

public interface ActivityMarker {
}
