/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.dallenia.safepath.family.core.adapter;

public interface CallHistoryMarker {
}
